package com.app.shanjiang.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.SpecialDataNorms;
import com.app.shanjiang.model.CartSpecilal;

import java.util.List;

/**
 * One special's group in the bag: its events line over its goods rows (gsView).
 */
public class CartSpecialView {

    public interface EventCallBack {
        /**
         * The view is passed so the answer can update this particular group.
         */
        void updateEventItem(CartSpecialView view, String specialId);
    }

    public View view;
    public LinearLayout gsView;
    private TextView eventsTv;
    private String specialId;

    /**
     * dgn must not be null, because its special id and events are read immediately.
     */
    public CartSpecialView(Context ctx, SpecialDataNorms dgn, final EventCallBack callBack) {
        specialId = dgn.specialId;
        view = View.inflate(ctx, R.layout.cart_special_view, null);
        gsView = (LinearLayout) view.findViewById(R.id.gs_layout);
        eventsTv = (TextView) view.findViewById(R.id.special_events_tv);
        // A tap on the events line asks the bag again for what the special's events give now.
        eventsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.updateEventItem(CartSpecialView.this, specialId);
                }
            }
        });
        updateSpecialName(dgn.events);
    }

    public void updateSpecialName(String events) {
        eventsTv.setText(events);
        // Empty text hides the line but is still stored in the app-wide map.
        eventsTv.setVisibility(TextUtils.isEmpty(events) ? View.GONE : View.VISIBLE);
        // The app-wide map keeps the last events text for each special, and removeEvents drops the
        // entry.
        MainApp.getAppInstance().getEvents().put(specialId, events);
    }

    /**
     * specialId must not be null. A null list gives false.
     */
    public boolean existSpecialId(String specialId, List<CartSpecilal> specials) {
        if (specials != null) {
            for (CartSpecilal special : specials) {
                if (specialId.equals(special.getSpecialId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeEvents() {
        // The text stays in the view, and only the line and the map entry go.
        eventsTv.setVisibility(View.GONE);
        MainApp.getAppInstance().getEvents().remove(specialId);
    }

    /**
     * Drops the goods row, and the whole group once it has no rows left.
     */
    public void removeGoodsView(LinearLayout layout, View itemView) {
        gsView.removeView(itemView);
        if (gsView.getChildCount() == 0) {
            layout.removeView(view);
        }
    }
}
