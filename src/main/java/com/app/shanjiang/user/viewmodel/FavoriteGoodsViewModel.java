package com.app.shanjiang.user.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.adapter.FavoriteGoodsAdapter;
import com.app.shanjiang.user.model.FavoriteGoodsBean;
import com.app.shanjiang.user.model.FavoriteGoodsListBean;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 喜欢列表Fragment viewModel
 */
public class FavoriteGoodsViewModel extends BaseRecyclerViewModel<FavoriteGoodsTransBean> {



    private ActivityFavorBinding parentBinding;
    private FragmentFavoriteGoodsBinding binding;
    private Context mContext;

    private int change;


    private ArrayMap<String,FavoriteGoodsBean> viewTypeMap=new ArrayMap();

    public FavoriteGoodsViewModel(ActivityFavorBinding parentBinding, FragmentFavoriteGoodsBinding binding) {
        super(R.layout.item_favorite_goods);
        this.parentBinding = parentBinding;
        this.binding = binding;
        mContext=binding.getRoot().getContext();

        initViewPage();

        // The list request is sent right after the title bar is set up, so the title bar shows the
        // empty state until the data arrives.
        loginFavoriteGoods();


    }



    private void initViewPage(){
        notifyTabSelectChange();

    }

    /**
     * 获取登录用户 喜欢列表
     */
    private void loginFavoriteGoods(){

        beginLoading();

        StringBuilder builder=new StringBuilder(JsonRequest.HOST).append("m=Favorites&a=favlist");
       JsonRequest.get(MainApp.getAppInstance(), builder.toString(), new FavoriteListHandler(mContext, FavoriteGoodsListBean.class));
    }

    /**
     * 解析数据
     */
    private List<FavoriteGoodsTransBean> transformationData(FavoriteGoodsListBean listBean){
        List<FavoriteGoodsTransBean> data=new ArrayList<>();

        MainApp.getAppInstance().getScreenWidth();

        // Produces one GOODS row per source bean, preceded by a TITLE row when its sale time is
        // new. For example, beans with times A, A, B give five rows: TITLE A, GOODS, GOODS, TITLE
        // B, GOODS.
        for (FavoriteGoodsBean favoriteGoodsBean : listBean.getData()) {

            // A heading row is inserted the first time each non-empty sale time appears;
            // viewTypeMap is never cleared, so a later reload skips headings for sale times
            // already seen.
            if (!TextUtils.isEmpty(favoriteGoodsBean.getSaleTime())&&viewTypeMap.get(favoriteGoodsBean.getSaleTime())==null){

                //每个销售时间第一次出现时，单独添加一个标题条目
                FavoriteGoodsTransBean titleBean=new FavoriteGoodsTransBean();
                titleBean.setType(ViewType.TITLE.getId());
                titleBean.setSaleTime(favoriteGoodsBean.getSaleTime());

                data.add(titleBean);

                viewTypeMap.put(favoriteGoodsBean.getSaleTime(),favoriteGoodsBean);
            }


            FavoriteGoodsTransBean goodsBean=new FavoriteGoodsTransBean();
            goodsBean.setType(ViewType.GOODS.getId());

            // Every field the item layout needs is copied, so the list holds its own row objects
            // rather than the parsed beans.
            goodsBean.setSaleTime(favoriteGoodsBean.getSaleTime());
            goodsBean.setCollectId(favoriteGoodsBean.getCollectId());
            goodsBean.setCrazyPrice(favoriteGoodsBean.getCrazyPrice());
            goodsBean.setGoodsId(favoriteGoodsBean.getGoodsId());
            goodsBean.setName(favoriteGoodsBean.getName());
            goodsBean.setStatus(favoriteGoodsBean.getStatus());
            goodsBean.setStatusText(favoriteGoodsBean.getStatusText());
            goodsBean.setColor(favoriteGoodsBean.getColor());
            goodsBean.setSkuSize(favoriteGoodsBean.getSkuSize());
            goodsBean.setImgUrl(favoriteGoodsBean.getImgUrl());


            data.add(goodsBean);
        }


        return data;


    }



    public void beginLoading() {
       binding.loading.beginLoading();
    }


    public void endRefreshing() {
        binding.loading.loadingCompleted();
    }

    /**
     * 显示无数据框
     * @param isVisibility
     */
    private void setEmptyLayout(boolean isVisibility) {

        binding.emptyLayoutInclude.emptyLayout.setVisibility(isVisibility?View.VISIBLE:View.GONE);
    }



    @Override
    public boolean onItemLongClick(int position, View view, FavoriteGoodsTransBean data) {


        if (data!=null){
            showDeleteDialog(data);
            return true;
        }
        return false;


    }

    /**
     * Finds the row by identity rather than equals, returning -1 when the object is no longer in
     * the list.
     */
    private int getPosition(FavoriteGoodsTransBean data){
        List<FavoriteGoodsTransBean> datas = getItems();
        int position=-1;

        for (int i = 0; i <datas.size(); i++) {
            if (datas.get(i)==data){
                position=i;
                break;
            }

        }
        return position;
    }


    public void showDeleteDialog(FavoriteGoodsTransBean data){
        final Dialog dialog = new CustomDialog(mContext, R.style.Theme_dialog);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_content = (TextView) dialog.findViewById(R.id.txt_content);

        txt_content.setText(mContext.getString(R.string.favorite_delete_hint));
        TextView txtCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView txtSure = (TextView) dialog.findViewById(R.id.btn_sure);

        dialog.show();

        txtSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is looked up at confirm time, not when the dialog opened, so it
                // reflects the list as it stands then.
                int position=getPosition(data);
                cancelFavorites(data.getGoodsId(),position);
                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     *取消  喜欢  请求 通信
     * @param goodsId
     */
    public void cancelFavorites(String goodsId,final int position) {


        final FavoriteGoodsTransBean target=position>=0&&position<items.size()?items.get(position):null;
        StringBuilder builder =new StringBuilder(JsonRequest.HOST);
        builder.append("m=Favorites&a=del");
        builder.append("&goods_id=").append(goodsId);

        JsonRequest.get(mContext, builder.toString(), new FastJsonHttpResponseHandler<BaseBean>(mContext,BaseBean.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
                // The row is removed only after the server confirms the delete; on failure the
                // list is left as it was.
                if (response!=null&&response.success()){



                    // The row is looked up again here, since the list may have shifted while the
                    // request was pending.
                    int index=getPosition(target);
                    if (index<0){
                        return;
                    }
                    items.remove(index);
                    int removed=1;
                    if (index>0&&items.get(index-1).getType()==ViewType.TITLE.getId()&&(index>=items.size()||items.get(index).getType()==ViewType.TITLE.getId())){
                        items.remove(index-1);
                        index--;
                        removed=2;
                    }
                    clearSpecialViews();
                    for (int i = 0; i < items.size(); i++) {
                        setSpecialView(i, items.get(i).getType() == ViewType.TITLE.getId() ? R.layout.item_favorite_title : R.layout.item_favorite_goods);
                    }
                    binding.goodsRecyler.getAdapter().notifyItemRangeRemoved(index,removed);

                    // Rows after the removed one are rebound so their positions stay current; the
                    // check skips this when the removed row was at the new last index.
                    if (index!=items.size()-1) //更新删除位置之后的item
                        binding.goodsRecyler.getAdapter().notifyItemRangeChanged(index,items.size()-index);


                    if (items==null||items.isEmpty()){
                        setEmptyLayout(true);
                    }




                }
            }
        });

    }


    @Override
    public void onItemClick(View itemView, int position, View v, FavoriteGoodsTransBean data) {

        if (data!=null){


            // Items whose status text marks them off sale open a toast instead of the detail page.
            if (!"已下架".equals(data.getStatusText())){

                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("GoodsDetailActivity_gsId", data.getGoodsId());
                intent.putExtra("fromPage", "喜欢");
                // SINGLE_TOP reuses a detail page already on top instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);


            }else {

                Toast.makeText(mContext,mContext.getString(R.string.favorite_goods_no_sale),Toast.LENGTH_SHORT).show();

            }


        }

    }

    /**
     * 喜欢列表类型
     */
    public enum ViewType{
        /**
         * 标题
         */
        TITLE(1),
        /**
         * 商品
         */
        GOODS(2);

        private int type;
        ViewType(int type){
            this.type=type;
        }
        public int getId(){
            return type;
        }
    }


    /**
     * 喜欢列表 请求回调
     */
    private class FavoriteListHandler extends FastJsonHttpResponseHandler<FavoriteGoodsListBean>{


        public FavoriteListHandler(Context context, Class<FavoriteGoodsListBean> clazz) {
            super(context, clazz);
        }

        @Override
        public void onFailureClick() {

            // Tapping the failure view reissues the same list request.
            loginFavoriteGoods();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            endRefreshing();
        }



        @Override
        public void onSuccess(int statusCode, Header[] headers, FavoriteGoodsListBean response) {


            // Reading stops on a missing or unsuccessful response after ending the loading
            // indicator.
            if (response==null||!response.success()){
                endRefreshing();
                return;
            }

            endRefreshing();

            List<FavoriteGoodsTransBean> datas=transformationData(response);

            int start=items.size();

            int count=start+datas.size();


            // The loop starts at the current item count and indexes datas with that same absolute
            // position, so it relies on items being empty before the first load. Each row's layout
            // is chosen from its type so headings and goods render differently.
            for (int i = start; i <count; i++) {

                FavoriteGoodsTransBean transBean=datas.get(i);

                if (transBean.getType()==ViewType.TITLE.getId()){

                    setSpecialView(i, R.layout.item_favorite_title);
                }else if (transBean.getType()==ViewType.GOODS.getId()){

                    setSpecialView(i, R.layout.item_favorite_goods);
                }

            }

            // An empty result shows the empty layout and leaves items unchanged; otherwise the
            // rows are appended and the empty layout is hidden.
            if (datas==null||datas.isEmpty()){

                setEmptyLayout(true);
            }else {
                items.addAll(datas);
                setEmptyLayout(false);
            }


            // Title bar buttons depend on whether items is empty, so they are refreshed after
            // loading, but only while the first tab is selected.
            if (parentBinding.favorTabLayout.getCurrentTab()==0)
                notifyTabSelectChange();


        }


    }


    public void deleteAction() {
        parentBinding.titleBarLayout.btnAction.setVisibility(View.VISIBLE);
        parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);

        // change toggles between 0, normal mode with the delete icon, and 1, delete mode with the
        // back icon; the adapter redraws all rows to show or hide their delete controls.
        if (change == 0) {
            //切换为删除状态
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.img_back);
            FavoriteGoodsAdapter adapter = (FavoriteGoodsAdapter) binding.goodsRecyler.getAdapter();
            adapter.setDelete(true);
            adapter.notifyDataSetChanged();

            change = 1;
        } else {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.collection_del);
            FavoriteGoodsAdapter adapter = (FavoriteGoodsAdapter) binding.goodsRecyler.getAdapter();
            adapter.setDelete(false);
            adapter.notifyDataSetChanged();

            change = 0;
        }
    }

    /**
     *通知tabLayout 改变时候， UI 更新状态
     */
    public void notifyTabSelectChange() {

        // The action button is hidden when there is nothing to delete but keeps its space, since
        // INVISIBLE is used rather than GONE.
        if (items == null || items.isEmpty()) {
            parentBinding.titleBarLayout.btnAction.setVisibility(View.INVISIBLE);
            parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);
        } else {
            parentBinding.titleBarLayout.btnAction.setVisibility(View.VISIBLE);
            parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);
        }
        // The icon follows the change flag so it matches the current mode when tabs switch.
        if (change == 0) {

            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.collection_del);
        } else {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.img_back);
        }
    }


}
