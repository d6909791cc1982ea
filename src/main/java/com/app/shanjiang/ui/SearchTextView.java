/*
 * Extends EditText with a clear icon drawn in the right compound drawable slot. A TextWatcher
 * shows the icon while the text is non-empty and removes it when the text is empty. onTouchEvent
 * treats a finger lifted over the icon's span as a clear tap: it empties the text and calls the
 * optional ClearCallBack.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.app.shanjiang.R;

/**
 * Search box with a clear icon at its right end while it holds text. Tapping the icon empties the
 * box and tells the ClearCallBack.
 */
public class SearchTextView extends EditText {
    private Drawable mClearDrawable;
    private ClearCallBack mClearCallBack;

    public SearchTextView(Context context) {
        this(context, null);
    }

    public SearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = getResources().getDrawable(R.drawable.search_clear);
        // Drawables given to setCompoundDrawables need explicit bounds; the intrinsic size draws
        // the icon at its natural size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClearCallBack(ClearCallBack clearCallBack) {
        mClearCallBack = clearCallBack;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right slot; the other three are read back and passed again so any left,
        // top or bottom drawables survive the toggle.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hit needs the icon showing and x between the start of the total right padding and the
        // inner right padding edge. E.g. width 500, total right padding 60, right padding 10 gives
        // x in (440, 490).
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // Emptying the text fires the watcher, which hides the icon; returning true skips
            // EditText's own touch handling for this tap.
            setText("");
            if (mClearCallBack != null) {
                mClearCallBack.clearAllUi();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ClearCallBack {
        void clearAllUi();
    }
}
