/*
 * Takes an invitation code typed by the user and asks LiveController to check it for the live
 * whose id comes in the intent. A progress dialog stays up for the length of the call.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Invitation code of a live (LiveWatchActivity.golive routes here with live_id and cover_img): the
 * code is checked, and the live opens once it passes; otherwise the server's message shows.
 */
@Route(path = "/app/livecodeactivity")
public class LiveCodeActivity extends BABaseActivity {

    /**
     * Code input, looked up in initGui; checkCode reads it, so it must be set before any click
     * arrives.
     */
    private EditText et_live_code;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_code;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("输入邀请码");
        et_live_code = findViewById(R.id.et_live_code);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_live_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * An empty field is sent as an empty string, and the server's answer decides which callback
     * runs.
     */
    private void checkCode() {
        final String live_id = getIntent().getStringExtra("live_id");
        showProgressDialog();
        new LiveController().check_invitation_code(et_live_code.getText().toString(), live_id, new IServiece.ICheckCode() {
            @Override
            public void onSuccess(String message) {
                // Both callbacks hide the dialog before they act, so it comes down whichever way
                // the check ends.
                hideProgressDialog();
                display.goLiveWatch(live_id, getIntent().getStringExtra("cover_img"));
                // Finishing after opening the live removes this screen from the back stack, so
                // leaving the live does not return to code entry.
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                hideProgressDialog();
                ToastTools.showShort(errMsg);
            }
        });
    }
}
