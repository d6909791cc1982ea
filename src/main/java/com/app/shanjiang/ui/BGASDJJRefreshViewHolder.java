/*
 * Gives BGARefreshLayout a pull-to-refresh header with a loading circle and a status line. The
 * library calls getRefreshHeaderView first, which inflates the header and finds its two views.
 * Later the pull turns the circle through handleScale, and the state callbacks set the text.
 * Refreshing spins the circle without end until onEndRefreshing clears the animation.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * BGARefreshLayout header in the app's own look (the same header as PullToRefreshView): a loading
 * circle that turns with the pull and spins while refreshing, and a status text.
 */
public class BGASDJJRefreshViewHolder extends BGARefreshViewHolder {
    private TextView mHeaderStatusTv;
    private ImageView mCircleIv;

    public BGASDJJRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        // The header is inflated once and its views cached. Every other callback uses mCircleIv or
        // mHeaderStatusTv, so they rely on this having run first.
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.refresh_header, null);
            mHeaderStatusTv = (TextView) mRefreshHeaderView.findViewById(R.id.pull_to_refresh_text);
            mCircleIv = (ImageView) mRefreshHeaderView.findViewById(R.id.pull_to_refresh_circle);
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
        // The rotation follows the pull: a scale of 0.5 turns the circle 180 degrees.
        mCircleIv.setRotation(360 * scale);
    }

    @Override
    public void changeToIdle() {
        mHeaderStatusTv.setText(R.string.pull_to_refresh_pull);
    }

    @Override
    public void changeToPullDown() {
        mHeaderStatusTv.setText(R.string.pull_to_refresh_pull);
    }

    @Override
    public void changeToReleaseRefresh() {
        mHeaderStatusTv.setText(R.string.pull_to_refresh_release);
    }

    @Override
    public void changeToRefreshing() {
        mHeaderStatusTv.setText(R.string.pull_to_refresh_refreshing);
        // The rotation pivots on the circle's centre: one turn every 800 ms, repeated forever at
        // an even speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mCircleIv.startAnimation(rotate);
    }

    @Override
    public void onEndRefreshing() {
        // clearAnimation stops the spin, but the rotation left by handleScale remains until the
        // next pull.
        mCircleIv.clearAnimation();
        mHeaderStatusTv.setText(R.string.pull_to_refresh_pull);
    }
}
