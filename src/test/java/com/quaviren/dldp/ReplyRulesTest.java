/*
 * Drives one real getLoginConfig call per case against the local TestServer, with the reply set
 * per test through server.reply. It reads the outcome from three places: the logo kept by
 * onSuccess, the message kept by onFailure, and the activities the AppRun rule records as started.
 * load() waits until any one of these changes, so a test that loads twice must reset the one it
 * checks first. The cases are a plain success, a store switch that is retried, two session-lost
 * codes that open RegisterActivity, and failures.
 */
package com.quaviren.dldp;

import android.content.Intent;

import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LoginConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules every controller applies to the shop server's reply, through PublicController.getLoginConfig. */
@RunWith(RobolectricTestRunner.class)
public class ReplyRulesTest {

    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();
    private String logo, failure;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Constant.StoreId is static and the store-switch test changes it to 42, so every test
        // starts again from store 1.
        Constant.StoreId = "1";
    }

    private void load() throws Exception {
        new PublicController().getLoginConfig(new IServiece.ILoginConfig() {
            @Override
            public void onSuccess(LoginConfig config) {
                logo = config.getLogo();
            }

            @Override
            public void onFailure(String message) {
                failure = message;
            }
        });
        // Returns once either callback has run or an activity has been started; a lost-session
        // code shows up only through the started activity.
        run.idleUntil(() -> logo != null || failure != null || !run.started.isEmpty());
    }

    @Test
    public void successHandsOnTheEntity() throws Exception {
        server.reply("user/get_login_config", "{\"err_code\":0,\"err_msg\":{\"logo\":\"L.png\"}}");
        load();
        assertEquals("L.png", logo);
    }

    @Test
    public void storeSwitchAdoptsTheNewStoreAndAsksAgain() throws Exception {
        // Two queued bodies: the first carries code 30001 with the new store id as err_msg, and
        // the second, served for the retry and from then on, succeeds.
        server.reply("user/get_login_config", "{\"err_code\":30001,\"err_msg\":\"42\"}", "{\"err_code\":0,\"err_msg\":{\"logo\":\"L.png\"}}");
        load();
        assertEquals("42", Constant.StoreId);
        // get(1) is the retried request, which must already send the adopted store id.
        assertEquals("42", server.requests("user", "get_login_config").get(1).form.get("store_id"));
        assertEquals("L.png", logo);
    }

    @Test
    public void lostSessionOpensLoginAlone() throws Exception {
        for (String code : new String[]{"10000", "20000"}) {
            server.reply("user/get_login_config", "{\"err_code\":" + code + ",\"err_msg\":\"\"}");
            // Cleared on each pass so the wait in load() needs a start caused by this code, not
            // the one left over from the previous pass.
            run.started.clear();
            load();
            Intent login = run.current().getIntent();
            assertEquals(RegisterActivity.class, run.current().getClass());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
            assertNull(logo);
        }
    }

    @Test
    public void otherCodesAndBodiesWithoutCodeFail() throws Exception {
        server.reply("user/get_login_config", "{\"err_code\":1001,\"err_msg\":\"closed\"}");
        load();
        // The failure message is err_msg as raw JSON, quotes included, and a body that is not JSON
        // is handed on whole.
        assertEquals("\"closed\"", failure);
        // Reset so the second load() waits for a new failure instead of returning at once on the
        // old one.
        failure = null;
        server.reply("user/get_login_config", "<html>busy</html>");
        load();
        assertEquals("<html>busy</html>", failure);
    }
}
