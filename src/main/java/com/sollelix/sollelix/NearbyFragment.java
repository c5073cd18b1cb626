/*
 * Shows nearby content in a two-page pager, with tab labels, a cursor image and a city selector.
 * onCreate caches the activity. onCreateView inflates the layout, reads the screen width, wires
 * the views and requests the first page of nearby users for the stored latitude and longitude; the
 * results go to PagerDataCallback. Picking a city through LocationPickerClickListener stores
 * selectedCity and calls loadNearbyUsers, whose results go to PagerDataUpdater. The start and end
 * of the page are reported to the analytics agent in onResume and onPause.
 */
package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.NearbyPagerAdapter;
import com.sollelix.sollelix.customview.ParentViewPager;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class NearbyFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = NearbyFragment.class.getSimpleName();

	protected RequestManager networkService = RequestManager.getInstance();
	protected ApiEndpoints apiEndpoints = ApiEndpointsImpl.getInstance();
	protected ApiClient nearbyLoader = new ApiClient(apiEndpoints);
	/**
	 * Reused for each nearby request and rebuilt in requestNearbyPage.
	 */
	private Map requestParams = new HashMap();
	/**
	 * Nothing in this class changes pageNumber, so each request asks for page 1 with 18 items.
	 */
	private int pageNumber = 1;
	private int pageSize = 18;
	/**
	 * Set from the default display in onCreateView; 0 until then.
	 */
	int screenWidth = 0;

	private View rootView;
	private TextView bodyShowText;
	private TextView userText;
	/**
	 * Set in onCreate, which runs before onCreateView, where activity is first used.
	 */
	Activity activity;
	NearbyPagerAdapter pagerAdapter;
	ImageView cursor;
	ParentViewPager viewPager;
	TextView selectTag;
	private RelativeLayout bodyShowLayout;
	private RelativeLayout userLayout;
	/**
	 * The city matching the user's stored area, or the last city picked; null while neither
	 * exists.
	 */
	Option selectedCity = null;
    private LinearLayout selectLayout;
    /**
     * Width of the cursor bitmap in pixels and its left inset, both set in initCursor.
     */
    int cursorWidth = 0 , cursorOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Centres the cursor under the first tab by shifting its image matrix. With a 100 px item and
     * a 40 px bitmap, doubleItemWidth is 200, then 200/2 - 40 = 60, halved to a 30 px inset.
     */
    private void initCursor() {
        cursor = (ImageView) rootView.findViewById(R.id.cursor);

        cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.drawablea).getWidth();
        int doubleItemWidth = (int) activity.getResources().getDimension(R.dimen.nearby_fragment_title_center_item_width) * 2;
        cursorOffset = doubleItemWidth / 2 - cursorWidth;
        cursorOffset /= 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(cursorOffset, 0);
        cursor.setImageMatrix(matrix);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so no layout params from the container are applied to the root.
		rootView = inflater.inflate(R.layout.fragment_nearby, null);
		screenWidth = ((WindowManager) activity
				.getSystemService(activity.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		// Guards the view setup and request, which need the fragment's resources and activity.
		if (isAdded()) {
			initViews();
			requestNearbyPage();
		}
		return rootView;
	}

	/**
	 * Keeps the first Option in the application's area list whose value equals the profile's area.
	 * If none matches, selectedCity keeps its previous value.
	 */
	public void loadSelectedCity() {
		String city = DataStore.getInstance().getUserProfile().getArea();
		List<Option> citys = SolleLixApplication.getInstance().getAreaList();
		for (int i = 0; i < citys.size(); i++) {
			if (citys.get(i).getValue().equals(city)) {
				selectedCity = citys.get(i);
				break;
			}
		}
	}

	/**
	 * Page 0 turns the body-show label red and the user label black; any other page does the
	 * reverse.
	 */
	public void updateTabColors(int pos) {
		if (pos == 0) {
			bodyShowText.setTextColor(activity.getResources().getColor(R.color.title_red));
			userText.setTextColor(activity.getResources().getColor(R.color.title_black));
		} else {
			bodyShowText.setTextColor(activity.getResources().getColor(R.color.title_black));
			userText.setTextColor(activity.getResources().getColor(R.color.title_red));
		}
	}

	/**
	 * Sends the picker's filter map as it is, without the location and paging keys that
	 * requestNearbyPage adds.
	 */
	public void loadNearbyUsers(Map params) {
        PagerDataUpdater dataUpdater = new PagerDataUpdater(this);
        nearbyLoader.filterNearby(params, activity, dataUpdater);
	}

	/**
	 * Must run after rootView is inflated, since every lookup goes through it.
	 */
	public void initViews() {
        selectLayout = (LinearLayout) rootView.findViewById(R.id.select_layout);
		selectTag = (TextView) rootView.findViewById(R.id.select_tag);
		bodyShowText = (TextView) rootView.findViewById(R.id.bodyshow_text);
		userText = (TextView) rootView.findViewById(R.id.user_text);
        bodyShowLayout = (RelativeLayout) rootView.findViewById(R.id.bodyshow_layout);
        userLayout = (RelativeLayout) rootView.findViewById(R.id.user_layout);
        viewPager = (ParentViewPager) rootView.findViewById(R.id.viewpager);
        initCursor();
        bodyShowLayout.setOnClickListener(this);
		userLayout.setOnClickListener(this);
		loadSelectedCity();
		// When no listed city matches, the raw area string from the profile is shown instead.
		if (selectedCity != null) {
			selectTag.setText(selectedCity.getAbbr());
		} else {
			selectTag.setText(DataStore.getInstance().getUserProfile().getArea());
		}
		selectLayout.setOnClickListener(new LocationPickerClickListener(
                NearbyFragment.this));
	}

	/**
	 * Clears the shared map first so no keys from an earlier request remain.
	 */
	public void requestNearbyPage() {
		requestParams.clear();
		requestParams.put(RequestParam.LATITUDE.toString(),
				SolleLixApplication.getInstance().getLatitude());
		requestParams.put(RequestParam.LONGTITUDE.toString(),
				SolleLixApplication.getInstance().getLongitude());
		requestParams.put(RequestParam.PAGE.toString(), pageNumber);
		requestParams.put(RequestParam.COUNT.toString(), pageSize);
        PagerDataCallback dataCallback = new PagerDataCallback(NearbyFragment.this);
		nearbyLoader.loadNearby(requestParams, activity, dataCallback);
	}

	/**
	 * The two tab layouts switch the pager to page 0 or 1; other ids are ignored.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bodyshow_layout: {
			viewPager.setCurrentItem(0);
			break;
		}
		case R.id.user_layout: {
			viewPager.setCurrentItem(1);
			break;
		}
		default:
			break;
		}
	}
    /**
     * onPageStart and onPageEnd use the same TAG so the analytics agent pairs them for this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
    }

}
