/*
 * Turns a Gallery into a banner that moves one picture per fling and advances by itself.
 * setScrollProp must give the interval and picture count before startTimer. The timer posts
 * mScrollTask, which fakes a right-key press and reposts itself while mRunning is true. stopTimer
 * and detaching from the window end the loop.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Banner gallery that turns one picture per fling and, once started, moves on by itself every
 * duration ms while it has more than one picture.
 */
@SuppressWarnings("deprecation")
public class MyAdGallery extends Gallery {
    private final Handler mHandler = new Handler();
    private int mDuration;
    private int mSize;
    private boolean mRunning;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                // A right-key press moves the Gallery one item, with its slide animation.
                onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                mHandler.postDelayed(this, mDuration);
            }
        }
    };

    public MyAdGallery(Context context) {
        super(context);
    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollProp(int duration, int size) {
        mDuration = duration;
        mSize = size;
    }

    public void startTimer() {
        // Stopping first keeps repeated startTimer calls from queueing extra tasks.
        stopTimer();
        // With 0 or 1 pictures, or before setScrollProp, the timer never starts.
        if (mSize > 1) {
            mRunning = true;
            mHandler.postDelayed(mScrollTask, mDuration);
        }
    }

    public void stopTimer() {
        mRunning = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A finger moving right shows the previous picture; replacing the fling's momentum with a
        // key press moves exactly one item.
        onKeyDown(e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the Handler from posting to a gallery that is gone.
        stopTimer();
    }
}
