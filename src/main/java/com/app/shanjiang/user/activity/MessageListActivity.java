/*
 * Shows one type of system message as a plain list. Callers pass the header title and the url to
 * load through start. onCreate sets the title, wires the empty view and requests the url once. On
 * a successful response an ArrayAdapter is built over the returned messages, and each row shows a
 * title, content and time.
 */
package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.MessageBean;
import com.app.shanjiang.user.model.MessageListResponce;

import org.apache.http.Header;

/**
 * 消息列表
 */
public class MessageListActivity extends SwipeBackBaseActivity {
    private ListView listView;

    /**
     * name becomes the header title and url is requested unchanged, so it must be a complete
     * request url.
     */
    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        setTitleBarLayout(findViewById(R.id.title_bar_layout));
        setHeadTitle(getIntent().getStringExtra("name"));
        listView = (ListView) findViewById(R.id.message_list);
        // ListView shows the empty view while no adapter is set, so it also shows during loading
        // and after a null or failed response.
        listView.setEmptyView(findViewById(R.id.empty_tv));
        loadData(getIntent().getStringExtra("url"));
    }

    private void loadData(String url) {
        JsonRequest.get(this, url, new FastJsonHttpResponseHandler<MessageListResponce>(this, MessageListResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, MessageListResponce responce) {
                if (responce != null && responce.success()) {
                    listView.setAdapter(new ArrayAdapter<MessageBean>(MessageListActivity.this, R.layout.item_message_list, responce.getData()) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Rows are recycled: a view is inflated only when convertView is null,
                            // and all three texts are then rewritten so no values from an earlier
                            // row remain.
                            if (convertView == null) {
                                convertView = getLayoutInflater().inflate(R.layout.item_message_list, parent, false);
                            }
                            MessageBean bean = getItem(position);
                            ((TextView) convertView.findViewById(R.id.title_tv)).setText(bean.getTitle());
                            ((TextView) convertView.findViewById(R.id.content_tv)).setText(bean.getContent());
                            ((TextView) convertView.findViewById(R.id.time_tv)).setText(bean.getTime());
                            return convertView;
                        }
                    });
                }
            }
        });
    }
}
