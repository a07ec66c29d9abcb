/*
 * Lists customer-service contacts and opens an instant-messaging chat with the one tapped.
 * initData loads the contacts through PublicController into mDatas, the list the adapter shows. A
 * tap runs a chain in which each step starts only from the previous step's success callback: fetch
 * IM credentials through UserController, log in to TUIKit as Constant.user_id, upload the user's
 * own nickname and avatar, then open the chat. initAction creates both controllers, so it must run
 * before initData and before any tap.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.imchat.ChatActivity;
import com.quaviren.dldp.adapter.KefuListAdapter;
import com.quaviren.dldp.bean.ServiceListBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KefuListActivity extends BABaseActivity {
    private PublicController publicController;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private KefuListAdapter mKefuListAdapter;
    /**
     * The same list instance the adapter was built with; it is cleared and refilled in place.
     */
    private List<ServiceListBean.ListBean> mDatas = new ArrayList<>();
    private UserController mUserController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_kefu_list;
    }

    @Override
    protected void initGui() {
        initRcv();

    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mKefuListAdapter = new KefuListAdapter(R.layout.layout_item_kefulist, mDatas);
        mKefuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Any exception here, including an out-of-range position, is swallowed and the tap
                // does nothing.
                try {
                    ServiceListBean.ListBean listBean = mDatas.get(position);
                    getServiceStatus(listBean);
                }catch (Exception e){

                }
            }
        });
        recyclerview.setAdapter(mKefuListAdapter);
    }

    private void getServiceStatus(ServiceListBean.ListBean listBean) {
        showProgressDialog();
        mUserController.getTXMsg("", new IServiece.ITxMsg() {
            @Override
            public void onSuccess(TxMsgBean bean) {
                // The dialog is hidden before the null check, so a null reply ends the chain with
                // no message.
                hideProgressDialog();
                if (bean != null) {
                    // The app id goes into shared Constant state before login, so later code
                    // reading Constant.IMAppID sees this value.
                    Constant.IMAppID = bean.getTx_im_appid();
                    initUiKit(bean,listBean);
                }
            }

            @Override
            public void onFailure(String str) {
                ToastTools.showLong(str);
                hideProgressDialog();
            }
        });

    }

    @Override
    protected void initAction() {
        publicController = new PublicController();
        mUserController = new UserController();
        webview_title_text.setText("客服列表");
    }

    @Override
    protected void initData() {
        showProgressDialog();
        publicController.getServiceList(new IServiece.IServiceList() {
            @Override
            public void onSuccess(ServiceListBean bean) {
                try {
                    mDatas.clear();
                    // A null bean or list throws before notifyDataSetChanged. The exception is
                    // swallowed, and finally still hides the dialog.
                    List<ServiceListBean.ListBean> list = bean.getList();
                    mDatas.addAll(list);
                    mKefuListAdapter.notifyDataSetChanged();

                } catch (Exception e) {

                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String str) {
                ToastTools.showLong(str);
                hideProgressDialog();
            }
        });
    }

    private void initUiKit(TxMsgBean txMsgBean, ServiceListBean.ListBean listBean) {
        // Logs in with the stored user id and the signature from the credential reply.
        TUIKit.login(Constant.user_id, txMsgBean.getUser_sign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                updateProfile(txMsgBean,listBean);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A login failure only shows the error; no chat is opened.
                ToastTools.showLong(errMsg);
            }
        });
    }

    /**
     * 更新用户资料
     */
    private void updateProfile(TxMsgBean txMsgBean, ServiceListBean.ListBean listBean) {
        Map<String, Object> param = new HashMap<>();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(txMsgBean.getUser_nickname());
        v2TIMUserFullInfo.setFaceUrl(txMsgBean.getUser_headimg());
        // setSelfInfo uploads the nickname and avatar from the credential reply, and the chat
        // opens only after it succeeds.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // A failed profile update shows the code and description and stops the chain.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                // Mirrors the uploaded profile into TUIKit's local config so its chat views show
                // the same name and avatar.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(txMsgBean.getUser_headimg());
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(txMsgBean.getUser_nickname());
                // If the tapped contact is the signed-in user, the message-list route opens
                // instead of a chat with oneself.
                if (listBean.getUid().equals(Constant.user_id)){
                    ARouter.getInstance().build("/app/IMChatMessageActivity").navigation();
                }else {
                    // Otherwise a ChatInfo for the contact, keyed by their uid and titled with
                    // their nickname, is passed to ChatActivity under "chatInfo".
                    ChatInfo info = new ChatInfo();
                    info.setType(1);
                    info.setId(listBean.getUid());
                    info.setChatName(listBean.getNickname());
                    Intent intent = new Intent(KefuListActivity.this, ChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

}
