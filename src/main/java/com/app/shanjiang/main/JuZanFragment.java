/*
 * Shows the brand like wall as a grid of brands. The likeBrand extra picks both the page title and
 * the like_brand flag of the request. onCreate sets up an empty adapter and then fetches the brand
 * list once, and a successful response fills that same adapter. A tap on the failure view sends
 * the same request again.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.GridView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.LikeBrandGridAdapter;
import com.app.shanjiang.mall.model.MallLikeBrandListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * 品牌聚赞墙：品牌列表，点赞攒够人数后开售
 */
public class JuZanFragment extends SwipeBackBaseActivity {
    private LikeBrandGridAdapter adapter;
    private boolean likeBrand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juzan);
        // A missing extra counts as true, so the caller must pass false explicitly to get the
        // other list and title.
        likeBrand = getIntent().getBooleanExtra("likeBrand", true);
        setTitleBarLayout(findViewById(R.id.title_bar_layout));
        setHeadTitle(getString(likeBrand ? R.string.juzan_like_title : R.string.juzan_down_title));
        GridView brandGv = (GridView) findViewById(R.id.like_brand_gv);
        // The adapter starts with no data; the setData call in the success handler fills it, so
        // the grid stays empty until the response arrives.
        adapter = new LikeBrandGridAdapter(this, null, getSupportFragmentManager(), false);
        brandGv.setAdapter(adapter);
        loadBrandData();
    }

    private void loadBrandData() {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=brand&a=list");
        // likeBrand true appends "&like_brand=1" and false appends "&like_brand=0".
        url.append("&like_brand=").append(likeBrand ? "1" : "0");
        JsonRequest.get(this, url.toString(), new FastJsonHttpResponseHandler<MallLikeBrandListBean>(this, MallLikeBrandListBean.class, findViewById(R.id.loading)) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, MallLikeBrandListBean response) {
                // A null or unsuccessful response leaves whatever the grid already showed.
                if (response != null && response.success()) {
                    adapter.setData(response.getBrands());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailureClick() {
                // Rebuilds the URL from the current likeBrand, so a retry asks for the same list.
                loadBrandData();
            }
        });
    }
}
