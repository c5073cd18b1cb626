package com.sollelix.sollelix;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.BlessListAdapter;
import com.sollelix.sollelix.model.ContentNotice;
import com.sollelix.sollelix.model.LoveShow;

import java.util.ArrayList;
import java.util.List;

/**
 * One love show (the couple's two photos) with its blessings; opened from the love show list.
 */
public class LoveShowActivity extends BaseActivity {

	ScrollView scrollView;
	ImageView firstImage;
	ImageView secondImage;
	TextView blessInfoText;
	ListView blessListView;

	LoveShow loveShow;
	int loveShowPage;

	List<ContentNotice> blessList = new ArrayList<ContentNotice>();
	BlessListAdapter blessAdapter;
	int blessPage = 1;
	boolean loading = false;

	public void loadLoveShow(int mode) {
	}

	public void showLoveShow() {
	}

	public void bless() {
	}

	public void loadBlessList() {
	}

	public void adjustListHeight(ListView listView) {
	}
}
