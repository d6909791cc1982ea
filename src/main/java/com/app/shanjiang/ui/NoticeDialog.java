/*
 * Builds the home page notice dialog from a NoticeResponce and an already decoded Bitmap. The
 * constructor inflates the layout and shows one of two forms. When the notice carries words, the
 * title and content are shown and the picture view is hidden. Otherwise both text views are hidden
 * and the bitmap fills the picture view. The close icon dismisses the dialog.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.NoticeResponce;

/**
 * The home page's notice: its words (title and content), or else its picture, already loaded.
 */
public class NoticeDialog extends Dialog {

    public NoticeDialog(Context context, int theme, NoticeResponce notice, Bitmap picture) {
        super(context, theme);
        setContentView(R.layout.notice_dialog);
        TextView titleTv = (TextView) findViewById(R.id.notice_title_tv);
        TextView contentTv = (TextView) findViewById(R.id.notice_content_tv);
        ImageView pictureIv = (ImageView) findViewById(R.id.notice_picture_iv);
        // A null words object selects the picture form, and the picture argument is shown as
        // given.
        if (notice.getWords() != null) {
            titleTv.setText(notice.getWords().getTitle());
            contentTv.setText(notice.getWords().getContent());
            pictureIv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            pictureIv.setImageBitmap(picture);
        }
        findViewById(R.id.notice_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
