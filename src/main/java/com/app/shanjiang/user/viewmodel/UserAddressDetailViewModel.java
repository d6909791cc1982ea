/*
 * Drives the address form around a UserAddressDetailBean that it creates and binds. The region and
 * delivery time are picked from resource lists and written into the model, whose setters refresh
 * the form. saveAddressDetail validates the fields in order and posts them. On success it builds a
 * result Intent from the first address returned and hands it to the callback. The progress dialog
 * is shared by the request and the dismiss helper, and onDestroy drops it.
 */
package com.app.shanjiang.user.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityUserAddressDetailBinding;
import com.app.shanjiang.model.AddressData;
import com.app.shanjiang.model.AddrlistResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.model.UserAddressDetailBean;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * The address form: the region and the delivery time are chosen from lists, and save sends the
 * address and hands the saved one back.
 */
public class UserAddressDetailViewModel {

    /**
     * Receives an Intent carrying addressId and addressInfo: consignee, full address text, mobile
     * and best time, in that order.
     */
    public interface SaveAddressDetailCallback {
        void callback(Intent intent);
    }

    private Context context;
    private UserAddressDetailBean model;
    private CustomDialog progressDialog;
    private boolean setDefault;

    public UserAddressDetailViewModel(ActivityUserAddressDetailBinding binding, Intent intent) {
        this.context = binding.getRoot().getContext();
        model = new UserAddressDetailBean();
        binding.setModel(model);
        // A missing extra gives false, so the address is sent with is_default "0".
        setDefault = intent.getBooleanExtra("set_default", false);
        // Created once here and given to the POST handler; onSuccess closes it through
        // progressDialogDismiss.
        progressDialog = CustomDialog.createDialog(context);
    }

    /**
     * A region is "province city district", one of the regions the app delivers to.
     */
    public void openChooseAreaDialog() {
        // The chosen entry is stored whole; saving splits it on single spaces into province, city
        // and district.
        final String[] areas = context.getResources().getStringArray(R.array.address_areas);
        new AlertDialog.Builder(context).setItems(areas, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                model.setFullAreaName(areas[which]);
            }
        }).show();
    }

    public void showBestTimeDialog() {
        final String[] times = context.getResources().getStringArray(R.array.address_best_times);
        new AlertDialog.Builder(context).setItems(times, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                model.setBestTime(times[which]);
            }
        }).show();
    }

    public void saveAddressDetail(final SaveAddressDetailCallback callback) {
        // A null mobile becomes empty so the length check rejects it instead of throwing; only
        // surrounding spaces are trimmed, so "138 0000 0000" (13 characters) fails.
        String mobile = model.getMobile() == null ? "" : model.getMobile().trim();
        // Checks run in field order and stop at the first failure with one toast; the mobile must
        // be exactly 11 characters after trimming.
        if (TextUtils.isEmpty(model.getConsignee())) {
            showToast(R.string.address_consignee_hint);
            return;
        }
        if (mobile.length() != 11) {
            showToast(R.string.address_mobile_error);
            return;
        }
        if (TextUtils.isEmpty(model.getFullAreaName())) {
            showToast(R.string.address_region_hint);
            return;
        }
        if (TextUtils.isEmpty(model.getAddress())) {
            showToast(R.string.address_detail_hint);
            return;
        }
        // E.g. "A B C" sends province A, city B, district C; "A B" sends an empty district, and a
        // single part sends city and district empty.
        String[] area = model.getFullAreaName().split(" ");
        RequestParams params = new RequestParams();
        params.add("consignee", model.getConsignee());
        params.add("mobile", mobile);
        params.add("province", area[0]);
        params.add("city", area.length > 1 ? area[1] : "");
        params.add("district", area.length > 2 ? area[2] : "");
        params.add("address", model.getAddress());
        // A delivery time never chosen is sent as an empty string.
        params.add("best_time", model.getBestTime() == null ? "" : model.getBestTime());
        params.add("is_default", setDefault ? "1" : "0");
        JsonRequest.post(context, APIManager.HTTPS + "m=Safe&a=saveAddress", params,
                new FastJsonHttpResponseHandler<AddrlistResponce>(context, AddrlistResponce.class, progressDialog) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, AddrlistResponce response) {
                        // Dismissed before any check so the dialog also closes on null and failed
                        // responses.
                        progressDialogDismiss();
                        if (response == null) {
                            return;
                        }
                        if (!response.success()) {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The saved address comes first in the user's list.
                        AddressData data = response.getData().get(0);
                        // A null city text becomes empty, so the joined address does not contain
                        // the word null.
                        String city = data.getCityText() == null ? "" : data.getCityText();
                        Intent intent = new Intent();
                        intent.putExtra("addressId", data.getAddressId());
                        intent.putExtra("addressInfo", new String[]{data.getConsignee(),
                                data.getProvinceText() + city + data.getDistrictText() + data.getAddress(),
                                data.getMobile(), data.getBestTime()});
                        callback.callback(intent);
                    }
                });
    }

    private void showToast(int resId) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
    }

    public void progressDialogDismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Drops the dialog reference; a response arriving later finds it null, and
     * progressDialogDismiss then does nothing.
     */
    public void onDestroy() {
        progressDialog = null;
    }
}
