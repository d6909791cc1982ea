/*
 * Shows goods in a grid and adds the next page as the user scrolls to the end. Each request is
 * built from what the constructor was given: a search word, a category with a sex and an optional
 * template, or a brand or special id. The first page's answer is kept in responce and fills the
 * head: the host's title, the top image, brand icons, the follow state, share data and the host's
 * action bar. Later pages only update its page number and add goods. When no goods come back, a
 * recommendation grid replaces the list. The setters must be called before onCreateView for them
 * to count toward the first page and its head.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.GoodAdapter;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataShare;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.databinding.ItemSpecBrandiconBinding;
import com.app.shanjiang.databinding.SpecialRecommedGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.SpecialGoodsResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.viewmodel.RecommendGoodsViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

/**
 * The goods of a special, a brand, a category or a search word, page by page from the list url;
 * follows the brand of the page (startSpecialFllow).
 */
public class SpecialGoodsFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Fills the host's title from the list when the host had none.
     */
    public interface UpdateParentTitle {
        void setParentTitleImg(String imgs);
    }

    /**
     * Shows or hides the host's share and like buttons.
     */
    public interface TitleActionBarCall {
        void execute(boolean show, boolean isdown);
    }

    private String url;
    private String topImgUrl;
    private String gsId;
    private boolean isBrand;
    private boolean isMall;
    private boolean isDown;
    private String catId;
    private String mallSex;
    private String word;
    private String key;
    private String templateId;
    private JumpPageData.FromType fromType;
    private UpdateParentTitle updateParentTitle;
    private TitleActionBarCall titleActionBarCall;
    private SpecialGoodsActivity.ShareDataCall shareDataCall;
    private ImageView btnLike;
    private ImageView btnShare;

    private View view;
    private GridView gridView;
    private TextView followTv;
    private TextView bagNumTv;
    private GoodAdapter adapter;
    /**
     * Every page is added here in order; the adapter reads this same list, so notifyDataSetChanged
     * is enough after adding.
     */
    private final List<DataGoods> goods = new ArrayList<DataGoods>();
    /**
     * Head of the first page; null until it arrives, and while null, paging and following do
     * nothing.
     */
    private SpecialGoodsResponce responce;
    /**
     * Page being asked for; onScroll raises it before a request and a failure lowers it again, so
     * a retry asks for the same page.
     */
    private int nowpage = 1;
    /**
     * True while a request is out, so onScroll doesn't ask for a page twice.
     */
    private boolean loading;

    /**
     * A fragment re-created by the framework needs a no-argument constructor; this one sets none
     * of the fields.
     */
    public SpecialGoodsFragment() {
    }

    /**
     * Special or brand page: gsId is sent as brand_id when isBrand is set, else as special_id.
     */
    public SpecialGoodsFragment(String url, String topImgUrl, String gsId, boolean isBrand, boolean isMall, boolean isDown, UpdateParentTitle updateParentTitle, JumpPageData.FromType fromType) {
        this.url = url;
        this.topImgUrl = topImgUrl;
        this.gsId = gsId;
        this.isBrand = isBrand;
        this.isMall = isMall;
        this.isDown = isDown;
        this.updateParentTitle = updateParentTitle;
        this.fromType = fromType;
    }

    /**
     * Category page: catId and mallSex are sent with every page, along with templateId once it is
     * set.
     */
    public SpecialGoodsFragment(String url, boolean isMall, String catId, String mallSex, UpdateParentTitle updateParentTitle) {
        this.url = url;
        this.isMall = isMall;
        this.catId = catId;
        this.mallSex = mallSex;
        this.updateParentTitle = updateParentTitle;
    }

    /**
     * Search page: always the goods list request, and key is copied onto every goods loaded.
     */
    public SpecialGoodsFragment(String word, String key, UpdateParentTitle updateParentTitle) {
        this.url = JsonRequest.HOST + "m=Goods&a=goodsList";
        this.word = word;
        this.key = key;
        this.updateParentTitle = updateParentTitle;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setScollTitleActionBar(TitleActionBarCall titleActionBarCall) {
        this.titleActionBarCall = titleActionBarCall;
    }

    public void setShareDataCall(SpecialGoodsActivity.ShareDataCall shareDataCall) {
        this.shareDataCall = shareDataCall;
    }

    public void setBtnLike(ImageView btnLike) {
        this.btnLike = btnLike;
    }

    public void setBtnShare(ImageView btnShare) {
        this.btnShare = btnShare;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.special_goods_fragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gs_gridview);
        followTv = (TextView) view.findViewById(R.id.follow_tv);
        bagNumTv = (TextView) view.findViewById(R.id.bag_num_tv);
        // The follow text uses this fragment as its click listener, and taps reach the onClick
        // below.
        followTv.setOnClickListener(this);
        adapter = new GoodAdapter(getActivity(), goods, isMall);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(this);
        // A top image given by the caller is shown at once; otherwise showHead uses the one from
        // the first page.
        if (!TextUtils.isEmpty(topImgUrl)) {
            showTopImage(topImgUrl);
        }
        loadGoods();
        return view;
    }

    private void loadGoods() {
        loading = true;
        StringBuilder builder = new StringBuilder(url);
        // Exactly one filter is added, in this order of precedence: word, then catId, then a brand
        // or special id.
        if (word != null) {
            builder.append("&word=").append(Uri.encode(word));
        } else if (catId != null) {
            builder.append("&cat_id=").append(catId).append("&sex=").append(mallSex);
            if (templateId != null) {
                builder.append("&template_id=").append(templateId);
            }
        } else {
            builder.append(isBrand ? "&brand_id=" : "&special_id=").append(gsId);
        }
        builder.append("&nowpage=").append(nowpage);
        // Only the first page shows the full-page loading view; later pages load without it.
        View loadingView = nowpage == 1 ? view.findViewById(R.id.loading) : null;
        JsonRequest.get(getActivity(), builder.toString(), new FastJsonHttpResponseHandler<SpecialGoodsResponce>(getActivity(), SpecialGoodsResponce.class, loadingView) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, SpecialGoodsResponce response) {
                // loading is cleared before the body is checked, so a later scroll can ask again
                // whatever came back.
                loading = false;
                if (response != null && response.success()) {
                    showGoods(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loading = false;
                // Steps back the page that onScroll raised, so the next scroll asks for the same
                // page; page 1 stays at 1.
                if (nowpage > 1) {
                    nowpage--;
                }
            }

            @Override
            public void onFailureClick() {
                // The retry repeats the request for nowpage as it stands.
                loadGoods();
            }
        });
    }

    private void showGoods(SpecialGoodsResponce response) {
        // Only page 1 sets responce and fills the head; later pages copy just their page number
        // onto it, so totals and the follow state stay as page 1 gave them.
        if (nowpage == 1) {
            responce = response;
            showHead(response);
        } else {
            responce.setNowpage(response.getNowpage());
        }
        if (response.getData() != null) {
            for (SpecialGoodsResponce.GoodData goodData : response.getData()) {
                DataGoods dataGoods = ParseJsonData.parseSpecialDataGoodsItem(goodData);
                dataGoods.key = key;
                goods.add(dataGoods);
            }
        }
        adapter.notifyDataSetChanged();
        // With no goods at all, the empty note shows and recommendations are offered in place of
        // the grid.
        if (goods.isEmpty()) {
            view.findViewById(R.id.layout_no).setVisibility(View.VISIBLE);
            showRecommends(response.getRecommends());
        }
    }

    private void showHead(SpecialGoodsResponce response) {
        if (updateParentTitle != null) {
            updateParentTitle.setParentTitleImg(response.getTitle());
        }
        // The server's top image is used only when the caller gave none, so the caller's image is
        // never replaced.
        if (TextUtils.isEmpty(topImgUrl) && !TextUtils.isEmpty(response.getTopImg())) {
            showTopImage(response.getTopImg());
        }
        if (response.getBrandList() != null && !response.getBrandList().isEmpty()) {
            ItemSpecBrandiconBinding brandIconBinding = ItemSpecBrandiconBinding.bind(view.findViewById(R.id.brand_icon_layout));
            brandIconBinding.setModel(response.getBrandList());
            brandIconBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // The follow bar shows only on a brand page, but the follow state is still drawn on the
        // like button for any page.
        if (isBrand) {
            view.findViewById(R.id.brand_follow_layout).setVisibility(View.VISIBLE);
        }
        showFollow();
        // Share data comes from the first page only and goes to the host once.
        if (shareDataCall != null) {
            DataShare share = new DataShare();
            share.shId = response.getSpecialId();
            share.shImgUrl = response.getImgUrl();
            share.share_title = response.getShareTitle();
            share.share_content = response.getShareContent();
            shareDataCall.shareCallBack(share);
        }
        if (titleActionBarCall != null) {
            // The host shows its share and like buttons only after the head has arrived, passing
            // isDown along.
            titleActionBarCall.execute(true, isDown);
        }
    }

    private void showTopImage(String imgUrl) {
        ImageView topImage = (ImageView) view.findViewById(R.id.special_top_iv);
        topImage.setVisibility(View.VISIBLE);
        APIManager.loadUrlImage(imgUrl, topImage);
    }

    private void showRecommends(List<SpecialGoodsResponce.GoodData> recommends) {
        // Without recommendations the grid stays and only the empty note shows.
        if (recommends == null || recommends.isEmpty()) {
            return;
        }
        SpecialRecommedGoodsBinding recommedBinding = SpecialRecommedGoodsBinding.bind(view.findViewById(R.id.recommend_layout));
        RecommendGoodsViewModel viewModel = new RecommendGoodsViewModel(recommedBinding);
        viewModel.setIsBrand(isBrand);
        // Recommendations are laid out in two vertical columns.
        viewModel.setLayoutManager(LayoutManagers.grid(2, LinearLayoutManager.VERTICAL, false));
        viewModel.showData(recommends);
        recommedBinding.setViewModel(viewModel);
        recommedBinding.visWebview.setVisibility(View.GONE);
        recommedBinding.getRoot().setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
    }

    private void showFollow() {
        // responce is set before showFollow is first called, because showHead runs only after page
        // 1 is stored.
        boolean follow = responce.isFollow();
        followTv.setText(follow ? R.string.special_followed : R.string.special_follow);
        if (btnLike != null) {
            btnLike.setImageResource(follow ? R.drawable.special_like_on : R.drawable.special_like_off);
        }
    }

    /**
     * Follows the brand of the page, or stops following it; a signed-out user signs in first.
     */
    public void startSpecialFllow() {
        // Before the first page arrives there is no brand id to send, so a tap does nothing.
        if (responce == null) {
            return;
        }
        if (!Util.getLoginStatus(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The wanted state is the opposite of the stored one, sent as flag 1 to follow and 0 to
        // stop; e.g. a stored false sends flag=1 and stores true on success.
        final boolean follow = !responce.isFollow();
        StringBuilder builder = new StringBuilder(JsonRequest.HOST).append("m=Goods&a=follow");
        builder.append("&brand_id=").append(responce.getBrandId());
        builder.append("&flag=").append(follow ? 1 : 0);
        JsonRequest.get(getActivity(), builder.toString(), new FastJsonHttpResponseHandler<BaseBean>(getActivity(), BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
                if (response == null) {
                    return;
                }
                if (response.success()) {
                    // The stored state and the view change only when the server reports success.
                    responce.setFollow(follow);
                    showFollow();
                }
                // Any message from the server is shown, whether or not the change succeeded.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows how many goods the bag holds.
     */
    public void startBagAnim(int count) {
        // bagNumTv is null until the view is created, so an earlier call is ignored.
        if (bagNumTv != null) {
            bagNumTv.setText(String.valueOf(count));
            bagNumTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.follow_tv) {
            startSpecialFllow();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // position indexes goods directly, because the grid's adapter shows this same list.
        intent.putExtra("GoodsDetailActivity_gsId", goods.get(position).gsId);
        // The source label depends only on isBrand, so search and category pages send the special
        // label.
        intent.putExtra("fromPage", isBrand ? "品牌" : "专场");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The next page is asked for when the last goods comes into sight and the list has more.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // E.g. with 20 of 45 goods loaded, the next page is asked for once item 20 is in sight,
        // and paging stops at 45; totalItemCount > 0 keeps an empty grid from asking at start.
        if (!loading && responce != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && goods.size() < responce.getTotals()) {
            nowpage++;
            loadGoods();
        }
    }
}
