/*
 * Builds and drives one shopping-cart row. The constructor looks up the stored cart entry for the
 * goods and spec pair, inflates the row layout, and fills in the image, name, price, spec, stock
 * warning and discount text. It also wires the checkbox, minus, plus, delete and row-click
 * handlers. Each user action changes the shared OrderItem, logs a statistics event and reports to
 * the Callback, which lets the owner recompute totals or remove the row. If no stored entry is
 * found, the constructor returns early and `view` stays null.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoodsNorms;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.model.GoodsData;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StatisticsUtils;

public class CartItemView {
	public enum EventType {
		DELETE, ADD_GOODS, SUB_GOODS, CHOOSE_GOODS, CHOOSE_GOODS_CANCEL
	}

	/**
	 * Stock threshold for the low-stock label. A stock_num of 5 shows it and 6 hides it; INVISIBLE
	 * keeps the label's layout space.
	 */
	private static final int STOCK_NUM = 5;

	private boolean mBargain;

	public View view;
	Context ctx;
	DataGoodsNorms norm;
	TextView tvPrice, tv_size, tv_color, tv_num, edit;
	public String goodsSpecId;
	OrderItem item;
	public CartSpecialView specialView;
	public String specialId;
	ImageView imgCheck;
	Callback icb;

	TextView tvNum;

	/**
	 * Unit price for this item's spec times its quantity, e.g. 12.5 × 3 = 37.5.
	 */
	public float getItemPrice() {
		return norm.getPrice(item.specId) * item.num;
	}

	/**
	 * Sets the flag and the icon only. Unlike updateIsCheck, it fires no callback, price recount
	 * or event log.
	 */
	public void updateIsSele(boolean isChecked) {
		item.isSele = isChecked;
		imgCheck.setImageResource(item.isSele ? R.drawable.comment_selecte
				: R.drawable.comment_noselecte);
	}

	/**
	 * Expects item.isSele to be set already. It refreshes the icon, notifies onItemChanged, asks
	 * for a price recount, then logs choose or cancel to match the new state.
	 */
	public void updateIsCheck() {
		imgCheck.setImageResource(item.isSele ? R.drawable.comment_selecte
				: R.drawable.comment_noselecte);
		if (icb != null)
			icb.onItemChanged(item);
		countAllPrice();
		uploadEventLog((item.isSele == true ? EventType.CHOOSE_GOODS
				: EventType.CHOOSE_GOODS_CANCEL));
	}

	public void setSeparateLine(boolean isLast) {
		view.findViewById(R.id.line_bot).setVisibility(
				isLast ? View.GONE : View.VISIBLE);
	}

	/**
	 * True hides the full bottom divider and shows the short one; false does the reverse.
	 */
	public void setSpecLine(boolean boo) {
		view.findViewById(R.id.line_bot).setVisibility(
				boo ? View.GONE : View.VISIBLE);
		view.findViewById(R.id.line_short).setVisibility(
				boo ? View.VISIBLE : View.GONE);
	}

	public CartItemView(Context ctx, final DataGoodsNorms norm,
			Callback callback, CartSpecialView specialView, String specialId,
			boolean bargain, boolean mHideDelete) {
		this.mBargain = bargain;
		this.specialId = specialId;
		this.specialView = specialView;
		// Row key made by concatenating goods_id and specId; it is handed to every price and
		// delete callback so the owner can identify this row.
		this.goodsSpecId = norm.goods_id + norm.specId;
		this.ctx = ctx;
		this.icb = callback;
		this.norm = norm;
		// The bargain flag is passed to the cart lookup. A null result stops construction before
		// any view is built.
		item = MainApp.getDbCartGoodsBean(norm.goods_id, norm.specId,bargain);

		if(item==null){
			return;
		}

		view = View.inflate(this.ctx, R.layout.cart_item, null);
		view.setTag(this);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				((OrderNewActivity) ctx).reloadCart();
				Intent intent = new Intent(ctx, GoodsDetailActivity.class);
				intent.putExtra("GoodsDetailActivity_gsId", item.gsId);
				intent.putExtra("fromPage","购物车");
				// SINGLE_TOP reuses the detail screen if it is already on top instead of stacking
				// another one.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				ctx.startActivity(intent);
			}
		});

		// Minimum sale quantity, captured as final for the minus handler.
		final int buydownNum = norm.buydown_num;
		APIManager.loadUrlImage(item.gsImgSmallUrl,
				(ImageView) view.findViewById(R.id.imageView1));
		((TextView) view.findViewById(R.id.tv_name)).setText(norm.goods_name);
		tvPrice = (TextView) view.findViewById(R.id.tv_price);
		setPriceText(tvPrice, norm.getPrice(item.specId), item.num);
		imgCheck = (ImageView) view.findViewById(R.id.checkbox1);
		imgCheck.setImageResource(item.isSele ? R.drawable.comment_selecte
				: R.drawable.comment_noselecte);
		tv_color = (TextView) view.findViewById(R.id.textView_color);
		tv_size = (TextView) view.findViewById(R.id.textView_size);
		TextView stockTv = (TextView) view.findViewById(R.id.stock_tv);
		stockTv.setText(ctx.getString(R.string.inventory_tension));
		if (norm.stock_num <= STOCK_NUM) {
			stockTv.setVisibility(View.VISIBLE);
		} else {
			stockTv.setVisibility(View.INVISIBLE);
		}
		// 设置优惠信息
		TextView discountInfoTv = (TextView) view.findViewById(R.id.discount_info_tv);
		// Joins the member price hint and the discount info with a space; hint "A" and info "B"
		// give "A B". When both are empty the label is hidden.
		StringBuilder discountInfoStr = new StringBuilder("" + (TextUtils.isEmpty(norm.memberPriceHint) ? "" : norm.memberPriceHint + " ")
				+ (TextUtils.isEmpty(norm.discountInfo) ? "" : norm.discountInfo));
		if(!TextUtils.isEmpty(discountInfoStr.toString())){
			discountInfoTv.setText(discountInfoStr.toString());
			discountInfoTv.setVisibility(View.VISIBLE);
		}else{
			discountInfoTv.setVisibility(View.GONE);
		}
		// The size line is only touched when the product has sizes; otherwise it keeps the
		// layout's default state.
		if (norm.sizes != null && norm.sizes.length > 0) {
			tv_size.setText(ctx.getString(R.string.order_size)
					+ norm.getSize(item.specId));
			tv_size.setVisibility(Util.isEmpty(norm.getSize(item.specId)) ? View.GONE
					: View.VISIBLE);
		}
		if (norm.colors != null && norm.colors.length > 0) {
			tv_color.setText(ctx.getString(R.string.order_color)
					+ norm.getColor(item.specId));
			tv_color.setVisibility(Util.isEmpty(norm.getColor(item.specId)) ? View.GONE
					: View.VISIBLE);
		}
		if (Util.isEmpty(norm.getSize(item.specId)) && Util.isEmpty(norm.getColor(item.specId))) {
		}
		// The callback may veto selection through canSelect. onSelectStart runs before the toggle,
		// and updateIsCheck then propagates the new state.
		imgCheck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View ignore) {
				if (icb != null)
					if (!icb.canSelect())
						return;
				if (icb != null)
					icb.onSelectStart();
				item.isSele = !item.isSele;
				updateIsCheck();
			}
		});
		edit = (TextView) view.findViewById(R.id.editText1);
		edit.setText(String.valueOf(item.num));
		// Removing the key listener leaves the two buttons as the only way to change the quantity
		// text.
		edit.setOnKeyListener(null);

		view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				uploadEventLog(EventType.SUB_GOODS);
				String num = edit.getText().toString();
				if (!TextUtils.isEmpty(num)) {
					int n = Integer.parseInt(num);
					// The floor is max(1, buydownNum). With buydownNum 3, a quantity of 4 drops to
					// 3, while 3 shows the "3件起售" toast. A buydownNum of 0 acts as 1.
					if (n > Math.max(1, buydownNum)) {
						edit.setText(String.valueOf(--n));
						item.num = n;
						// Bargain rows only change item.num locally; only regular rows are written
						// back through updateCartGsItem.
						if (!mBargain) {
							MainApp.getAppInstance().updateCartGsItem(item);
						}
						countAllPrice();
					} else {
						Toast.makeText(ctx, Math.max(1, buydownNum) + "件起售",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		view.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				uploadEventLog(EventType.ADD_GOODS);
				String num = edit.getText().toString();
				if (!TextUtils.isEmpty(num)) {
					int n = Integer.parseInt(num);
					// The limit checks use the app's count for the goods id, not this row's
					// quantity. With buyup_num 2, a count of 2 blocks the increment and shows the
					// purchase-limit toast.
					int countnumById = MainApp.getAppInstance().countnumById(item.gsId);
					int buyup_num = norm.buyup_num;
					if (countnumById < buyup_num && countnumById < norm.stock_num) {
						edit.setText(String.valueOf(++n));
						item.num = n;
						if (!mBargain) {
							MainApp.getAppInstance().updateCartGsItem(item);
						}
						countAllPrice();
					} else if ( countnumById >= buyup_num){
						Toast.makeText(ctx, "限购"+buyup_num+"件",
								Toast.LENGTH_SHORT).show();
					} else if (countnumById <= norm.stock_num){
						Toast.makeText(ctx, "库存紧张",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// Bundled items get a fixed quantity: both buttons are hidden and the edit field loses its
		// background.
		if (norm.collocation){
			view.findViewById(R.id.button1).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.button2).setVisibility(View.INVISIBLE);
			edit.setBackground(null);
		}
		if (mHideDelete) {
			view.findViewById(R.id.btn_del).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.btn_del).setVisibility(View.VISIBLE);
			view.findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDialog();
				}
			});
		}

	}

	/**
	 * Prefixes "¥" to the formatted price. Since position is 0, the 11dip span covers only the
	 * currency sign.
	 */
	void setPriceText(TextView tv, float price, int num) {
		if (tv != null) {
			StringBuilder sb = new StringBuilder();
			sb.append("¥").append(Util.floatTrans(price));
			int position=sb.indexOf("¥");
			SpannableStringBuilder sb1 = new SpannableStringBuilder(sb.toString());
			sb1.setSpan(new AbsoluteSizeSpan(11,true), 0, position+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(sb1);
		}
	}

	/**
	 * Forces the label visible and fills the size format string resource with the value.
	 */
	void setSizeText(TextView tv, String size) {
		if (tv != null) {
			tv.setVisibility(View.VISIBLE);
			tv.setText(String.format(ctx.getString(R.string.order_size2), size));
		}
	}

	void setColorText(TextView tv, String color) {
		if (tv != null) {
			tv.setVisibility(View.VISIBLE);
			tv.setText(String.format(ctx.getString(R.string.order_color2),
					color));
		}

	}

	/**
	 * Does nothing without a callback. Otherwise it passes the parent section, its id, this row
	 * and its key so the owner can recompute totals.
	 */
	void countAllPrice() {
		if (icb != null)
			icb.onPriceChanged(specialView, specialId, this, goodsSpecId);
	}

	/**
	 * Shows no dialog itself: it logs the delete event and hands removal to the callback.
	 */
	void showDialog() {
		uploadEventLog(EventType.DELETE);
		if (icb != null)
			icb.onItemDeleted(specialView, specialId, this, goodsSpecId);
	}

	/**
	 * Replaces the cached stock with the fresh GoodsData value, then refreshes the stock label and
	 * the discount text from the new goods. Needs a built `view`.
	 */
	public void updateGoodsStockNum(GoodsData goods) {
		norm.stock_num = goods.getStocknum();
		TextView stockTv = (TextView) view.findViewById(R.id.stock_tv);
		if (norm.stock_num <= STOCK_NUM) {
			stockTv.setVisibility(View.VISIBLE);
		} else {
			stockTv.setVisibility(View.INVISIBLE);
		}
		// 设置优惠信息
		TextView discountInfoTv = (TextView) view.findViewById(R.id.discount_info_tv);
		StringBuilder discountInfoStr = new StringBuilder("" + (TextUtils.isEmpty(goods.getMemberPriceHint()) ? ""
				: goods.getMemberPriceHint() + " ") + (TextUtils.isEmpty(goods.getDiscountInfo()) ? "" : goods.getDiscountInfo()));
		if(!TextUtils.isEmpty(discountInfoStr.toString())){
			discountInfoTv.setText(discountInfoStr.toString());
			discountInfoTv.setVisibility(View.VISIBLE);
		}else{
			discountInfoTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps each event type to its shop-cart statistics event name. A null type leaves the event
	 * null, and it is still uploaded.
	 */
	public void uploadEventLog(EventType type) {
		String event = null;
		if (type == EventType.DELETE) {
			event = StatisticsUtils.getShopCartEvent().getDeleteGoods();
		} else if (type == EventType.ADD_GOODS) {
			event = StatisticsUtils.getShopCartEvent().getAddGoods();
		} else if (type == EventType.SUB_GOODS) {
			event = StatisticsUtils.getShopCartEvent().getSubGoods();
		} else if (type == EventType.CHOOSE_GOODS) {
			event = StatisticsUtils.getShopCartEvent().getChooseGoods();
		} else if (type == EventType.CHOOSE_GOODS_CANCEL) {
			event = StatisticsUtils.getShopCartEvent().getChooseGoodsCancel();
		}
		StatisticsUtils.getInstance().uploadEventLog(event);
	}

	/**
	 * Row-to-owner contract: canSelect gates checkbox toggles, and the other methods report
	 * selection, price changes and deletions.
	 */
	interface Callback {
		void onItemChanged(OrderItem item);

		void onItemDeleted(CartSpecialView specialViewParent,
				String specialIdParent, CartItemView itemView, String key);

		void onPriceChanged(CartSpecialView specialViewParent,
				String specialIdParent, CartItemView itemView, String key);

		void onSelectStart();

		boolean canSelect();
	}
}
