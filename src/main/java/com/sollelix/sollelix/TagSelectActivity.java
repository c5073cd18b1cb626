/*
 * Lets the user pick up to six tags from two grids, one describing the user by gender and one of
 * interests, starting from the tags DataStore already holds. onCreate fills both lists and their
 * adapters, marks each held tag selected in whichever grid contains it, and shows the picks in a
 * TagsView with a count of picks left. The click listeners built at the end hold this activity and
 * work on the shared selectedTags list and both adapters.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.TagAdapter;
import com.sollelix.sollelix.customview.TagsView;
import com.sollelix.sollelix.model.DataStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.fh.dating.R;

/**
 * Picks up to 6 tags from two lists; the picks are shared by both lists.
 */
public class TagSelectActivity extends BaseActivity {
	
	/**
	 * setSelected on each adapter takes an index into the list that adapter was built from, found
	 * here with indexOf.
	 */
	List<String> firstTags = new ArrayList<String>();
	List<String> secondTags = new ArrayList<String>();
	TagAdapter firstTagAdapter;
	TagAdapter secondTagAdapter;
	
	/**
	 * One list for picks from both grids, capped at six; a tag found in both grids is picked once.
	 */
	List<String> selectedTags = new ArrayList<String>();
	TagsView selectedTagsView;
	TextView infoText; // how many tags can still be picked
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tag_select);
		// the first list describes the user, by gender (0 is a woman); the second holds interests
		int gender = getIntent().getIntExtra("GENDER", 1);
		firstTags.addAll(Arrays.asList(getResources().getStringArray(gender == 0 ? R.array.tag_select_girl : R.array.tag_select_boy)));
		secondTags.addAll(Arrays.asList(getResources().getStringArray(R.array.tag_select_interest)));
		firstTagAdapter = new TagAdapter(this, firstTags);
		secondTagAdapter = new TagAdapter(this, secondTags);
		// the tags the profile holds start picked
		if (DataStore.getInstance().getItems() != null) {
			for (Object tag : DataStore.getInstance().getItems()) {
				// Duplicates and anything past the sixth tag are kept out of the picks; the cast
				// assumes DataStore's items are strings.
				if (selectedTags.size() < 6 && !selectedTags.contains(tag)) selectedTags.add((String) tag);
				if (firstTags.contains(tag)) firstTagAdapter.setSelected(firstTags.indexOf(tag), true);
				if (secondTags.contains(tag)) secondTagAdapter.setSelected(secondTags.indexOf(tag), true);
			}
		}
		GridView firstGrid = (GridView) findViewById(R.id.first_tags);
		GridView secondGrid = (GridView) findViewById(R.id.second_tags);
		firstGrid.setAdapter(firstTagAdapter);
		secondGrid.setAdapter(secondTagAdapter);
		selectedTagsView = (TagsView) findViewById(R.id.selected_tags);
		selectedTagsView.setTags(selectedTags);
		infoText = (TextView) findViewById(R.id.info);
		// With 5 tags picked, number is 1 and the info2 text is used, as it is for 0; from 2 picks
		// left upward, info3 is used.
		int number = 6 - selectedTags.size();
		infoText.setText(getResources().getString(R.string.tag_select_info1) + " " + number + " "
				+ getResources().getString(number > 1 ? R.string.tag_select_info3 : R.string.tag_select_info2));
		firstGrid.setOnItemClickListener(new TagSelectFirstItemClickListener(this));
		secondGrid.setOnItemClickListener(new TagSelectSecondItemClickListener(this));
		findViewById(R.id.back).setOnClickListener(new TagSelectBackClickListener(this));
		findViewById(R.id.confirm).setOnClickListener(new TagSelectConfirmClickListener(this));
	}
	
}
