/*
 * Edits a delivery address held as a JSON object. initData copies any given UserAddressVo into
 * both the object and the form, the region dialogs rewrite its province, city and area keys, and
 * save lays the form's text over it, checks it and posts every key. If the reply's err_code is
 * "0", the reply's err_msg fields are merged in before the result is returned. Picking a region
 * runs as a chain of dialogs, from province to city to area.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;
import java.util.Map;

/**
 * Delivery address form (Display.editAddress with USER_ADDRESS_VO, and Display.addAddress through
 * AddAddressActivity): name, phone, region picked province, city, area from the area table, and the street
 * address. Saves through SAVE_ADDRESS and answers RESULT_OK with the saved UserAddressVo under USER_ADDRESS_VO.
 */
@Route(path = "/app/EditAddressActivity")
public class EditAddressActivity extends BABaseActivity implements View.OnClickListener {

    // Keys of the address's region levels, as UserAddressVo names them: code, and name with "_txt"
    private static final String[] LEVELS = {"province", "city", "area"};

    private TextView etName, etTel, tvRegion, etAddress;
    /**
     * Source of the area lists for the region dialogs; it is created in initData.
     */
    private DatabaseUtil databaseUtil;
    // The address as it will be sent: the given one when editing, with the form's values over it
    private JsonObject address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initGui() {
        etName = findViewById(R.id.et_name);
        etTel = findViewById(R.id.et_tel);
        tvRegion = findViewById(R.id.tv_region);
        etAddress = findViewById(R.id.et_address);
    }

    @Override
    protected void initAction() {
        tvRegion.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        databaseUtil = new DatabaseUtil(this);
        UserAddressVo given = (UserAddressVo) getIntent().getSerializableExtra("USER_ADDRESS_VO");
        // Gson's tree of the given object supplies every key it serialises, so keys the form never
        // touches go back to the server unchanged.
        address = given == null ? new JsonObject() : new Gson().toJsonTree(given).getAsJsonObject();
        if (given != null) {
            etName.setText(given.getName());
            etTel.setText(given.getTel());
            etAddress.setText(given.getAddress());
            // Shows the given address's region, built from its *_txt keys.
            showRegion();
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_region and btn_save have this listener, so any other id means save.
        if (v.getId() == R.id.tv_region) {
            pickRegion(1, null);
        } else {
            save();
        }
    }

    private void showRegion() {
        // Names are joined with no separator; for example, province_txt A and city_txt B show as
        // AB, and a missing level is skipped.
        StringBuilder region = new StringBuilder();
        for (String level : LEVELS) {
            if (address.has(level + "_txt")) {
                region.append(address.get(level + "_txt").getAsString());
            }
        }
        tvRegion.setText(region);
    }

    /**
     * Lists the provinces (type 1), or the cities (2) or areas (3) under pcode; a pick drops the levels below it and the
     * address's lat/lng, and lists the levels below in turn.
     */
    private void pickRegion(final int type, String pcode) {
        // The list given to the dialog is the same one indexed on a pick, so position maps
        // straight back to its AreaVo.
        final List<AreaVo> list = type == 1 ? databaseUtil.queryProvince() : databaseUtil.queryCityOrArea(pcode);
        final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, list, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                mDialog.dismiss();
                AreaVo picked = list.get(position);
                // type maps to LEVELS[type - 1]: a city pick (type 2) writes city and city_txt.
                address.addProperty(LEVELS[type - 1], picked.getPcode());
                address.addProperty(LEVELS[type - 1] + "_txt", picked.getName());
                // Clears the levels below the pick: a province pick, for example, removes city and
                // area with their names, so a half-finished chain cannot keep part of a region
                // from another province.
                for (int i = type; i < LEVELS.length; i++) {
                    address.remove(LEVELS[i]);
                    address.remove(LEVELS[i] + "_txt");
                }
                // the point of the former address lies elsewhere
                address.remove("lat");
                address.remove("lng");
                showRegion();
                // After an area pick (type 3) the chain ends; cancelling any dialog ends it early
                // and leaves area_txt absent, which save refuses.
                if (type < LEVELS.length) {
                    // The picked entry's pcode is passed as the parent code for the next level's
                    // query.
                    pickRegion(type + 1, picked.getPcode());
                }
            }
        });
        mDialog.show();
    }

    private void save() {
        // The form's text is written into address before the checks, so a refused save still
        // leaves it there; the next save overwrites it.
        address.addProperty("name", etName.getText().toString().trim());
        address.addProperty("tel", etTel.getText().toString().trim());
        address.addProperty("address", etAddress.getText().toString().trim());
        if (address.get("name").getAsString().isEmpty()) {
            ToastTools.showShort("请填写收货人");
            return;
        }
        if (address.get("tel").getAsString().isEmpty()) {
            ToastTools.showShort("请填写手机号码");
            return;
        }
        // Only area_txt is checked: a chain of picks sets it last, after province and city, and
        // removes it whenever a higher level is picked again.
        if (!address.has("area_txt")) {
            ToastTools.showShort("请选择所在地区");
            return;
        }
        if (address.get("address").getAsString().isEmpty()) {
            ToastTools.showShort("请填写详细地址");
            return;
        }
        RequestParams params = APPRestClient.getRequestParams();
        for (Map.Entry<String, JsonElement> field : address.entrySet()) {
            // Every value is sent as a string; getAsString works only on JSON primitives, so each
            // key in the object must hold one.
            params.addBodyParameter(field.getKey(), field.getValue().getAsString());
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SAVE_ADDRESS, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject reply = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                // Any err_code other than "0" shows err_msg as text and keeps the form open.
                if (!reply.get("err_code").getAsString().equals("0")) {
                    ToastTools.showShort(reply.get("err_msg").getAsString());
                    return;
                }
                // The server answers with what it saved, e.g. the new address_id
                for (Map.Entry<String, JsonElement> field : reply.getAsJsonObject("err_msg").entrySet()) {
                    address.add(field.getKey(), field.getValue());
                }
                Intent data = new Intent();
                // Gson maps the merged object back onto UserAddressVo; keys with no matching field
                // are not kept.
                data.putExtra("USER_ADDRESS_VO", new Gson().fromJson(address, UserAddressVo.class));
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastTools.showShort(s);
            }
        });
    }
}
