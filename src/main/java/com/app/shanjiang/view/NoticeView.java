package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.shanjiang.model.MemberUserDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock news ticker: shows the entries one after another, every three seconds. At the end of
 * a round it asks the Notify for the news fetched meanwhile and to fetch the next.
 */
public class NoticeView extends TextView {
    private static final int INTERVAL = 3000;

    public interface Notify {
        /** Hands over fresh news (through setUpdateList) before the next round starts. */
        void notifyDataSetChanged();

        /** Fetches the news of the round after. */
        void extractData();
    }

    private List<MemberUserDetail> noticeList = new ArrayList<MemberUserDetail>();
    private int index;
    private boolean running;
    private Notify notify;

    public NoticeView(Context context) {
        super(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotify(Notify notify) {
        this.notify = notify;
    }

    /**
     * Restarts from the first entry. If the ticker is already running, start does nothing and the
     * timer already queued keeps its timing.
     */
    public void setNoticeList(List<MemberUserDetail> list) {
        noticeList = list;
        index = 0;
        showCurrent();
        start();
    }

    /**
     * Swaps the list without touching index or the timer; the next tick reads the new list.
     */
    public void setUpdateList(List<MemberUserDetail> list) {
        noticeList = list;
    }

    public void start() {
        // An empty list schedules nothing. The running flag keeps a second call from queueing a
        // second runnable.
        if (!running && !noticeList.isEmpty()) {
            running = true;
            postDelayed(next, INTERVAL);
        }
    }

    public void pause() {
        running = false;
        removeCallbacks(next);
    }

    private void showCurrent() {
        // index can be past the end after setUpdateList hands over a shorter list; the text then
        // stays as it was.
        if (index < noticeList.size()) {
            setText(noticeList.get(index).getMsg());
        }
    }

    private Runnable next = new Runnable() {
        @Override
        public void run() {
            index++;
            if (index >= noticeList.size()) {
                // index is reset before notify, so a list handed over in notifyDataSetChanged
                // starts at its first entry.
                index = 0;
                if (notify != null) {
                    notify.notifyDataSetChanged();
                    notify.extractData();
                }
            }
            showCurrent();
            // Reschedules itself on every tick; only pause stops the loop.
            postDelayed(this, INTERVAL);
        }
    };
}
