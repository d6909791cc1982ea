/*
 * Reserves a strip of dividerHeight pixels after each child of a RecyclerView and fills it with
 * one colour using an anti-aliased fill paint. getItemOffsets and onDraw must agree on the strip.
 * The first makes room below or to the right of each item. The second paints exactly that room,
 * measured from the child's edge plus its layout margin.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Solid-colour divider. HORIZONTAL draws a line under each row (inset on the left by leftMargin);
 * VERTICAL draws one to the right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mOrientation;
    private final int mDividerHeight;
    private final int mLeftMargin;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation, dividerHeight, dividerColor, 0);
    }

    /**
     * leftMargin only moves the start of the horizontal-mode line; the vertical-mode strip ignores
     * it.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int leftMargin) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mLeftMargin = leftMargin;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            // Any orientation value other than LinearLayoutManager.HORIZONTAL takes this
            // right-hand branch.
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Example: a child whose bottom is 100, with a bottomMargin of 8 and a divider
                // height of 2, gets a strip from 108 to 110, which is the space reserved below it.
                // The last child gets one as well.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + mLeftMargin, top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + mDividerHeight, child.getBottom(), mPaint);
            }
        }
    }
}
