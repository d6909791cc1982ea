package com.app.shanjiang.main.frame;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.ImageLoaderAdapter;
import com.app.shanjiang.main.CallBackExternal;
import com.app.shanjiang.main.StatisticsBaseFragment;
import com.app.shanjiang.net.JsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.StatusBarUtils;
import com.app.shanjiang.view.PullToRefreshView;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Base of the paged image lists of the home page: a list (with header views) inside a
 * PullToRefreshView, and the position index and back-to-top buttons beside it. The subclass sets
 * layoutId, url and imagerLoaderAdapter; pages of url are handed to handlerLoader.
 */
public abstract class ImageLoaderFragment2 extends StatisticsBaseFragment implements AbsListView.OnScrollListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    protected Activity mActivity;
    protected View view;
    /**
     * Appended to JsonRequest.HOST; the page number is added as nowpage.
     */
    protected String url;
    protected boolean hasShow = true;
    protected ImageLoaderAdapter imagerLoaderAdapter;
    protected ListView gridView;
    protected PullToRefreshView mPullToRefreshView;
    protected View gvIndexAll, gvIndexRelay, gvIndexTop;
    protected TextView gvIndexTv, gvtotalTv;
    protected int nowpage = 1;
    /**
     * The page loaded before the current request; handlerLoader goes back to it when a page comes
     * back empty.
     */
    protected int lastnowpage = 1;
    protected int totalNum;
    /**
     * What started the pending request: 1 a header pull, 2 a footer pull, 0 anything else.
     */
    protected int headOrFoot;

    /**
     * Handles one page of url (null when it failed to load).
     */
    protected abstract void handlerLoader(JSONObject jsonObject, CallBackExternal callBackExternal);

    /**
     * Wires the list and the pull-to-refresh view of the inflated view; imagerLoaderAdapter must be
     * set first.
     */
    protected void init() {
        gridView = (ListView) view.findViewById(R.id.gs_gridview);
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.scrollView1);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Header views go in before setAdapter, because ListView on older platform versions
        // rejects headers added after the adapter.
        addHeadView();
        gridView.setAdapter(imagerLoaderAdapter);
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Header views come first in the list; the position given on is the adapter's.
                ImageLoaderFragment2.this.onItemClick(parent, v, position - gridView.getHeaderViewsCount(), id);
            }
        });
    }

    public void initGvIndex() {
        gvIndexAll = view.findViewById(R.id.gs_gridview_index_all);
        gvIndexRelay = view.findViewById(R.id.gs_gridview_index_relay);
        gvIndexTv = (TextView) view.findViewById(R.id.gs_gridview_index_text);
        gvtotalTv = (TextView) view.findViewById(R.id.gs_gridview_total_text);
        gvIndexTop = view.findViewById(R.id.gs_gridview_index_top);
        gvIndexTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the first header view when there are any, so this returns to the
                // very top.
                gridView.setSelection(0);
            }
        });
    }

    /**
     * Adds the list's header views; called by init before the adapter is set.
     */
    public void addHeadView() {
    }

    /**
     * Loads page nowpage of url.
     */
    protected void loadBigPage() {
        // url must already hold a query string, since "&nowpage=" is appended. For example,
        // "m=X&a=y" on page 2 becomes HOST + "m=X&a=y&nowpage=2".
        JsonRequest.get(mActivity, JsonRequest.HOST + url + "&nowpage=" + nowpage, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                handlerLoader(json, null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failure reaches the same handler with null, so the subclass can end the pull
                // and restore lastnowpage.
                handlerLoader(null, null);
            }
        });
    }

    /**
     * Ends a footer pull once its page is handled.
     */
    protected void scrollEndLoad() {
        mPullToRefreshView.onFooterRefreshComplete();
    }

    protected int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(getActivity());
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header pull reloads from page 1 and keeps the old page in case the result is empty.
        headOrFoot = 1;
        lastnowpage = nowpage;
        nowpage = 1;
        loadBigPage();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A footer pull asks for the next page. From page 3 it requests 4, and lastnowpage stays 3
        // for handlerLoader to fall back to.
        headOrFoot = 2;
        lastnowpage = nowpage;
        nowpage++;
        loadBigPage();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
