/*
 * Builds styled text for prices and keywords by wrapping a plain String in a
 * SpannableStringBuilder and attaching spans to index ranges. Some methods style one range found
 * with indexOf, such as the yuan sign or a keyword. Others walk the string one character at a time
 * and give each matching digit or dot its own span. Two methods set the result on a TextView; the
 * rest return the builder for the caller to use.
 */
package com.app.shanjiang.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.app.shanjiang.R;

public class SpannableTextViewUtils {
    public static final String RMB_TAG = "\u00a5"; // 人民币符号

    /**
     * 设置 TextView 的 ¥ 符号大小
     */
    public static void setTextViewSpannabel(final TextView t, String text, int textSize) {
        SpannableStringBuilder stylePrice = new SpannableStringBuilder(text);

        // The size span covers index 0 up to and including the first yuan sign. For "¥99", index
        // is 0 and the range is 0..1, the sign alone. With no sign, index is -1 and the range is
        // 0..0.
        int index = text.indexOf(RMB_TAG);

        // 设置字体大小
        stylePrice.setSpan(new AbsoluteSizeSpan(textSize, true), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        t.setText(stylePrice);
    }

    public static void setTextViewSpannabel(final TextView t, String text){
        SpannableStringBuilder stylePrice = new SpannableStringBuilder(text);

        int index = text.indexOf(RMB_TAG);

        // 设置字体大小，其后的价格加删除线
        stylePrice.setSpan(new AbsoluteSizeSpan(8, true), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The strike-through runs from just after the yuan sign to the end. For "¥99", it covers
        // indexes 1..3 while the 8dip size stays on 0..1.
        stylePrice.setSpan(new StrikethroughSpan(), index + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        t.setText(stylePrice);

    }

    /**
     * 设置高亮样式
     *
     * @param keyword
     * @param allString
     */
    public static SpannableStringBuilder getHighlightStyle(Context context,String keyword, String allString) {
        // Resolves the red colour from resources and delegates, so both overloads highlight in the
        // same way.
        int color = context.getResources().getColor(R.color.red);
       return getHighlightStyle(keyword,allString,color);
    }


    /**
     * 设置高亮样式
     *
     * @param keyword
     * @param allString
     */
    public static SpannableStringBuilder getHighlightStyle(String keyword, String allString,int color) {
        SpannableStringBuilder ssb = null;
        // Only the first occurrence is coloured. For keyword "ab" in "xabyab", fstart is 1 and the
        // span covers 1..3; the second "ab" stays plain.
        int fstart = allString.indexOf(keyword);
        if (fstart < 0) {
            ssb = new SpannableStringBuilder(allString);
        } else {
            int fend = fstart + keyword.length();
            ssb = new SpannableStringBuilder(allString);
            ForegroundColorSpan fcs = new ForegroundColorSpan(color);
            ssb.setSpan(fcs, fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    /**
     * 高亮数字和小数点
     *
     * @param allString
     * @param color
     */
    public static SpannableStringBuilder getIntNumberHighLightStyle(String allString, int color) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(allString);
        char[] myChar = allString.toCharArray();

        for (int i = 0; i < myChar.length; i++) {
            boolean isInt = Character.isDigit(myChar[i]);
            // The test is true only for the single character '.', so "¥12.5元" gets one span each
            // on indexes 1, 2, 3 and 4.
            if (isInt || ".".contains(Character.toString(myChar[i]))) {
                ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                ssb.setSpan(fcs, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 高亮数字、小数点以及 findChar 中包含的字符
     *
     * @param allString
     * @param color
     * @param findChar
     */
    public static SpannableStringBuilder getIntNumberHighLightStyle(String allString, int color,String findChar) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(allString);
        char[] myChar = allString.toCharArray();

        for (int i = 0; i < myChar.length; i++) {
        	boolean isInt = Character.isDigit(myChar[i]);
        	// findChar adds extra characters to colour; an empty findChar adds none, leaving the
        	// same result as the two-argument overload.
        	if (isInt || ".".contains(Character.toString(myChar[i]))|| findChar.contains(Character.toString(myChar[i]))) {
                ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                ssb.setSpan(fcs, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 设置价格为加粗
     * @param price
     * @param big 字体大小，为 0 时不修改
     */
    public static SpannableStringBuilder getPriceBoldStyle(String price,int big){
        SpannableStringBuilder ssb;
        // A null price yields an empty builder instead of throwing.
        if(price==null){
            ssb = new SpannableStringBuilder("");
        }else{
            ssb = new SpannableStringBuilder(price);
            char[] myChar = price.toCharArray();
            for (int i = 0; i < myChar.length; i++) {
                boolean isInt = Character.isDigit(myChar[i]);
                if (isInt || Character.toString(myChar[i]).equals(".") ) {
                    StyleSpan fstb = new StyleSpan(Typeface.BOLD);
                    ssb.setSpan(fstb, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // big is a size in dip units, applied per digit or dot alongside the bold
                    // span; 0 leaves the size unchanged.
                    if (big!=0){
                        ssb.setSpan(new AbsoluteSizeSpan(big,true), i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        return ssb;
    }


    public static int getNumberCount(String allString){
        int count = 0;
        char[] myChar = allString.toCharArray();

        for (int i = 0; i < myChar.length; i++) {
            boolean isInt = Character.isDigit(myChar[i]);
            // Character.isDigit also accepts non-ASCII Unicode digits, so those are counted too.
            // An empty string returns 0.
            if (isInt) {
                count++;
            }
        }
        return count;
    }
}
