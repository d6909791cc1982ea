/*
 * Fetches the scenes for one brand and brand style from the server and shows them as a horizontal
 * row, with one scene selected at a time. loadData builds the request URL, and its response
 * handler passes a successful model to showData. showData flags the last scene, selects the first,
 * reports it and appends the list to items. Each later tap that changes the selection is reported
 * through OnSceneSelectListener with the scene id.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.BrandSceneModel;
import com.app.shanjiang.fashionshop.model.SceneModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

public class BrandSceneViewModel extends BaseRecyclerViewModel<SceneModel> {

	public BrandSceneViewModel(String brandId,String brandStyleId, Context context,
							   OnSceneSelectListener onSceneSelectListener) {
		super(R.layout.item_brand_snece);
		this.mBrandId = brandId;
		this.mBrandStyleId = brandStyleId;
		this.mContext = context;
		this.mOnSceneSelectListener = onSceneSelectListener;
		// Horizontal, non-reversed linear layout, so scenes scroll sideways in server order.
		setLayoutManager(LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
	}

	private String mBrandId;
	private String mBrandStyleId;
	private Context mContext;
	private OnSceneSelectListener mOnSceneSelectListener;

	/**
	 * 网络请求获取数据
	 */
	public void loadData (){
		StringBuffer urlSb = new StringBuffer();
		// The brand id and style id are concatenated straight into the query string after the host
		// prefix.
		urlSb.append(JsonRequest.HOST).append("m=Trend&a=scene");
		urlSb.append("&brand_id="+mBrandId);
		urlSb.append("&brand_style_id="+mBrandStyleId);
		JsonRequest.get(mContext, urlSb.toString(), new FastJsonHttpResponseHandler(mContext, BrandSceneModel.class){

			@Override
			public void onSuccess(int statusCode, Header[] headers, Object responseObject) {
				onModelLoaded(statusCode, headers, (BrandSceneModel) responseObject);
			}

			public void onModelLoaded(int statusCode, Header[] headers,	BrandSceneModel responseData) {
				// A null or unsuccessful response is dropped: items stay unchanged and the
				// listener is not called.
				if (responseData != null && responseData.success()) {
					showData(responseData);
				}
			}
		});
	}

	public void showData (BrandSceneModel responseData){



		List<SceneModel> sceneList = responseData.getSceneList ();
		// With three scenes, index 2 gets the last-one flag, index 0 is marked selected, and the
		// listener receives index 0's scene id.
		if (sceneList != null && sceneList.size() > 0){
			sceneList.get(sceneList.size()-1).setLastOne(true);
			sceneList.get(0).setSelect(true);
			mOnSceneSelectListener.onSceneSelect(sceneList.get(0).getSceneId());
		}else {
			// A null or empty list still notifies the listener, with an empty string meaning there
			// is no scene.
			mOnSceneSelectListener.onSceneSelect("");
		}
		// Scenes are appended to whatever items already holds; nothing is cleared here.
		if (sceneList != null) {
			items.addAll(sceneList);
		}

	}


	@Override
	public void onItemClick(View view, int position, View v, SceneModel item) {
		// Tapping the scene that is already selected does nothing and sends no callback.
		if (item.isSelect())
			return;
		// Every other position is deselected, so after the loop only the tapped position is
		// selected.
		for (int m=0;m<items.size ();m++){
			if (position==m){
				items.get(m).setSelect(true);
			}else {
				items.get(m).setSelect(false);
			}
		}
		if (mOnSceneSelectListener != null){
			mOnSceneSelectListener.onSceneSelect(item.getSceneId());
		}
	}

	/**
	 *场景选中回调
	 */
	public interface OnSceneSelectListener{
		/**
		 * Receives the id of the newly selected scene, or an empty string when the loaded list had
		 * none.
		 */
		void onSceneSelect (String sceneID);
	}
}
