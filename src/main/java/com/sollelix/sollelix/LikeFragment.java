/*
 * Shows the like feed as swipeable cards. onCreateView inflates the layout, finds the
 * ImageSwitchView and requests the first page, and LikeFeedCallback then builds or extends the
 * card adapter with each reply. The fragment hands itself to the adapter as a
 * PageNavigationListener, so the adapter can call back through onLoadMore for more cards or onNext
 * to advance the switcher. The page counter is shared with the callback, which advances it after
 * each successful page. Page start and end are reported to MobclickAgent analytics on resume and
 * pause.
 */
package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.LikeCardAdapter;
import com.sollelix.sollelix.imageswitch.ImageSwitchView;
import com.sollelix.sollelix.listener.PageNavigationListener;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

public class LikeFragment extends Fragment implements PageNavigationListener {
    private static final String TAG = LikeFragment.class.getSimpleName();
    ImageSwitchView imageSwitcher;
    LikeCardAdapter adapter;
    PageNavigationListener callback;
    Activity activity;
    private View rootView;
    ImageLoader imageLoader = ImageLoader.getInstance();
    protected RequestManager requestManager = RequestManager.getInstance();
    protected ApiEndpoints apiEndpoints = ApiEndpointsImpl.getInstance();
    protected ApiClient apiClient = new ApiClient(this.apiEndpoints);
    /**
     * Reused for every request; loadData clears it first so only page and count are sent.
     */
    private Map<String, Object> params = new HashMap();
    /**
     * 1-based; each request asks for pageCount (20) items at this page.
     */
    int page = 1;
    private int pageCount = 20;
    private int pendingPage = 0;

    public void findViews() {
        this.imageSwitcher = (ImageSwitchView) this.rootView.findViewById(R.id.image_switcher);
    }

    public void loadData() {
        this.params.clear();
        this.params.put(RequestParam.PAGE.toString(), Integer.valueOf(this.page));
        this.params.put(RequestParam.COUNT.toString(), Integer.valueOf(this.pageCount));
        this.apiClient.requestLikeList(this.params, this.activity, new LikeFeedCallback(this));
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onNext() {
        this.imageSwitcher.getToNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so loadData can pass it to the API client; onCreate runs before onCreateView, so it
        // is set before the first request.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_like, null);
        this.callback = this;
        findViews();
        loadData();
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }
}
