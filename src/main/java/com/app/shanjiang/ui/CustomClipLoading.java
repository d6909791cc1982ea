/*
 * Shows a clip picture that fills step by step while a request runs. A Handler reposts the fill
 * Runnable every 100 ms while running is true. start and stop keep that loop single: attaching to
 * the window starts it, and detaching stops it. beginLoading resets the views to the loading look
 * and restarts the loop, and loadingCompleted stops it and hides the view.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.shanjiang.R;

/**
 * The loading view: a picture that fills up while a request runs; on a failure the request's
 * handler shows the time-out picture (text_Timeout) and a tap on it tries again.
 */
public class CustomClipLoading extends FrameLayout {
    /**
     * ClipDrawable levels run from 0, nothing shown, to 10000, the whole picture.
     */
    private static final int MAX_LEVEL = 10000;
    private final ImageView progress;
    private final Handler handler = new Handler();
    private boolean running;

    private final Runnable fill = new Runnable() {
        @Override
        public void run() {
            // The layout's iv_progress must hold a ClipDrawable, or this cast fails.
            ClipDrawable clip = (ClipDrawable) progress.getDrawable();
            // Each tick adds 1000. Past full the modulo wraps: 10000 + 1000 = 11000, which becomes
            // 999.
            clip.setLevel((clip.getLevel() + MAX_LEVEL / 10) % (MAX_LEVEL + 1));
            if (running) {
                // Reposting only while running lets stop end the loop even when a tick is already
                // queued.
                handler.postDelayed(this, 100);
            }
        }
    };

    public CustomClipLoading(Context context) {
        this(context, null);
    }

    public CustomClipLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_clip_loading, this, true);
        progress = (ImageView) findViewById(R.id.iv_progress);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the Handler from repeatedly posting for a view that is gone.
        stop();
        super.onDetachedFromWindow();
    }

    private void start() {
        // The guard stops a second post, which would run two fill loops and double the speed.
        if (!running) {
            running = true;
            handler.post(fill);
        }
    }

    public void beginLoading() {
        setVisibility(View.VISIBLE);
        // The time-out picture from a failed attempt is hidden again, and the progress views are
        // shown for the retry.
        findViewById(R.id.text_Timeout).setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        findViewById(R.id.progress_bg).setVisibility(View.VISIBLE);
        start();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(fill);
    }

    public void loadingCompleted() {
        stop();
        setVisibility(View.GONE);
    }
}
