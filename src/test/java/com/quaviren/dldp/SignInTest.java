/*
 * Opens RegisterActivity either from the launcher intent or directly, and fills its phone, code
 * and agreement inputs through fill(). It clicks through the AppRun rule, then checks what reached
 * TestServer, the latest toast, the session stored in SharedPreferenceUtil and which activity is
 * current. setUp resets the static Constant flags because tests change them and they outlive a
 * test. Tests that don't call server.reply get TestServer's data-file answers, so the default path
 * logs in. Each failure test overrides one action.
 */
package com.quaviren.dldp;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 12: the SMS login screen, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();
    private RegisterActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.StoreId = "1";
        Constant.isLogin = false;
        Constant.isTourist = false;
        Constant.newLogin = true;
    }

    private void open(boolean fromStart) throws Exception {
        // The launcher intent passes through the splash screen first, while the direct intent
        // opens the login screen alone; either way the wait ends once RegisterActivity is current.
        run.start(fromStart ? AppRun.launcher() : new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        run.idleUntil(() -> run.current() instanceof RegisterActivity);
        login = (RegisterActivity) run.current();
    }

    /**
     * Sets all three inputs on every call, so each call fully replaces the form state left by the
     * previous one, the agreement box included.
     */
    private void fill(String phone, String code, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_registerCode)).setText(code);
        ((CheckBox) login.findViewById(R.id.iv_chekbox)).setChecked(agreed);
    }

    @Test
    public void codeThenLoginSavesTheSessionAndTheNextStartOpensMain() throws Exception {
        open(true);
        fill("13800000000", "", true);
        TextView getCode = login.findViewById(R.id.btn_getCode);
        run.click(getCode);
        assertEquals("13800000000", server.requests("uni_user", "send_sms").get(0).form.get("phone"));
        // The get-code button is disabled as soon as the SMS request goes out and then counts
        // down; the wait below needs the first tick, with 59 seconds left.
        assertFalse(getCode.isEnabled());
        run.idleUntil(() -> getCode.getText().toString().contains("59s"));
        assertEquals("获取验证码（59s）", getCode.getText().toString());
        fill("13800000000", "1234", true);
        run.click(login.findViewById(R.id.btn_new_login));
        run.idleUntil(() -> run.current() instanceof MainActivity);
        assertEquals("1234", server.requests("uni_user", "login").get(0).form.get("sms_code"));
        assertTrue(run.current() instanceof MainActivity);
        // After login the token, store id and UID are stored, and get_login_config has been asked
        // exactly once in the whole flow.
        assertEquals("token-13800000000", SharedPreferenceUtil.getToken());
        assertEquals("1", SharedPreferenceUtil.getInfoFromShared("store_id"));
        assertEquals("1001", SharedPreferenceUtil.getInfoFromShared("UID"));
        assertEquals(1, server.requests("user", "get_login_config").size());
        assertTrue(Constant.isLogin);
        // isLogin is cleared so that the second start from the launcher must set it again from the
        // saved session alone, without a new login.
        Constant.isLogin = false;
        run.start(AppRun.launcher());
        run.idleUntil(() -> run.current() instanceof MainActivity && Constant.isLogin);
        assertTrue(Constant.isLogin);
    }

    @Test
    public void emptyPhoneOrCodeOrUncheckedAgreementSendsNothing() throws Exception {
        open(false);
        fill("", "1234", true);
        run.click(login.findViewById(R.id.btn_new_login));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // A code of only a space is rejected like an empty one.
        fill("13800000000", " ", true);
        run.click(login.findViewById(R.id.btn_new_login));
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        fill("13800000000", "1234", false);
        run.click(login.findViewById(R.id.btn_new_login));
        assertEquals("请勾选同意相关协议~", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short, so the get-code button rejects the number instead of only
        // checking that it is filled.
        fill("1380000000", "", true);
        run.click(login.findViewById(R.id.btn_getCode));
        assertEquals("请正确手填写机号", ShadowToast.getTextOfLatestToast());
        // None of the four rejected clicks may reach the server.
        assertTrue(server.requests("uni_user", "login").isEmpty());
        assertTrue(server.requests("uni_user", "send_sms").isEmpty());
    }

    @Test
    public void refusedLoginStaysWithoutSession() throws Exception {
        open(false);
        // Only the login action is overridden: the code is refused with err_code 1001, and the
        // toast shows err_msg as raw JSON, quotes included.
        server.reply("uni_user/login", "{\"err_code\":1001,\"err_msg\":\"验证码错误\"}");
        fill("13800000000", "9999", true);
        run.click(login.findViewById(R.id.btn_new_login));
        assertEquals("\"验证码错误\"", ShadowToast.getTextOfLatestToast());
        assertTrue(run.current() instanceof RegisterActivity);
        // A refused login must leave no token behind.
        assertTrue(SharedPreferenceUtil.getToken().isEmpty());
    }

    @Test
    public void loginReplyWithoutATokenSaysSoAndLeavesNoLoadingDialog() throws Exception {
        open(false);
        // The reply has a success code but no token, so the app must toast, dismiss its loading
        // dialog and stop before fetching the user data.
        server.reply("uni_user/login", "{\"err_code\":0,\"err_msg\":{\"uid\":\"1001\"}}");
        fill("13800000000", "1234", true);
        run.click(login.findViewById(R.id.btn_new_login));
        assertEquals("登录失败~请联系管理员", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(run.current() instanceof RegisterActivity);
        assertTrue(server.requests("uni_user", "get_user_data").isEmpty());
    }

    @Test
    public void userNeedingAnInviteCodeIsNotLoggedIn() throws Exception {
        open(false);
        // Login itself succeeds from the data file; only the user data asks for an invite code,
        // which keeps the user on this screen with isLogin false and stores 1 under is_gift.
        server.reply("uni_user/get_user_data", "{\"err_code\":0,\"err_msg\":{\"is_need_invite_code\":\"1\",\"uid\":\"1001\",\"store_type\":2}}");
        fill("13800000000", "1234", true);
        run.click(login.findViewById(R.id.btn_new_login));
        assertFalse(Constant.isLogin);
        assertTrue(run.current() instanceof RegisterActivity);
        assertEquals(1, SharedPreferenceUtil.getIntFromShared("is_gift", 0));
    }

    @Test
    public void agreementsOpenInTheInlineDialog() throws Exception {
        open(false);
        // The agreements are a view inside this layout that stays hidden until a rule link is
        // clicked; btn_yes hides it again.
        View dialog = login.findViewById(R.id.cl_dialog_xieyi);
        assertEquals(View.GONE, dialog.getVisibility());
        run.click(login.findViewById(R.id.tv_personal_rule2));
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertEquals("隐私政策", ((TextView) login.findViewById(R.id.tv_title_xieyi)).getText().toString());
        run.click(login.findViewById(R.id.btn_yes));
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void guestEntersMainWithoutLogin() throws Exception {
        open(false);
        // No wait follows the click: MainActivity must be current straight after it, with only the
        // guest flag set and the login screen finishing.
        run.click(login.findViewById(R.id.tv_tourist));
        assertTrue(run.current() instanceof MainActivity);
        assertTrue(Constant.isTourist);
        assertFalse(Constant.isLogin);
        assertTrue(login.isFinishing());
    }
}
