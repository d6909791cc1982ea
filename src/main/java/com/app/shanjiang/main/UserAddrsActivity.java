/*
 * Lists the user's saved addresses and hands the tapped one back to the caller with RESULT_OK. The
 * addrlist request starts in onCreate. On success it replaces the addresses field and sets a new
 * AddressAdapter, and both that adapter and the click handler read the same field. The
 * selectedAddressId extra decides which row shows the check image.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.AddressData;
import com.app.shanjiang.model.AddrlistResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * The user's addresses; a tap hands the chosen one back to the checkout.
 */
public class UserAddrsActivity extends SwipeBackBaseActivity {

    /**
     * Starts as an empty list so the adapter and click handler always have a list; a successful
     * load replaces the reference rather than filling it.
     */
    private List<AddressData> addresses = new ArrayList<AddressData>();
    private String selectedAddressId;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_addrs_view);
        selectedAddressId = getIntent().getStringExtra("selectedAddressId");
        listView = (ListView) findViewById(R.id.listView1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes addresses directly, since no header views are added to this
                // ListView.
                AddressData item = addresses.get(position);
                Intent intent = new Intent();
                intent.putExtra("addressId", item.getAddressId());
                // addressInfo is a four-element array in fixed order: consignee, full area text
                // from getArea, mobile, then best delivery time.
                intent.putExtra("addressInfo", new String[]{item.getConsignee(), getArea(item), item.getMobile(), item.getBestTime()});
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadAddress();
    }

    private void loadAddress() {
        JsonRequest.get(this, APIManager.HTTPS + "m=Safe&a=addrlist&nowpage=1",
                new FastJsonHttpResponseHandler<AddrlistResponce>(this, AddrlistResponce.class, findViewById(R.id.loading)) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, AddrlistResponce response) {
                        // A null or unsuccessful response keeps the current list and adapter.
                        if (response != null && response.success()) {
                            addresses = response.getData();
                            listView.setAdapter(new AddressAdapter());
                        }
                    }

                    @Override
                    public void onFailureClick() {
                        // Sends the same first-page request again.
                        loadAddress();
                    }
                });
    }

    private String getArea(AddressData item) {
        // A city that Util.isEmpty rejects becomes "" so it adds nothing to the joined text.
        String city = Util.isEmpty(item.getCityText()) ? "" : item.getCityText();
        // The parts are joined with no separators, e.g. province "A", empty city, district "B" and
        // address "C 1" give "ABC 1".
        return item.getProvinceText() + city + item.getDistrictText() + item.getAddress();
    }

    class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled row is given; every field below is rewritten, so a
            // reused row never keeps the previous address.
            if (convertView == null) {
                convertView = View.inflate(UserAddrsActivity.this, R.layout.user_addrs_item, null);
            }
            AddressData item = addresses.get(position);
            ((TextView) convertView.findViewById(R.id.txt_consignee)).setText(item.getConsignee() + "  " + item.getMobile());
            ((TextView) convertView.findViewById(R.id.txt_address)).setText(getArea(item));
            // equals is called on the row's id, so a null selectedAddressId leaves every check
            // hidden; INVISIBLE keeps the check's space, so rows stay aligned.
            convertView.findViewById(R.id.img_sele).setVisibility(item.getAddressId().equals(selectedAddressId) ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
