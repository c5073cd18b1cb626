package com.sollelix.sollelix;

import android.widget.TextView;

import com.sollelix.sollelix.adapter.TagAdapter;
import com.sollelix.sollelix.customview.TagsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to 6 tags from two lists; the picks are shared by both lists.
 */
public class TagSelectActivity extends BaseActivity {
	
	List<String> firstTags = new ArrayList<String>();
	List<String> secondTags = new ArrayList<String>();
	TagAdapter firstTagAdapter;
	TagAdapter secondTagAdapter;
	
	List<String> selectedTags = new ArrayList<String>();
	TagsView selectedTagsView;
	TextView infoText; // how many tags can still be picked
	
}
