package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Sets the balance pay password (the pay page sends a user who has none here): six digits typed twice, posted by
 * PublicController.set_balance_pay_pwd. Once it is set the screen closes and the pay page, reloading, asks for it.
 */
@Route(path = "/app/SettingPayPwdActivity")
public class SettingPayPwdActivity extends BABaseActivity implements View.OnClickListener {

    private TextView etPwd, etPwdAgain;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting_pay_pwd;
    }

    @Override
    protected void initGui() {
        etPwd = findViewById(R.id.et_pwd);
        etPwdAgain = findViewById(R.id.et_pwd_again);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        String pwd = etPwd.getText().toString();
        if (pwd.length() != 6) {
            ToastTools.showShort("请输入6位数字密码");
        } else if (!pwd.equals(etPwdAgain.getText().toString())) {
            ToastTools.showShort("两次输入的密码不一致");
        } else {
            new PublicController().set_balance_pay_pwd(pwd, new IServiece.ISocietyPush() {
                @Override
                public void onSuccess() {
                    ToastTools.showShort("支付密码设置成功");
                    finish();
                }

                @Override
                public void onFailure(String errMsg) {
                    ToastTools.showShort(errMsg);
                }
            });
        }
    }
}
