package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Text with an arrow that opens a drop-down list: checked shows it in the highlight colour, and the
 * arrow points down while the list is closed and up while it is open.
 */
public class DropdownButton extends TextView {

    public DropdownButton(Context context) {
        super(context);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colour and arrow are set separately: checked picks the highlight colour, arrowDown the down
     * arrow. Any left, top or bottom drawable is cleared.
     */
    public void setChecked(boolean checked, boolean arrowDown) {
        setTextColor(getResources().getColor(checked ? R.color.dropdown_checked : R.color.tab_text));
        setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDown ? R.drawable.sort_down_press : R.drawable.sort_up_press, 0);
    }
}
