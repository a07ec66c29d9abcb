/*
 * Runs a payment through the SDK's PayTask on a worker thread and handles the outcome on the
 * thread that built this object. aliPay starts the thread, payV2 blocks until the user finishes,
 * and the result map comes back as an SDK_PAY_FLAG message to mHandler. On success,
 * Constant.payFromType decides between posting a PaySuccess event (after setting
 * Constant.isPaySuccess) or showing a toast and calling the listener. On failure it opens
 * OrderDetailsActivity for Constant.pay_cancel_order_no and finishes the activity. These static
 * Constant fields are state shared with the rest of the app and must be set before paying.
 */
package com.quaviren.dldp.utils.pay.ali;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.event.PaySuccess;
import com.quaviren.dldp.utils.ToastTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class AliPay {

    /**
     * What codes tell handleMessage whether msg.obj holds a payment result or an authorization
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private String name;
    private String price;
    private String details;
    private String notifyUrl;
    /**
     * Optional; called only after a successful payment when payFromType is not 1.
     */
    private OnPaySuccessListener mOnPaySuccessListener;

    public void setOnPaySuccessListener(OnPaySuccessListener onPaySuccessListener) {
        mOnPaySuccessListener = onPaySuccessListener;
    }

    public static abstract class OnPaySuccessListener {
        public abstract void onPaySuccess();
    }

    private String orderId;

    /**
     * Used as the context for PayTask, toasts and intents, and finished after a failed payment or
     * a jump.
     */
    private Activity activity;

    public AliPay(Activity activity) {
        this.activity = activity;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this AliPay, so
     * when that is the UI thread, the toasts and startActivity calls below run there.
     */
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("支付回调的URL", Constant.payReturnUrl);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // With payFromType 1, success shows no toast and skips the listener;
                        // subscribers to PaySuccess react instead.
                        if(Constant.payFromType==1){
                            Constant.isPaySuccess=1;
                            EventBus.getDefault().post(new PaySuccess());
                            return;
                        }
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        if (mOnPaySuccessListener != null) {
                            mOnPaySuccessListener.onPaySuccess();
                        }
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        // With payFromType 1, a failure only shows the toast and stays on the
                        // current screen.
                        if(Constant.payFromType==1)return;
                        // Any other failure opens the order details for the order number kept in
                        // Constant, and finishes this activity so back does not return to it.
                        Intent intent=new Intent(activity,OrderDetailsActivity.class);
                        intent.putExtra("ORDER_NO",Constant.pay_cancel_order_no);
                        Log.e("订单详情","goOrderDetail: "+Constant.pay_cancel_order_no);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                }

                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Shows the auth code returned by the SDK alongside the success text.
                        Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用支付宝
     */
    public void aliPay(final String orderInfo) {

        Log.e("zfb签名前", orderInfo);

        // payV2 blocks while the payment runs, so it is kept off the handler's thread; its result
        // is handed back through mHandler.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);

                Map<String, String> payinfo = alipay.payV2(orderInfo, true);
                Log.i("msp", payinfo.toString());

                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                message.obj = payinfo;
                mHandler.sendMessage(message);
            }
        };

        // Each call starts its own thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Reads the SDK version from a fresh PayTask and shows it as a short toast.
     */
    public void getSDKVersion() {
        String version = new PayTask(activity).getVersion();
        ToastTools.showShort(version);
    }

    /**
     * Builds a 15-character id from a month-day-time stamp plus a random int, e.g. "0312143005" +
     * "-123456789" gives "0312143005-1234".
     */
    private String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * Returns the fixed sign_type field with the quoted value RSA.
     */
    private String getSignType() {
        String getSignType = "sign_type=" + "\"RSA\"";
        return getSignType;
    }

    /**
     * Opens WebViewActivity with the given title, URL, store id and tail flag, then finishes the
     * current activity.
     */
    public void jump(String title, String url, String storeId, Boolean needRemoveTail) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("STORE_ID", storeId);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        activity.startActivity(intent);
        activity.finish();
    }

}
