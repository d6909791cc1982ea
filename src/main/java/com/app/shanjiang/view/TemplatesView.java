/*
 * Computes pixel sizes for mall template blocks by scaling each item's "width:height" string from
 * getWh() to the device screen. getLayoutHeight gives a whole row's height, and
 * getComImageW/getComImageH give one image's size. Both paths divide by the summed widths from
 * getTotalWidth. TEMPTYPE6 instead scales against a fixed 720 by 1280 design. Every width and
 * height comes from splitting getWh() on ":".
 */
package com.app.shanjiang.view;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class TemplatesView {
	/**
	 * 无分类
	 */
	public final static int TEMPTYPE	= 0;
	/**
	 * 上下两块 一大(上) 一小(下)
	 */
	public final static int TEMPTYPE1	= 1;
	/**
	 * 上下两块 俩上部分  两下部分 
	 */
	public final static int TEMPTYPE2	= 2;
	
	/**
	 * 上下两块 一大(下) 一小(上)
	 */
	public final static int TEMPTYPE3	= 3;
	
	/**
	 * 上下两块 俩上部分  两下部分 
	 */
	public final static int TEMPTYPE4	= 4;
	
	/**
	 * 三列
	 */
	public final static int TEMPTYPE5	= 5;

	/**
	 * 外部放大展示
	 */
	public final static int TEMPTYPE6	= 6;



	/**
	 * Scales a reference item's height by screenWidth over the summed widths. For example, beans
	 * "360:200", "360:100", "360:100" with type 1 and a 1080 screen give 200/720*1080 = 300. Types
	 * 1, 2 and 5 need more than two beans and otherwise return 0. Types 3 and 4 use the second
	 * bean's height instead of the first.
	 */
	public static int getLayoutHeight(int type,List<MallTemplateItemBean> beans) {
		int h = 0;
		if (type == TEMPTYPE) {
			MallTemplateItemBean bean = beans.get(0);
			int urlH = 0;
			try {
				// A malformed height here leaves urlH at 0, and so a height of 0, instead of
				// throwing as the other branches do.
				urlH = Integer.parseInt(bean.getWh().split(":")[1]);
			} catch (Exception e) {
			}
			float ff = Float.valueOf(urlH)/getTotalWidth(beans,type) * MainApp.getAppInstance().getScreenWidth();
			h = Util.floatTransInt(ff);
		}else if (type == TEMPTYPE1||type == TEMPTYPE2||type == TEMPTYPE5) {
			if (beans.size() > 2) {
				h = Util.floatTransInt(Integer.parseInt(beans.get(0).getWh().split(":")[1]) / Float.valueOf(getTotalWidth(beans, type)) * MainApp.getAppInstance().getScreenWidth());
			}
		}else if (type == TEMPTYPE3||type == TEMPTYPE4) {
			if (beans.size() > 2) {
				h = Util.floatTransInt(Integer.parseInt(beans.get(1).getWh().split(":")[1]) / Float.valueOf(getTotalWidth(beans, type)) * MainApp.getAppInstance().getScreenWidth());
			}
		}
		return h;
	}

	/**
	 * Sums the widths of all beans for TEMPTYPE, of the first three for TEMPTYPE5, and of the
	 * first two for every other type. The list must hold at least that many items.
	 */
	private static int getTotalWidth(List<MallTemplateItemBean> beans,int type) {
		int tw = 0;
		if (type == TEMPTYPE) {
			for (int i = 0; i < beans.size(); i++) {
				tw += Integer.parseInt(beans.get(i).getWh().split(":")[0]);
			}
		}else if (type == TEMPTYPE5) {
			for (int i = 0; i < 3; i++) {
				tw += Integer.parseInt(beans.get(i).getWh().split(":")[0]);
			}
		}else {
			for (int i = 0; i < 2; i++) {
				tw += Integer.parseInt(beans.get(i).getWh().split(":")[0]);
			}
		}
		return tw;
	}
	public static int getComImageW(int type,int size,List<MallTemplateItemBean> beans,MallTemplateItemBean bean){
		int width = 0;
		// For types 2 and 4, the last two items are left out, so widths are computed from the
		// remaining items only.
		if ((type == TEMPTYPE2||type == TEMPTYPE4) && size >=2) {
			beans = getDoubleItem(beans, 2);
			width = getIvWidth(type, beans, bean);
		}else {
			width = getIvWidth(type, beans, bean);
		}
		return width;
	}

	/**
	 * Works on a copy, so the caller's list keeps all its items. The list must hold at least count
	 * items.
	 */
	private static List<MallTemplateItemBean> getDoubleItem(
			List<MallTemplateItemBean> beans, int count) {
		List<MallTemplateItemBean> mBeans = new ArrayList<MallTemplateItemBean>();
		mBeans.addAll(beans);
		for (int i = 0; i < count; i++) {
			mBeans.remove(mBeans.size() - 1);
		}
		return mBeans;
	}
	public static int getComImageH(int type,int size,List<MallTemplateItemBean> beans,MallTemplateItemBean bean){
		int h = 0;
		// With exactly two items, the image takes the height left over between the taller and the
		// shorter block, e.g. "360:300" and "360:100" give 200 in the design's own units, not
		// scaled.
		if (type == TEMPTYPE1 && size == 2) {
			h = Integer.parseInt(beans.get(0).getWh().split(":")[1].toString())
					- Integer.parseInt(beans.get(1).getWh().split(":")[1].toString());
		}else if (type == TEMPTYPE3 && size == 2) {
			h = Integer.parseInt(beans.get(1).getWh().split(":")[1].toString())
					- Integer.parseInt(beans.get(0).getWh().split(":")[1].toString());
		}else if (type == TEMPTYPE5) {
			h = getIvHeight(TEMPTYPE5,beans,bean);
		}else {
			// Every other type falls back to the TEMPTYPE1 rule, which divides by the first two
			// widths.
			h = getIvHeight(TEMPTYPE1,beans,bean);
		}
		return h;
	}
	
	public static int getIvHeight(int type,List<MallTemplateItemBean> beans,MallTemplateItemBean bean){
		int width = 0;
		int da = 0;
		if (beans != null) {
			da = getTotalWidth(beans,type);
		}
		// Types 0, 1 and 5 share one formula, bean height / total width * screenWidth. Any type
		// not handled here returns 0.
		if (type == TEMPTYPE) {
			float ff = Float.valueOf(bean.getWh().split(":")[1])/da * MainApp.getAppInstance().getScreenWidth();
			width = Util.floatTransInt(ff);
		}else if (type == TEMPTYPE6) {
			//高度按当前屏幕高度与1280的比例换算
			float f = Float.valueOf(MainApp.getAppInstance().getScreenHeight())/(float)1280;
			int eden = Integer.parseInt(bean.getWh().split(":")[1]);
			width = Util.floatTransInt(eden*f);
		}else if (type == TEMPTYPE1 || type == TEMPTYPE5) {
			width = Util.floatTransInt(Float.valueOf(bean.getWh().split(":")[1])/da * MainApp.getAppInstance().getScreenWidth());
		}
		return width;
	}
	
	
	public static int getIvWidth(int type,List<MallTemplateItemBean> beans,MallTemplateItemBean bean){
		int width = 0;
		int da = 0;
		int size = 0;
		if (beans != null) {
			size = beans.size();
		}
		if (type == TEMPTYPE) {
			// Splits the screen evenly, so three items on a 1080 screen get 360 each.
			width = MainApp.getAppInstance().getScreenWidth()/size;
		}else if (type == TEMPTYPE6) {
			//宽度按当前屏幕宽度与720的比例换算
			float f = Float.valueOf(MainApp.getAppInstance().getScreenWidth())/(float)720;
			int eden = Integer.parseInt(bean.getWh().split(":")[0]);
			width = Util.floatTransInt(eden*f);
		}else {
			da = getTotalWidth(beans,type);
			// Gives the item a share of the screen equal to its share of the total width, e.g.
			// 1080/720*360 = 540.
			width = Util.floatTransInt(Float.valueOf(MainApp.getAppInstance().getScreenWidth())/Float.valueOf(da)*Integer.parseInt(bean.getWh().split(":")[0]));
		}
		return width;
	}
}
