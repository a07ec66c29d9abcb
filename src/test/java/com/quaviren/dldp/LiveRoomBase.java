/*
 * Sets up and drives LiveWatchActivity for the live room tests. Each setUp marks the user as
 * logged in with store 7, user u1001, a token and UID 1001, and empties the IM SDK's listener
 * list. open() then starts the room for live 12, which registers its own listeners. im() wraps
 * JSON in a custom element of a group conversation and hands it to every registered listener, as
 * incoming IM traffic arrives. The view helpers read and tap the room, so open() must run before
 * them.
 */
package com.quaviren.dldp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Opens the live room as Display.goLiveWatch does and drives it as its user and the IM SDK would. */
public abstract class LiveRoomBase {

    TestServer server;
    @Rule
    public final AppRun run = new AppRun();
    LiveWatchActivity room;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.isLogin = true;
        Constant.StoreId = "7";
        // Draw messages in the tests name the winner by this id, and the share coupon checks match
        // the UID saved below, so change them together.
        Constant.user_id = "u1001";
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("UID", "1001");
        // Clearing the SDK's own list keeps listeners from earlier tests out, so only the room's
        // registrations count.
        listeners().clear();
    }

    /**
     * Reflection returns the SDK singleton's list object itself, so a caller's clear() and size()
     * act on its real state.
     */
    static List<TIMMessageListener> listeners() throws Exception {
        Field field = TIMManager.class.getDeclaredField("messageListeners");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<TIMMessageListener> list = (List<TIMMessageListener>) field.get(TIMManager.getInstance());
        return list;
    }

    LiveWatchActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class);
        intent.putExtra("live_id", "12");
        intent.putExtra("cover_img", "c.png");
        room = (LiveWatchActivity) run.start(intent);
        return room;
    }

    /** Hands a custom message of the room's group to the listeners the room registered, as the IM SDK does. */
    void im(String json) throws Exception {
        im(json, "@TGS#live12");
    }

    void im(String json, String group) throws Exception {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        msg.addElement(elem);
        // The room tells its own group's messages from other groups' messages by their
        // conversation, which is set here by reflection.
        Field field = TIMMessage.class.getDeclaredField("conversation");
        field.setAccessible(true);
        field.set(msg, TIMManager.getInstance().getConversation(TIMConversationType.Group, group));
        // Iterates over a copy, so a listener that registers or removes one while it handles the
        // message leaves the loop intact.
        for (TIMMessageListener listener : new ArrayList<>(listeners())) {
            listener.onNewMessages(Collections.singletonList(msg));
        }
        run.settle();
    }

    View v(int id) {
        return room.findViewById(id);
    }

    String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (view instanceof TextView) {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    void tap(int id) throws Exception {
        run.click(room.findViewById(id));
    }

    void tapText(View root, String text) throws Exception {
        assertTrue(text, AppRun.clickText(root, text));
        run.settle();
    }
}
