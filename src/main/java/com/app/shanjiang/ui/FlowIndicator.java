/*
 * Draws one dot per banner page, filling the dot at mSelection white. The other dots are grey, or
 * white rings after setDrawHuan. Its size is measured from the dot count, radius and gap, so
 * setCount asks for a new layout, while the selection and ring mode only redraw.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.shanjiang.tool.Util;

/**
 * A row of dots, one per banner page, with the current page's dot filled. After setDrawHuan the
 * other dots are drawn as rings (环) instead of grey dots.
 */
public class FlowIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius and gap are converted from 3dp and 6dp once, when the view is built.
     */
    private final int mRadius = Util.dip2px(getContext(), 3);
    private final int mSpace = Util.dip2px(getContext(), 6);
    private int mCount;
    private int mSelection;
    private boolean mDrawHuan;

    public FlowIndicator(Context context) {
        super(context);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        mCount = count;
        // Width depends on the count, so a relayout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSeletion(int index) {
        mSelection = index;
        invalidate();
    }

    public void setDrawHuan() {
        mDrawHuan = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 dots, a radius of 6px and a gap of 12px, the width is 5 × 12 + 4 × 12 = 108 plus
        // padding; max keeps 0 dots from giving a negative gap.
        int width = mCount * mRadius * 2 + Math.max(mCount - 1, 0) * mSpace + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most size from the parent take priority over the wanted
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = mCount * mRadius * 2 + Math.max(mCount - 1, 0) * mSpace;
        // The row is centred in the view's full width; x starts at the first dot's centre, one
        // radius in from the row's left edge.
        float x = (getWidth() - contentWidth) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // A selection outside 0 to count − 1 leaves every dot unfilled.
            if (i == mSelection) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.WHITE);
            } else if (mDrawHuan) {
                mPaint.setStyle(Paint.Style.STROKE);
                // Rings are drawn with a 1px stroke.
                mPaint.setStrokeWidth(1);
                mPaint.setColor(Color.WHITE);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.GRAY);
            }
            canvas.drawCircle(x, y, mRadius, mPaint);
            // Moves the centre one diameter plus one gap to the right.
            x += mRadius * 2 + mSpace;
        }
    }
}
