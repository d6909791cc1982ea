/*
 * Detects a leftward drag made after the last item of the first child RecyclerView is fully
 * visible, and reports it through a listener. onFinishInflate grabs the RecyclerView, which every
 * later check reads. onInterceptTouchEvent stores the screen X of ACTION_DOWN, and on each
 * ACTION_MOVE isPullLeftend compares the current screen X against it. Once the pull qualifies, the
 * listener fires and the gesture is intercepted. dispatchTouchEvent and onTouchEvent apply the
 * same end-of-list test.
 */
package com.app.shanjiang.fashionshop.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;

public class PullLeftEndView extends LinearLayout {

    /**
     * Pixel threshold: a drag counts only when the X change is below -5. For example, down at 300
     * and move to 294 gives -6, which counts; 295 gives -5, which does not.
     */
    private final int PULL_MIN_DISTANCE = -5;

    public PullLeftEndView(Context context) {
        super(context);
        init();
    }

    public PullLeftEndView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullLeftEndView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private RecyclerView mChildRecyclerView;

    private void init() {

    }

    public void setOnPullLeftEndListener(onPullLeftEndListener onPullLeftEndListener) {
        mOnPullLeftEndListener = onPullLeftEndListener;
    }

    private onPullLeftEndListener mOnPullLeftEndListener;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a RecyclerView or this cast throws, and the field stays null
        // until inflation finishes.
        mChildRecyclerView = (RecyclerView) getChildAt(0);
    }

    /**
     * Requires a LinearLayoutManager. With an empty adapter both sides are -1
     * (RecyclerView.NO_POSITION and 0 - 1), so this returns true.
     */
    public boolean isRightEndItemCompleteInvisible() {
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mChildRecyclerView.getLayoutManager();
        return mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == mLinearLayoutManager.getItemCount() - 1;
    }

    /**
     * Uses screen coordinates against the down X recorded in onInterceptTouchEvent, so moving the
     * view itself does not skew the distance.
     */
    public boolean isPullLeftend(MotionEvent ev) {
        int offset = (int) ev.getRawX();
        int distance = (int) (offset - mInterceptTouchDownX);
        Logger.e("isPullLeftend-》offset==" + offset);
        Logger.e("isPullLeftend-》mInterceptTouchDownX==" + mInterceptTouchDownX);
        Logger.e("isPullLeftend-》distance==" + distance);
        return isRightEndItemCompleteInvisible() && distance < PULL_MIN_DISTANCE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isConsumed = false;
        if (isRightEndItemCompleteInvisible()) {
            Logger.e("dispatchTouchEvent-》事件被拦截");
            super.dispatchTouchEvent(ev);
            isConsumed = true;
        } else
            isConsumed = super.dispatchTouchEvent(ev);
        return isConsumed;
    }

    ////////////////////////拦截事件代码实现///////////////////////////////////
    private float mInterceptTouchDownY = -1;
    private float mInterceptTouchDownX = -1;

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.e("onInterceptTouchEvent");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInterceptTouchDownX = (ev.getRawX());
                mInterceptTouchDownY = (ev.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                // If ACTION_DOWN was never seen, the first move becomes the start point, so the
                // distance on that move is 0.
                if (mInterceptTouchDownX == -1)
                    mInterceptTouchDownX = (int) ev.getRawX();
                if (mInterceptTouchDownY == -1)
                    mInterceptTouchDownY = (int) ev.getRawY();
                if (isPullLeftend(ev)) {
                    Logger.e("onInterceptTouchEvent事件被消耗");
                    // Returning true intercepts the gesture, so later events go to onTouchEvent
                    // and this branch, and the listener with it, runs at most once per gesture.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onInterceptTouchEvent(ev);
                    if (mOnPullLeftEndListener != null)
                        mOnPullLeftEndListener.onPullLeftEnd();
                    return true;
                }
                // the down position is kept until the gesture ends
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The -1 sentinel lets the next ACTION_MOVE detect a missing down position.
                mInterceptTouchDownX = (-1);
                mInterceptTouchDownY = (-1);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    ////////////////////////拦截事件代码实现///////////////////////////////////


    ////////////////////////实现onTouchEvent///////////////////////////////////
    private int mWholeHeaderDownX = -1;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.e("onTouchEvent");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mWholeHeaderDownX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Applies the same end-of-list and threshold test as isPullLeftend, but in local coordinates,
     * and returns whether it matched.
     */
    private boolean handleActionMove(MotionEvent event){
        int offset = (int) event.getX();
        int distance = offset - mWholeHeaderDownX;
        Logger.e("onTouchEvent offset==" + offset);
        Logger.e("onTouchEvent mWholeHeaderDownX==" + mWholeHeaderDownX);
        Logger.e("onTouchEvent distance==" + distance);
        boolean isHandled = false;
        if (isRightEndItemCompleteInvisible() && distance < PULL_MIN_DISTANCE) {
            isHandled = true;
            Logger.e("onTouchEvent 跳转下一页面");
        }
        return isHandled;
    }
    ////////////////////////实现onTouchEvent///////////////////////////////////


///////////////////////////////////////////////////////////////////////////
// 滑动事件监听接口，
///////////////////////////////////////////////////////////////////////////
    public interface onPullLeftEndListener {
        public void onPullLeftEnd();
    }
}
