/*
 * Shows the confirm-and-pay screen for one existing order. getPayMsg posts the order number, store
 * id and live id to ORDER_PAY, and setDate decodes the reply (order, products, addresses, coupons,
 * points settings, pay methods, delivery modes) into the o_ fields and views. calculatePostage
 * rebuilds the price rows in discountList and the shared totalCalculate whenever the delivery
 * mode, coupon or points switch changes; express and same-city modes finish the sum in
 * asynchronous fee callbacks. Confirm opens a pay-method dialog, and getOrderPaySave posts the
 * choices to ORDER_PAY_SAVE and hands off to WeChat, Alipay, balance with password, or offline
 * handling. The page reloads on every onResume and on the ORDER_FOR_GOODS_ACTIVITY_BRD broadcast.
 */
package com.quaviren.dldp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import com.quaviren.dldp.adapter.DiscountDetailAdapter;
import com.quaviren.dldp.adapter.YuyueAdapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.ConfirmDialog;
import com.quaviren.dldp.dialog.CouponDialog;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.CouponBean;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.DiscountBean;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.OrderPayCreditSettingVo;
import com.quaviren.dldp.entity.OrderPayLogisticListVo;
import com.quaviren.dldp.entity.OrderPayPayListVo;
import com.quaviren.dldp.entity.OrderPayPointsDataVo;
import com.quaviren.dldp.entity.OrderPayRewardListVo;
import com.quaviren.dldp.entity.OrderPaySelffetchListVo;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.entity.PhysicalStore;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.scrollview.MyListView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.GsonUtil;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.PwdEditText;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.pay.ali.AliPay;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.wxapi.WXPay;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 支付页面Activity
 */
public class OrderForGoodsActivity extends BABaseActivity {
	/**
	 * EventBus string matched by payCallback; any String event equal to it runs the post-payment
	 * path, which opens the order detail or the live dialog.
	 */
	public static final String pay_success = "live_pay_success";
	public static final String TAG = "OrderForGoodsActivity";

	private MyListView activity_order_or_goods_list;
	private MyListView lv_total_calculate;

	private WebView activity_order_or_goods_change_mjWebview;
	@BindView(R.id.confirm)
	TextView confirm;
	private CircularImage iv_store_img;
	/**
	 * Reload path used by the broadcast receiver: what 0 resets the product list, totalPrice,
	 * postage and points before refetching, so sums from the previous load can't leak into the new
	 * breakdown. Other message codes are ignored.
	 */
	private Handler mHandler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					o_product_list.clear();
					totalPrice = 0;
					postageMoney = "0";
					postaagList = "";
					points = 0;
					getPayMsg(live_id);
					break;
				default:
					break;

			}
		}
	};

	@BindView(R.id.activity_order_or_goods_dpjf)//积分开关
			ImageView activity_order_or_goods_dpjf;
	@BindView(R.id.et_man)
	EditText et_man;
	@BindView(R.id.et_phone)
	EditText et_phone;

	//布置自提页面
	@BindView(R.id.tv_time_zt)
	TextView tv_time_zt;

	private TextView activity_order_or_goods_dpjf_text;//可抵扣积分
	private TextView activity_order_or_goods_msg;

	private LinearLayout ll_ps;//配送allocation
	/**
	 * Delivery-mode buttons inflated by setDate from logistic_list. Each one stays null when the
	 * server sends no entry of its type, which is why every styling call in the mode methods
	 * checks for null first.
	 */
	private TextView activity_order_or_goods_ps, activity_order_or_goods_zt, activity_order_or_goods_tc;

	@BindView(R.id.activity_order_or_goods_mj)//满减父layout
			LinearLayout activity_order_or_goods_mj;
	@BindView(R.id.activity_order_or_goods_money)
	TextView activity_order_or_goods_money;
	@BindView(R.id.activity_order_or_goods_title)
	TextView activity_order_or_goods_title;
	@BindView(R.id.activity_order_or_goods_total_result)
	TextView activity_order_or_goods_total_result;
	@BindView(R.id.ll_ddzt)
	LinearLayout ll_ddzt;//logistic_list->type:selffetch 选中 的时候 才能显示
	/**
	 * Performs the express postage lookup in getPostage and the same-city fee lookup in
	 * localPostage2.
	 */
	private PublicController controller;
	@BindView(R.id.img_call)
	ImageView imgCall;
	@BindView(R.id.ll_order_pay_dpjf)
	LinearLayout ll_order_pay_dpjf;//积分父布局
	@BindView(R.id.relative_coupon)//优惠券
			RelativeLayout relativeCoupon;
	@BindView(R.id.coupon_number)
	TextView couponNumber;
	@BindView(R.id.coupon_detail)
	TextView coupon_detail;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.select_address)
	RelativeLayout selectAddress;
	/**
	 * calculatePostage reads this for the original price and for the points cap, so calTotal must
	 * refresh it before calculatePostage runs.
	 */
	float totalPrice = 0;	//商品列表加起来的总价
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.activity_order_or_goods_mj_line_02)
	View activity_order_or_goods_mj_line_02;
	@BindView(R.id.iv_close_pwd)
	ImageView iv_close;
	/**
	 * Sent as postage_list with express and same-city orders; the reload handler resets it to
	 * empty.
	 */
	String postaagList = "";
	/**
	 * Store phone used by callStore. setDate first takes it from the self-pickup entry matching
	 * Constant.physical_id and then, when now_physical is present, overwrites it with phone1
	 * followed directly by phone2.
	 */
	String phone = "";
	@BindView(R.id.shop_img)
	ImageView shopImg;
	@BindView(R.id.shop_name)
	TextView shopName;
	@BindView(R.id.pwd_edittext)
	PwdEditText pwd_edittext;
	@BindView(R.id.shop_address)
	TextView shopAddress;
	@BindView(R.id.cl_buy)
	ConstraintLayout cl_buy;//留言键盘
	@BindView(R.id.shop_time)
	TextView shopTime;
	@BindView(R.id.ll_topbutton)
	LinearLayout ll_topbutton;//配送方式的布局
	@BindView(R.id.activity_order_or_goods_yhq_line_01)//优惠券竖线
			View activity_order_or_goods_yhq_line_01;
	@BindView(R.id.activity_order_or_goods_yhq_line_02)
	View activity_order_or_goods_yhq_line_02;
	@BindView(R.id.webview_title_text)
	TextView webview_title_text;
	//虚拟商品
	@BindView(R.id.tv_isVirtual)
	TextView tv_isVirtual;
	@BindView(R.id.shop_info)
	RelativeLayout shop_info;
	@BindView(R.id.linear_virtual)
	LinearLayout linearVirtual;
	@BindView(R.id.linear_virtual1)
	LinearLayout linearVirtual1;

	private RecyclerView recyclerview_yuyue;

	/**
	 * Renders discountList as the rows of the price breakdown. calculatePostage clears and refills
	 * the list, and the postage callbacks append fee rows to it before calling setList again.
	 */
	DiscountDetailAdapter discountAdapter;
	private List<DiscountBean> discountList;
	@BindView(R.id.cl_input_pwd)
	ConstraintLayout cl_input_pwd;
	@BindView(R.id.tv_prise)
	TextView tv_prise;
	@BindView(R.id.tv_yu_e)
	TextView tv_yu_e;

	private double o_now_physical_lat = 0;
	private double o_now_physical_lon = 0;
	/**
	 * Last complete password typed into pwd_edittext; getOrderPaySave sends it only when the pay
	 * type is balance.
	 */
	private String pwd;


	// 数据获取变量
	int type = 0;//支付类型微信支付和可用钱数
	/**
	 * Message stored by setEnable, such as the server's note that the area can't be delivered to
	 * or a failed postage lookup, and handed to ConfirmDialog with type.
	 */
	String detail = "";
	String virtual = "";
	/**
	 * orderNo and staus come from the launching intent. setDate then replaces staus with the order
	 * status, and only the value "0" lets the user change address, points or delivery mode.
	 */
	private String orderNo = "", staus, web;
	/**
	 * Order type from the server. Values above 3 make calculatePostage apply only the presale
	 * deduction. The value 10 shows the order's own total instead of the computed sum, hides the
	 * pickup panel and fills the appointment list.
	 */
	private int o_type;
	private UserAddressVo o_userAddressVo;
	/**
	 * One inner list per coupon group. setDate prepends a "不使用" placeholder at index 0 of each
	 * group, except for status 1, where the list holds a single group with only the server's first
	 * coupon. A coupon counts as applied when its choose flag is set.
	 */
	private List<List<CouponBean>> o_user_coupon_list;
	private List<OrderPayPayListVo> o_pay_list;
	private List<OrderPayLogisticListVo> o_logistic_list;
	private List<OrderPayRewardListVo> o_reward_list;
	private List<ProductListBean> o_product_list;
	private List<UserAddressVo> o_user_address_list;
	private List<OrderPaySelffetchListVo> o_selffetch_list;
	private StoreVo o_storeVo;
	private OrderPayCreditSettingVo o_credit_setting;
	private PhysicalStore o_now_physical;
	private OrderPayPointsDataVo o_points_data;            //积分实体
	private OrderBean o_orderBean;
	private PresaleInfoBean o_presale_info;
	private PresaleInfoBean o_presale_tip;

	// 邮费相关
	String postageMoney = "0";
	private int deliver_type = 1;   // 1快递,2自提,3同城

	// 积分相关
	float points = 0;
	/**
	 * Flipped by checkPoint; the points row is subtracted and sent to the server only while this
	 * is true.
	 */
	private boolean checkDpji = false;

	/**
	 * Point exchange count taken from the order in setDate. When it is set, is not "0", and
	 * is_point_order is "1", every total line shows points plus cash.
	 */
	private String mPoint_exchange_num;
	private String is_point_order = "-1";
	/**
	 * Value of ispwd from pay_list. "1" lets the balance flow open the password panel, any other
	 * non-null value routes to the set-password screen, and null makes the balance choice do
	 * nothing.
	 */
	private String mIspwd;
	/**
	 * The values "1" and "2" hide the points row, pass show 0 to the pay dialog and end a payment
	 * with showPTKJDialog instead of the order detail.
	 */
	private String live_product_type = "0";      //预存直播商品类型
	private String live_id = "";			   //预存live id
	/**
	 * Pickup entry picked by selfDilivery; getOrderPaySave sends its id, name and tel as the
	 * selffetch fields.
	 */
	private OrderPaySelffetchListVo orderPaySelffetchListVo; //自提信息

	/**
	 * 收到广播后重新加载订单数据
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this action triggers a reload. It goes through mHandler2 so the state reset
			// runs before getPayMsg.
			if (intent.getAction().equals(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD)) {
				mHandler2.sendEmptyMessage(0);
			}
		}
	};

	/**
	 * Called once from initGui. onDestroy unregisters the same receiver, so the two calls must
	 * stay paired or unregisterReceiver throws IllegalArgumentException.
	 */
	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD);
		// 注册广播
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_order_or_goods;
	}

	/**
	 * Registers for EventBus (undone in onDestroy), tints the call icon, confirm button, reward
	 * amount and total with the main color, looks up the views not bound by ButterKnife, and wires
	 * the note panel, the pickup time picker and the reload receiver.
	 */
	@Override
	protected void initGui() {
		EventBusUtil.register(this);

		imgCall.setColorFilter(Constant.getMaincolor());
		confirm.setBackgroundColor(Constant.getMaincolor());
		lv_total_calculate = findViewById(R.id.lv_total_calculate);
		iv_store_img = findViewById(R.id.iv_store_img);
		webview_title_text = findViewById(R.id.webview_title_text);
		activity_order_or_goods_money.setBackgroundColor(Constant.getMaincolor());//满减钱数颜色

		activity_order_or_goods_list = findViewById(R.id.activity_order_or_goods_list);

		recyclerview_yuyue = findViewById(R.id.recyclerview_yuyue);
		activity_order_or_goods_change_mjWebview = findViewById(R.id.activity_order_or_goods_change_mjWebview);
		activity_order_or_goods_total_result.setTextColor(Constant.getMaincolor());
		activity_order_or_goods_dpjf_text=findViewById(R.id.activity_order_or_goods_dpjf_text);
		activity_order_or_goods_msg=findViewById(R.id.activity_order_or_goods_msg);
		initLIUYANDialog();
		ll_ps = findViewById(R.id.ll_ps);
		// The delivery row opens the note panel cl_buy rather than changing the mode.
		ll_ps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cl_buy.setVisibility(View.VISIBLE);
			}
		});
		registerBoradcastReceiver();
		initTCView();
	}

	/**
	 * OK copies the trimmed note into activity_order_or_goods_msg, which getOrderPaySave sends as
	 * msg. Cancel only hides the panel and keeps the previous note.
	 */
	private void initLIUYANDialog() {
		TextView tv_ok=cl_buy.findViewById(R.id.tv_ok);
		tv_ok.setTextColor(Constant.getMaincolor());
		TextView tv_cancel=cl_buy.findViewById(R.id.tv_cancel);
		EditText edit_tex=cl_buy.findViewById(R.id.edit_tex);
		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cl_buy.setVisibility(View.GONE);
				activity_order_or_goods_msg.setText(edit_tex.getText().toString().trim());
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cl_buy.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * The picker shows all six date and time fields. The chosen value is written as yyyy/MM/dd
	 * HH:mm:ss, and getOrderPaySave splits it at the space into selffetch_date and selffetch_time.
	 */
	private void initTCView() {
		tv_time_zt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//时间选择器
				new TimePickerBuilder(OrderForGoodsActivity.this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);//设置日期格式
						String str = sdf.format(date);
						tv_time_zt.setText(str);
					}
				}).setType(new boolean[]{true, true, true, true, true, true}).build().show();
			}
		});
	}

	/**
	 * Reads the order number, status, web flag and live id from the intent and binds the empty
	 * discount list to its adapter; the network load waits for onResume.
	 */
	@Override
	protected void initData() {
		controller = new PublicController();
		webview_title_text.setText("确认订单");

		orderNo = getIntent().getStringExtra("ORDER_NO");
		staus = getIntent().getStringExtra("STATUS");
		web = getIntent().getStringExtra("WEB");
		live_id = getIntent().getStringExtra("live_id");

		discountList = new ArrayList<>();
		discountAdapter = new DiscountDetailAdapter(activity, discountList);
		lv_total_calculate.setAdapter(discountAdapter);
	}

	/**
	 * Runs on every resume, so returning from the address editor, the password setup screen or a
	 * payment app refetches the whole page.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getPayMsg(live_id);
	}

	/**
	 * Posts order_no, store_id and live_id to ORDER_PAY and dispatches on err_code. Code 0 hands
	 * err_msg to setDate. Codes 1009 and 1010 store a disabled state and message for the pay
	 * dialog. Code 30001 replaces Constant.StoreId with err_msg and repeats the request. Codes
	 * 10000 and 20000 go to login. Any other code shows err_msg as a toast.
	 */
	@SuppressWarnings("unchecked")
	private void getPayMsg(String live_id) {
		Log.e(TAG, ServiceUrlManager.ORDER_PAY + ">>>orderNo:----------- " + orderNo+">>>live_id: "+live_id+">>>store_id: "+
				Constant.StoreId);
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("order_no", orderNo);
		params.addBodyParameter("store_id", Constant.StoreId);
		params.addBodyParameter("live_id", live_id);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				showProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String results = responseInfo.result;
				Log.e("订单支付页", "onSuccess: "+results );
				JsonObject object = new JsonParser().parse(results).getAsJsonObject();
				String code = object.get("err_code").getAsString();
				switch (code) {
					case "0":
						JsonObject obj = object.get("err_msg").getAsJsonObject();
						setDate(obj);    //数据处理
						break;
					case "1009":
						setEnable(false, "此地区不支持配送,请选择其他地址");
						break;
					case "1010":
						setEnable(false, "刷新订单");
						break;
					case "30001":
						// The nested request shows its own progress dialog; the hide call below
						// only closes the one from this call.
						Constant.StoreId = object.get("err_msg").getAsString();
						getPayMsg(live_id);
						break;
					case "10000":
					case "20000":
						display.goLogin();
						break;
					default:
						ToastTools.showShort(object.get("err_msg").getAsString());
						break;
				}
				hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				ToastTools.showShort(msg);
				hideProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}
		});
	}


	// 计算总价
	float totalCalculate;

	/**
	 * Sums price times quantity, both parsed from strings; for example, items at 12.5 x 2 and 30 x
	 * 1 give 55. A null or empty list leaves 0, and a non-numeric price or quantity throws
	 * NumberFormatException.
	 */
	private void calTotal() {
		totalPrice = 0;	//这个方法中是封装totalPrice的地方
		if (o_product_list != null && o_product_list.size() > 0) {
			for (int i = 0; i < o_product_list.size(); i++) {
				totalPrice += Float.parseFloat(o_product_list.get(i).getPro_price()) * Float.parseFloat(o_product_list.get(i).getPro_num());
			}
		}
	}

	/**
	 * 支付操作
	 */
	private void getOrderPaySave(String payType) {

		//取货信息
		String time = tv_time_zt.getText().toString();
		// Split up front so the appointment branch below can replace it with the date property's
		// value; for a picked time, index 0 is the date and index 1 the time.
		String []strings=time.split(" ");
		String name = et_man.getText().toString();
		String phone = et_phone.getText().toString();
		// The pickup time, name and phone are required only while the pickup panel is visible.
		// selfDilivery shows it for self-pickup unless o_type is 10.
		if (ll_ddzt.getVisibility()==View.VISIBLE) {
			if (time.isEmpty()) {
				ToastTools.showShort("请选择自提时间~");
				return;
			}
			if (name.isEmpty()) {
				ToastTools.showShort("请填写取货人~");
				return;
			}
			if (phone.isEmpty()) {
				ToastTools.showShort("请填写联系电话~");
				return;
			}
		}

		RequestParams params = APPRestClient.getRequestParams();
		// Each delivery mode sends its own shipping_method. Express and same-city both stop here
		// and open the address screen when no address is loaded.
		if (deliver_type == 1) {
			params.addBodyParameter("shipping_method", "express");
			if (o_userAddressVo == null) {
				ToastTools.showShort("请先添加收货地址");
				display.addAddress(deliver_type == 3 ? true : false);
				return;
			} else {
				params.addBodyParameter("address_id", o_userAddressVo.getAddress_id());
				params.addBodyParameter("postage_list", postaagList);
			}
		}else if(deliver_type == 2) {
			// The catch below is empty, so any exception here ends the branch and the request
			// still goes out with only the fields added so far.
			try {
				// For o_type 10 the contact comes from the first product's comment_arr. A text
				// property containing 预约人 becomes the name, and any value containing 联系方式 becomes
				// the phone, both as the whole value. A date property replaces the split date and
				// time.
				if(o_type == 10) {
					List<PropertyListBean> propertyListBeans = o_product_list.get(0).getComment_arr();
					for (PropertyListBean propertyListBean : propertyListBeans) {
						if(propertyListBean.getType().equals("text")) {
							if(propertyListBean.getValue().contains("预约人")) {
								orderPaySelffetchListVo.setName(propertyListBean.getValue());
							}
						}
						if(propertyListBean.getValue().contains("联系方式")) {
							orderPaySelffetchListVo.setTel(propertyListBean.getValue());
						}
						if(propertyListBean.getType().equals("date")) {
							strings = propertyListBean.getValue().split(" ");
						}
					}
				}

				params.addBodyParameter("shipping_method", "selffetch");
				params.addBodyParameter("selffetch_id", orderPaySelffetchListVo.getQuaviren_id());
				params.addBodyParameter("selffetch_name", orderPaySelffetchListVo.getName());
				params.addBodyParameter("selffetch_phone", orderPaySelffetchListVo.getTel());

				// split returns at least one element even for an empty string, so the date is
				// always sent. The time falls back to empty when the value has no space.
				if(strings.length > 0) {
					String date = strings[0] == null ? "" : strings[0];
					params.addBodyParameter("selffetch_date", date);
					String time2 = strings.length > 1 && strings[1] != null ? strings[1] : "";
					params.addBodyParameter("selffetch_time", time2);
				}
			} catch (Exception e) {
			}
		} else {
			// Same-city: the store id is sent as selffetch_id when now_physical has one.
			params.addBodyParameter("shipping_method", "local");
			if (o_now_physical != null && o_now_physical.getQuaviren_id() != null)
				params.addBodyParameter("selffetch_id", o_now_physical.getQuaviren_id());
			if (o_userAddressVo == null) {
				ToastTools.showShort("请先添加收货地址");
				display.addAddress(deliver_type == 3 ? true : false);
				return;
			} else {
				params.addBodyParameter("address_id", o_userAddressVo.getAddress_id());
				params.addBodyParameter("postage_list", postaagList);
			}
		}

		params.addBodyParameter("orderNo", orderNo);
		params.addBodyParameter("msg", activity_order_or_goods_msg.getText().toString()); //留言

		// 优惠券信息
		List<String> coupon_id = new ArrayList<>();
		if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
			for (int i = 0; i < o_user_coupon_list.size(); i++) {
				for (int j = 0; j < o_user_coupon_list.get(i).size(); j++) {
					if (j != 0) {
						if (o_user_coupon_list.get(i).get(j).isChoose()) {
							coupon_id.add(o_user_coupon_list.get(i).get(j).getCoupon_id());
						}
					}
				}
			}
			for (int i = 0; i < coupon_id.size(); i++) {
				params.addBodyParameter("user_coupon_id[" + i + "]", coupon_id.get(i));
			}
		}

		// 积分
		if (checkDpji && o_points_data != null && o_points_data.getPrice() != null) {
			// points is money, so the point count is money times price. With price 100 and points
			// 30.0, the request carries point 3000.0 and point_money 30.0.
			params.addBodyParameter("point", String.valueOf(points * Float.parseFloat(o_points_data.getPrice())));//给后台传的积分
			params.addBodyParameter("point_money", String.valueOf(points));
		}
		params.addBodyParameter("payType", payType);
		// Balance payments carry the password collected by the pwd_edittext listener and close the
		// password panel.
		if (payType.equals("balance")) {
			if(pwd != null) {
				params.addBodyParameter("password", pwd);
				cl_input_pwd.setVisibility(View.GONE);
			}
		}
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				showProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e("点击支付", responseInfo.result);
				// WeChat: err_dom not_pay opens the order list and closes the page. Otherwise the
				// first PayForWeixinVo supplies the return URL and two ids, which are stored in
				// Constant with this order number before weiXinPay is called.
				if (payType.equals("weixin")) {
					JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
					String code = object.get("err_code").getAsString();
					switch (code) {
						case "0":
							if (object.has("err_dom") && object.get("err_dom").getAsString().equals("not_pay")) {
								display.goOrder(0);
								finish();
							} else {
								List<PayForWeixinVo> vos = new ResultManager<PayForWeixinVo>().resolveEntity(PayForWeixinVo.class, responseInfo.result, "订单支付_微信支付");
								if (vos != null && vos.get(0) != null) {
									Constant.payReturnUrl = vos.get(0).getReturn_url();
									Constant.pay_cancel_order_no = orderNo;
									Constant.WxMchID = vos.get(0).getMch_id();
									Constant.WxAppPrivate = vos.get(0).getPartner_id();
									WXPay wxPay = new WXPay(activity);
									Constant.payFromType = 0;

									wxPay.weiXinPay(vos.get(0).getTotal_fee(), vos.get(0).getOut_trade_no(),
											vos.get(0).getBody(), vos.get(0).getNotify_url(), "single_weixin_android");
								}
								// Broadcast right after the WeChat call starts, before any payment
								// result; completion is handled later by payCallback.
								BRDConstant.allOrderActivityBRD(activity);
							}
							break;
						// Here 30001 only stores the new store id; no retry is made.
						case "30001":
							Constant.StoreId = object.get("err_msg").getAsString();
							break;
						default:
							ToastTools.showShort(object.get("err_msg").getAsString());
							break;
					}
				} else if (payType.equals("alipay")) {
					JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
					String code = object.get("err_code").getAsString();
					switch (code) {
						case "0":
							if (object.has("err_dom") && object.get("err_dom").getAsString().equals("not_pay")) {
								display.goOrder(0);
								finish();
							} else {
								List<PayForWeixinVo> temp2 = new ResultManager<PayForWeixinVo>().resolveEntity(PayForWeixinVo.class, responseInfo.result, "订单支付_支付宝支付");
								if (temp2 != null && temp2.get(0) != null) {
									Constant.payReturnUrl = temp2.get(0).getReturn_url();
									Constant.pay_cancel_order_no = orderNo;
									AliPay aliPay = new AliPay(activity);
									aliPay.aliPay(temp2.get(0).getResult());
									aliPay.setOnPaySuccessListener(new AliPay.OnPaySuccessListener() {
										@Override
										public void onPaySuccess() {
											if (live_product_type.equals("1") ||
													live_product_type.equals("2")) {
												showPTKJDialog();
											} else {
												display.goOrderDetail(orderNo);
												finish();
											}
											EventBusUtil.sendEvent("refresh");
										}
									});

								}
								BRDConstant.allOrderActivityBRD(activity);
							}
							break;
						case "30001":
							Constant.StoreId = object.get("err_msg").getAsString();
							break;
						default:
							ToastTools.showShort(object.get("err_msg").getAsString());
							break;
					}
				} else if (payType.equals("test")) {
					if (responseInfo.result.contains("err_code")) {
						JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if (object.has("err_code")) {
							JsonElement temp = object.get("err_code");
							if (temp.getAsString().equals("0")) {
								String t = object.get("err_msg").toString();
								t = t.replace("\"", "");
								if (t.contains("http://") || t.contains("https://")) {
									if (live_product_type.equals("1") ||
											live_product_type.equals("2")) {
										showPTKJDialog();
									} else {
										display.goOrderDetail(orderNo);
										finish();
									}
									EventBusUtil.sendEvent("refresh");
								} else {
									if (live_product_type.equals("1") ||
											live_product_type.equals("2")) {
										showPTKJDialog();
									} else {
										display.goOrderDetail(orderNo);
										finish();
									}
									EventBusUtil.sendEvent("refresh");
								}
							} else if (temp.getAsString().equals("30001")) {
								String type = object.get("err_dom").getAsString();
								if (type.equals("2")) {
									Intent homeActivityIntent = new Intent(activity, MainActivity.class);
									homeActivityIntent.putExtra("SHOP_ID", object.get("err_msg").getAsString());
									startActivity(homeActivityIntent);
								} else if (type.equals("1")) {
								}
							} else {
								if (object.has("err_msg")) {
									ToastTools.showShort(object.get("err_msg").toString());
								}
							}
						}
					}
				} else if (payType.equals("offline")) {
					if (responseInfo.result.contains("err_code")) {
						JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if (object.has("err_code")) {
							JsonElement temp = object.get("err_code");
							if (temp.getAsString().equals("0")) {
								if (object.has("err_msg")) {
									JsonObject temp2 = object.get("err_msg").getAsJsonObject();
									if (temp2.has("order_no")) {
										String no = temp2.get("order_no").getAsString();
										display.goOrderDetail(no);
										finish();
									}
								}
							} else if (temp.getAsString().equals("30001")) {
								String type = object.get("err_dom").getAsString();
								if (type.equals("2")) {
									Intent homeActivityIntent = new Intent(activity, MainActivity.class);
									homeActivityIntent.putExtra("SHOP_ID", object.get("err_msg").getAsString());
									startActivity(homeActivityIntent);
								} else if (type.equals("1")) {
								}
							} else {
								if (object.has("err_msg")) {
									ToastTools.showShort(object.get("err_msg").toString());
								}
							}
						}
					}
				} else {
					// Covers balance and any other type from pay_list. Code 0 runs the
					// post-payment path, 30001 behaves as above, and other codes toast err_msg
					// through toString, which keeps its JSON quotes.
					JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();

					if (object.has("err_code")) {
						JsonElement temp = object.get("err_code");
						if (temp.getAsString().equals("0")) {
							if (live_product_type.equals("1") ||
									live_product_type.equals("2")) {
								showPTKJDialog();
							} else {
								display.goOrderDetail(orderNo);
								finish();
							}
							EventBusUtil.sendEvent("refresh");
						} else if (temp.getAsString().equals("30001")) {
							String type = object.get("err_dom").getAsString();
							if (type.equals("2")) {
								Intent homeActivityIntent = new Intent(activity, MainActivity.class);
								homeActivityIntent.putExtra("SHOP_ID", object.get("err_msg").getAsString());
								startActivity(homeActivityIntent);
							} else if (type.equals("1")) {
							}
						} else {
							if (object.has("err_msg")) {
								ToastTools.showShort(object.get("err_msg").toString());
							}
						}
					}
				}
				hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				ToastTools.showShort(msg);
				hideProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}
		});
	}

	public void jump(String path, String id) {
		display.jump(path, id, true, false);
	}

	/**
	 * Releases the receiver and EventBus registration made in initGui.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
		EventBusUtil.unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void recieveMsg(String msg) {
		if (msg.equals("OrderForGoodsActivity")) {
			finish();
		}
	}


	@Override
	protected void initAction() {

	}

	//编辑地址
	private void editAddress() {
		if (staus.equals("0")) {
			display.editAddress(o_userAddressVo, deliver_type == 3 ? true : false);
		} else {
			ToastTools.showShort("待付款订单不允许修改");
		}
	}

	/**
	 * Toggles checkDpji and its icon, then reruns calculatePostage so the points row enters or
	 * leaves the breakdown.
	 */
	private void checkPoint() {     //积分开关操作
		if (staus.equals("0")) {
			if (checkDpji) {
				checkDpji = false;
				activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_w);
			} else {
				checkDpji = true;
				activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_c);
			}
			calculatePostage();
		} else {
			ToastTools.showShort("待付款订单不允许修改");
		}
	}

	// 快递邮费
	private void diliverPostage(boolean flag) {
		setEnable(true, "微信安全支付");
		if (staus.equals("0")) {
			deliver_type = 1;
			if (activity_order_or_goods_ps != null) {
				activity_order_or_goods_ps.setBackground(SizeUtil.getRoundDrawable(activity_order_or_goods_ps, 10, new int[]{30, 20, 30, 20}));
				activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.white));
			}

			if (activity_order_or_goods_zt != null) {
				activity_order_or_goods_zt.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_zt, 10));
				activity_order_or_goods_zt.setTextColor(Constant.getMaincolor());
			}
			if (activity_order_or_goods_tc != null) {
				activity_order_or_goods_tc.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_tc, 10));
				activity_order_or_goods_tc.setTextColor(Constant.getMaincolor());
			}
			if (o_userAddressVo != null) {
				tvName.setText(o_userAddressVo.getName());
				tvPhone.setText(o_userAddressVo.getTel());
				tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());
				if (flag)
					calculatePostage();
			}
		}
	}

	// 自提
	private void selfDilivery() { //自提调用方法
		// The address row is hidden before the match check below. If no pickup entry's id equals
		// Constant.physical_id, deliver_type and the button styles keep their previous state.
		if (staus.equals("0")) {
			selectAddress.setVisibility(View.GONE);
			if (o_selffetch_list != null && o_selffetch_list.size() > 0) {
				Log.e(TAG, "selfDilivery: 自提列表不空");
				for (OrderPaySelffetchListVo temp : o_selffetch_list) {
					if (temp.getQuaviren_id().equals(Constant.physical_id)) {
						setEnable(true, "微信安全支付");
						if (o_type != 10) {
							ll_ddzt.setVisibility(View.VISIBLE);
						}
						deliver_type = 2;
						if (activity_order_or_goods_zt != null) {
							activity_order_or_goods_zt.setBackground(SizeUtil.getRoundDrawable(activity_order_or_goods_zt, 10, new int[]{30, 20, 30, 20}));
							activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.white));
						}

						if (activity_order_or_goods_ps != null) {
							activity_order_or_goods_ps.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_ps, 10));
							activity_order_or_goods_ps.setTextColor(Constant.getMaincolor());
						}
						if (activity_order_or_goods_tc != null) {
							activity_order_or_goods_tc.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_tc, 10));
							activity_order_or_goods_tc.setTextColor(Constant.getMaincolor());
						}
						// Kept for getOrderPaySave, which sends this entry's id, name and tel.
						orderPaySelffetchListVo = temp;
						tvName.setText(temp.getName());
						tvPhone.setText(orderPaySelffetchListVo.getTel());
						tvAddress.setText(orderPaySelffetchListVo.getProvince_txt() + orderPaySelffetchListVo.getCity_txt() + orderPaySelffetchListVo.getCounty_txt() + orderPaySelffetchListVo.getAddress());
						calculatePostage();
						break;
					}
				}
			}else Log.e(TAG, "selfDilivery: 自提列表空");
		} else {
			ToastTools.showShort("待付款订单不允许修改");
		}
	}

	/**
	 * 同城配送的方法
	 */
	private void sameCityDelivery() {   //同城调用此方法
		setEnable(true, "微信安全支付");
		if (staus.equals("0") && o_userAddressVo != null) {
			deliver_type = 3;
			if (activity_order_or_goods_tc != null) {
				activity_order_or_goods_tc.setBackground(SizeUtil.getRoundDrawable(activity_order_or_goods_tc, 10, new int[]{30, 20, 30, 20}));
				activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.white));
			}

			if (activity_order_or_goods_ps != null) {
				activity_order_or_goods_ps.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_ps, 10));
				activity_order_or_goods_ps.setTextColor(Constant.getMaincolor());
			}
			if (activity_order_or_goods_zt != null) {
				activity_order_or_goods_zt.setBackground(SizeUtil.getStrokDrawable(activity_order_or_goods_zt, 10));
				activity_order_or_goods_zt.setTextColor(Constant.getMaincolor());
			}
			if (o_userAddressVo == null) {
				display.addAddress(deliver_type == 3 ? true : false);
			} else {
				tvName.setText(o_userAddressVo.getName());
				tvPhone.setText(o_userAddressVo.getTel());
				tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());

				// A missing or empty latitude or longitude opens the address editor; the fee
				// calculation still runs with the current address.
				if (o_userAddressVo.getLat() == null || o_userAddressVo.getLng() == null || o_userAddressVo.getLat().equals("") || o_userAddressVo.getLng().equals("")) {
					display.editAddress(o_userAddressVo, deliver_type == 3 ? true : false);
				}
				calculatePostage();
			}
		} else {
			ToastTools.showShort("待付款订单不允许修改");
		}
	}

	/**
	 * 接收返回的信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Any RESULT_OK with extras is read as an address result, whatever the request code. The
		// page is then reloaded by onResume, which follows, because postage depends on the address.
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			Log.e(TAG, "onActivityResult: " + data.toString());
			if (resultCode == RESULT_OK) {
				// Replaces the address even when the extra is absent, leaving the field null until
				// the reload refills it from user_address.
				o_userAddressVo = (UserAddressVo) data.getExtras().getSerializable("USER_ADDRESS_VO");
				if (o_userAddressVo != null) {
					tvName.setText(o_userAddressVo.getName());
					tvPhone.setText(o_userAddressVo.getTel());
					tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());
				}
			}
		}
	}

	/**
	 * 解析订单支付页数据
	 */
	private void setDate(JsonObject obj) {
		if (obj.has("order") && obj.get("order") instanceof JsonObject) {
			final JsonObject temp = obj.get("order").getAsJsonObject();
			Gson gson = new Gson();
			o_orderBean = gson.fromJson(temp, OrderBean.class);
			o_type = o_orderBean.getType();
			// Overwrites the intent's status with the server's order status, which gates every
			// edit action.
			staus = "" + o_orderBean.getStatus();
			try {
				live_product_type = o_orderBean.getLive_product_type();
			} catch (Exception e) {
			}
			live_id = o_orderBean.getLive_id();
			is_point_order = o_orderBean.getIs_point_order();     //积分
			mPoint_exchange_num = o_orderBean.getPoint_exchange_num();
		}

		// 积分
		if (obj.has("points_data") && obj.get("points_data") instanceof JsonObject) {
			final JsonObject temp = obj.get("points_data").getAsJsonObject();
			Gson gson = new Gson();
			o_points_data = gson.fromJson(temp, OrderPayPointsDataVo.class);
		}

		//预售
		if (obj.has("presale_info") && obj.get("presale_info") instanceof JsonObject) {
			final JsonObject temp = obj.get("presale_info").getAsJsonObject();
			Gson gson = new Gson();
			o_presale_info = gson.fromJson(temp, PresaleInfoBean.class);
		}

		if (obj.has("presale_tip") && obj.get("presale_tip") instanceof JsonObject) {
			final JsonObject temp = obj.get("presale_tip").getAsJsonObject();
			Gson gson = new Gson();
			o_presale_tip = gson.fromJson(temp, PresaleInfoBean.class);
		}
		//自提信息
		if (obj.has("selffetch_list") && obj.get("selffetch_list") instanceof JsonArray) {
			final JsonArray temp = obj.getAsJsonArray("selffetch_list");
			o_selffetch_list = GsonUtil.jsonToList(temp.toString(), OrderPaySelffetchListVo[].class);
			//自提布局初始信息设置
			if (o_selffetch_list != null && o_selffetch_list.size() > 0) {
				// Fills the shop header from the pickup entry matching Constant.physical_id.
				// now_physical below overwrites the same views when present.
				outer:
				for (OrderPaySelffetchListVo temp2 : o_selffetch_list) {
					if (temp2.getQuaviren_id().equals(Constant.physical_id)) {
						Glide.with(this).load(temp2.getLogo()).into(shopImg);
						phone = temp2.getTel();
						shopName.setText(temp2.getName());
						shopAddress.setText(temp2.getAddress());
						String time = "营业时间:" + temp2.getBusiness_hours();
						shopTime.setText(time);
						break outer;
					}
				}
			}
		}
		//用户地址
		if (obj.has("user_address_list") && obj.get("user_address_list") instanceof JsonArray) {
			final JsonArray temp = obj.get("user_address_list").getAsJsonArray();
			o_user_address_list = GsonUtil.jsonToList(temp.toString(), UserAddressVo[].class);
		}

		//门店信息
		if (obj.has("now_physical") && obj.get("now_physical") instanceof JsonObject) {
			final JsonObject temp = obj.get("now_physical").getAsJsonObject();
			Gson gson = new Gson();
			o_now_physical = gson.fromJson(temp, PhysicalStore.class);
			if (o_now_physical != null) {
				// Parsed with Double.valueOf, which throws on non-numeric text; blank values keep
				// the previous coordinates.
				if (o_now_physical.getLat() != null && !TextUtils.isEmpty(o_now_physical.getLat())) {
					o_now_physical_lat = Double.valueOf(o_now_physical.getLat());
				}
				if (o_now_physical.getLon() != null && !TextUtils.isEmpty(o_now_physical.getLon())) {
					o_now_physical_lon = Double.valueOf(o_now_physical.getLon());
				}
				Glide.with(this).load(o_now_physical.getImages()).into(shopImg);
				// String concatenation, so two numbers are joined with no separator before
				// dialing.
				phone = o_now_physical.getPhone1() + o_now_physical.getPhone2();
				shopName.setText(o_now_physical.getName());
				shopAddress.setText(o_now_physical.getAddress());
				String time = "营业时间:" + o_now_physical.getBusiness_hours();
				shopTime.setText(time);
			}
		}
		//商店信息
		if (obj.has("store") && obj.get("store") instanceof JsonObject) {
			final JsonObject temp = obj.get("store").getAsJsonObject();
			Gson gson = new Gson();
			o_storeVo = gson.fromJson(temp, StoreVo.class);
			if (o_storeVo.getLogo() != null) {
				Glide.with(activity).load(o_storeVo.getLogo()).
						placeholder(R.drawable.empty_default).
						error(R.drawable.empty_default).
						into(iv_store_img);
			}
			if (o_storeVo.getName() != null) {
				activity_order_or_goods_title.setText(o_storeVo.getName());
			}
		}
		//商品信息
		if (obj.has("product_list") && obj.get("product_list") instanceof JsonArray) {

			// The catch prints any failure here and lets setDate continue with the address and
			// payment sections.
			try {
				final JsonArray temp = obj.get("product_list").getAsJsonArray();
				o_product_list = new ArrayList<>();
				if (temp != null && temp.size() > 0) {       //把temp里的数据拿出来赋值给o_product_list
					if (o_product_list != null) {
						o_product_list.clear();
					}
					ProductListBean vo = null;
					for (JsonElement element : temp) {
						if (element instanceof JsonObject) {
							Gson gson = new Gson();
							vo = gson.fromJson(element, ProductListBean.class);
							o_product_list.add(vo);
						}
					}

					// 虚拟商品
					String special_product_type = vo.getSpecial_product_type();          //90 表示虚拟商品
					virtual = special_product_type;
					if ("90".equals(special_product_type)) {
						shop_info.setVisibility(View.GONE);
						tv_isVirtual.setVisibility(View.VISIBLE);
						linearVirtual.setVisibility(View.GONE);
						linearVirtual1.setVisibility(View.GONE);
					}

					// The adapter lists only items whose is_present is "0", but calTotal and
					// calculatePostage use every item in o_product_list.
					activity_order_or_goods_list.setAdapter(new MyProductAdapter(this, o_product_list, o_type == 10));
					ListviewHelper.getTotalHeightofListView(activity_order_or_goods_list);
					if (o_product_list!=null&&o_product_list.size()>0){
						ProductListBean productListBean=o_product_list.get(0);
					}
					// The first product's appointment fields go to recyclerview_yuyue only when
					// o_type is 10.
					List<PropertyListBean> beans = o_product_list.get(0).getComment_arr();//预约信息处理
					if (beans!=null&&beans.size()>0&&o_type==10){
						recyclerview_yuyue.setVisibility(View.VISIBLE);
						recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(this));
						YuyueAdapter adapter = new YuyueAdapter(R.layout.item_yuyue,beans);
						recyclerview_yuyue.setAdapter(adapter);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//用户地址
		if (obj.has("user_address") && obj.get("user_address") instanceof JsonObject) {
			final JsonObject temp = obj.get("user_address").getAsJsonObject();
			Gson gson = new Gson();
			o_userAddressVo = gson.fromJson(temp, UserAddressVo.class);
			if (o_userAddressVo != null) {

				// Without a province the address line is left as it was and only the name and
				// phone change.
				if (o_userAddressVo.getProvince_txt() != null) {
					tvName.setText(o_userAddressVo.getName());
					tvPhone.setText(o_userAddressVo.getTel());
					tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());
				} else {
					tvName.setText(o_userAddressVo.getName());
					tvPhone.setText(o_userAddressVo.getTel());
				}
				//满减信息
				if (obj.has("reward_list") && obj.get("reward_list") instanceof JsonArray) {
					// Each reward's content is appended with a newline and shown in the WebView as
					// HTML. calculatePostage later sums the rewards' money fields.
					final JsonArray temp2 = obj.get("reward_list").getAsJsonArray();
					if (temp2 != null && temp2.size() > 0) {
						o_reward_list = new ArrayList<>();
						String message = "";
						OrderPayRewardListVo vo = null;
						for (JsonElement element : temp2) {
							if (element instanceof JsonObject) {
								Gson gson2 = new Gson();
								vo = gson2.fromJson(element, OrderPayRewardListVo.class);
								o_reward_list.add(vo);
								message = message + vo.getReward_content() + "\n";
							}
						}
						activity_order_or_goods_change_mjWebview.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
					} else {
						activity_order_or_goods_mj.setVisibility(View.GONE);
						activity_order_or_goods_mj_line_02.setVisibility(View.GONE);
					}
				} else {
					activity_order_or_goods_mj.setVisibility(View.GONE);
					activity_order_or_goods_mj_line_02.setVisibility(View.GONE);
				}
				//优惠券信息
				if (obj.has("user_coupon_list") && obj.get("user_coupon_list") instanceof JsonArray) {

					final JsonArray temp2 = obj.get("user_coupon_list").getAsJsonArray();
					if (temp2 != null && temp2.size() > 0) {
						o_user_coupon_list = new ArrayList<>();
						for (int i = 0; i < temp2.size(); i++) {
							List<CouponBean> beans = new ArrayList<>();
							o_user_coupon_list.add(beans);
							if (temp2.get(i) != null) {
								if (temp2.get(i) instanceof JsonArray) {
									final JsonArray temp3 = temp2.get(i).getAsJsonArray();
									if (temp3 != null && temp3.size() > 0) {
										for (int j = 0; j < temp3.size(); j++) {
											if (temp3.get(j) instanceof JsonObject) {
												Gson gson2 = new Gson();
												CouponBean vo = gson2.fromJson(temp3.get(j), CouponBean.class);
												beans.add(vo);
												// The second coupon of each server group starts
												// chosen. After the placeholder is inserted at index
												// 0 it sits at index 2; for example, server group
												// [A, B, C] becomes [不使用, A, B, C] with B chosen.
												if (j == 1) {
													o_user_coupon_list.get(i).get(j).setChoose(true);
												} else {
													o_user_coupon_list.get(i).get(j).setChoose(false);
												}
											}
										}
									}
								} else if (temp2.get(i) instanceof JsonObject) {


								}
							}
							// Counted from group 0 before its placeholder is added, and rewritten
							// on each pass.
							couponNumber.setText("可用" + o_user_coupon_list.get(0).size() + "张");
							o_user_coupon_list.get(i).add(0, new CouponBean("不使用", "0", "false", false));

						}
						couponNumber.setBackground(SizeUtil.getRoundDrawable(this, getResources().getColor(R.color.coupon_number), new int[]{35, 35, 35, 35}));
						// For status 1 the groups are replaced by one group holding only the
						// server's first coupon, chosen and without a placeholder, and its name
						// and face value replace the count badge.
						if (o_orderBean.getStatus() == 1) {
							List<CouponBean> beans = new ArrayList<>();
							beans.add(new Gson().fromJson(temp2.get(0), CouponBean.class));
							o_user_coupon_list.clear();
							o_user_coupon_list.add(beans);
							o_user_coupon_list.get(0).get(0).setChoose(true);
							// Runs before calTotal below, with whatever totalPrice is left from
							// earlier; the calls below recompute the breakdown with the fresh
							// total.
							calculatePostage();
							couponNumber.setVisibility(View.GONE);
							coupon_detail.setVisibility(View.VISIBLE);
							coupon_detail.setText(o_user_coupon_list.get(0).get(0).getCname() + "  " +
									o_user_coupon_list.get(0).get(0).getFace_money());
						}
					} else {
						goneCoupon();
					}
				} else {
					goneCoupon();
				}


				//支付方式
				if (obj.has("pay_list") && obj.get("pay_list") instanceof JsonArray) {
					final JsonArray temp2 = obj.get("pay_list").getAsJsonArray();
					if (temp2 != null && temp2.size() > 0) {
						o_pay_list = new ArrayList<>();
						OrderPayPayListVo vo = null;
						for (JsonElement element : temp2) {
							if (element instanceof JsonObject) {
								//判断是否有钱包支付，如果有
								JsonObject ispwd = (JsonObject) element;
								// Read from any pay entry carrying ispwd; if several carry it, the
								// last one wins.
								if (ispwd.has("ispwd")) {
									mIspwd = ispwd.get("ispwd").getAsString();
								}


								Gson gson2 = new Gson();
								vo = gson2.fromJson(element, OrderPayPayListVo.class);
								o_pay_list.add(vo);
							}
						}
					}
				}


				//1.计算订单总价. 2.快递邮费由此处判断是否显示
				calTotal();
				// This pass uses the current deliver_type; the default mode chosen below
				// recomputes for its own mode.
				calculatePostage();

				// Shows the balance and rewires the password panel on each load; the new listeners
				// replace the earlier ones.
				initPwdDialog(obj);
				//物流方式
				if (obj.has("logistic_list") && obj.get("logistic_list") instanceof JsonArray) {
					final JsonArray temp2 = obj.getAsJsonArray("logistic_list").getAsJsonArray();
					if (temp2 != null && temp2.size() > 0) {
						o_logistic_list = new ArrayList<>();
						// Cleared so a reload doesn't duplicate the buttons. The field references
						// are only reassigned for types present in the new list.
						ll_topbutton.removeAllViews();
						for (JsonElement element : temp2) {
							if (element instanceof JsonObject) {
								Gson gson2 = new Gson();
								OrderPayLogisticListVo vo = gson2.fromJson(element, OrderPayLogisticListVo.class);
								o_logistic_list.add(vo);

								TextView mTextView = (TextView) LayoutInflater.from(OrderForGoodsActivity.this).inflate(R.layout.layout_button_top_order_or_goods, ll_topbutton, false);
								mTextView.setText("" + vo.getName());
								ll_topbutton.addView(mTextView);

								// Each type keeps the last button of that type; only these three
								// types get click handlers.
								if (vo.getType().equals("express")) {
									activity_order_or_goods_ps = mTextView;
									ll_topbutton.setVisibility(View.VISIBLE);
									activity_order_or_goods_ps.setVisibility(View.VISIBLE);
								}
								if (vo.getType().equals("selffetch")) {
									activity_order_or_goods_zt = mTextView;
									ll_topbutton.setVisibility(View.VISIBLE);
									activity_order_or_goods_zt.setVisibility(View.VISIBLE);
								}
								if (vo.getType().equals("local")) {
									activity_order_or_goods_tc = mTextView;
									ll_topbutton.setVisibility(View.VISIBLE);
									activity_order_or_goods_tc.setVisibility(View.VISIBLE);
								}
							}
						}
						if (activity_order_or_goods_ps != null) {
							activity_order_or_goods_ps.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									selectAddress.setVisibility(View.VISIBLE);
									ll_ddzt.setVisibility(View.GONE);   //ll_ddzt 只在选中自提时显示
									diliverPostage(true);
								}
							});
						}
						if (activity_order_or_goods_zt != null) {
							activity_order_or_goods_zt.setOnClickListener(new View.OnClickListener() {  //自提的点击
								@Override
								public void onClick(View v) {
									selfDilivery();
								}
							});
						}
						if (activity_order_or_goods_tc != null) {
							activity_order_or_goods_tc.setOnClickListener(new View.OnClickListener() {  //同城
								@Override
								public void onClick(View v) {
									selectAddress.setVisibility(View.VISIBLE);
									ll_ddzt.setVisibility(View.GONE);
									sameCityDelivery();

								}
							});
						}

						// The first logistic entry picks the default mode; an unknown type leaves
						// the mode unchanged.
						if (o_logistic_list != null && o_logistic_list.size() > 0) {   //默认需要
							switch (o_logistic_list.get(0).getType()) {         //软件会根据type判断邮费能否显示自提时间能否显示
								case "express":
									ll_ddzt.setVisibility(View.GONE);
									diliverPostage(false);

									break;
								case "selffetch":
									selfDilivery();
									break;
								case "local":
									ll_ddzt.setVisibility(View.GONE);
									sameCityDelivery();
									break;
								default:
									break;
							}
						}
					}
				}
			} else {
				// Shown when user_address decodes to null; the branch below handles a missing or
				// non-object user_address.
				ToastTools.showShort("请先添加收货地址");
				display.addAddress(deliver_type == 3 ? true : false);
			}
		} else {
			ToastTools.showShort("请先添加收货地址");
			display.addAddress(deliver_type == 3 ? true : false);
		}
	}

	/**
	 * Hides the coupon row and its two separators when no coupon groups arrive.
	 */
	private void goneCoupon() {//隐藏优惠券
		activity_order_or_goods_yhq_line_01.setVisibility(View.GONE);
		relativeCoupon.setVisibility(View.GONE);
		activity_order_or_goods_yhq_line_02.setVisibility(View.GONE);
	}



	/**
	 * Shows balance_cash when present. The password listener submits as soon as the entered text
	 * reaches the field's full length, clearing the field first so a later attempt starts empty.
	 */
	private void initPwdDialog(JsonObject object) {
		if (object.has("balance_cash")) {
			String balance_cash = object.get("balance_cash").getAsString();
			tv_yu_e.setText("当前余额: ¥" + balance_cash);
		}
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cl_input_pwd.setVisibility(View.GONE);
			}
		});

		pwd_edittext.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
			@Override
			public void onTextChange(String text) {
				if (text.length() == pwd_edittext.getTextLength()) {
					pwd = text;
					pwd_edittext.clearText();
					getOrderPaySave("balance");
				}
			}
		});

	}

	//计算邮费
	private void calculatePostage() {   //默认、快递自提同城调用
		float ze_price = 0;    //商品列表加起来的折扣价
		float ze_price_live = 0;
		if (o_product_list != null && o_product_list.size() > 0) {
			for (int i = 0; i < o_product_list.size(); i++) {
				// Only discounts strictly between 0 and 10 count. The saved amount is price times
				// quantity times (10 - discount) / 10; for example, price 50, quantity 2 and
				// discount 8 save 20.
				if (o_product_list.get(i).getDiscount() != null && Float.parseFloat(o_product_list.get(i).getDiscount()) > 0 && Float.parseFloat(o_product_list.get(i).getDiscount()) < 10) {
					ze_price += Float.parseFloat(o_product_list.get(i).getPro_price()) * Float.parseFloat(o_product_list.get(i).getPro_num()) * (10 - Float.parseFloat(o_product_list.get(i).getDiscount())) / 10;//折扣
					ze_price_live += Float.parseFloat(o_product_list.get(i).getPro_price()) * Float.parseFloat(o_product_list.get(i).getPro_num()) * (10 - Float.parseFloat(o_product_list.get(i).getDiscount())) / 10;//折扣 live
				}

			}
			// Rounded through Util.formatMoney and parsed back so the breakdown uses the displayed
			// value. The _live copies always equal their plain counterparts.
			ze_price = Float.parseFloat(Util.formatMoney(String.valueOf(ze_price)));
			ze_price_live = Float.parseFloat(Util.formatMoney(String.valueOf(ze_price_live)));
		}
		float mj_price = 0;
		float mj_price_live = 0;
		// Reward amounts are summed across all entries.
		if (o_reward_list != null && o_reward_list.size() > 0) {
			for (int i = 0; i < o_reward_list.size(); i++) {
				mj_price += Float.parseFloat(o_reward_list.get(i).getMoney());
				mj_price_live += Float.parseFloat(o_reward_list.get(i).getMoney());
			}
			mj_price = Float.parseFloat(Util.formatMoney(String.valueOf(mj_price)));
			mj_price_live = Float.parseFloat(Util.formatMoney(String.valueOf(mj_price_live)));
		}
		float yhq_price = 0;                                 //优惠券
		float yhq_price_live = 0;
		// Assignment, not a sum: the last chosen coupon across all groups sets the coupon value.
		if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
			for (int i = 0; i < o_user_coupon_list.size(); i++) {
				if (o_user_coupon_list.get(i) != null && o_user_coupon_list.get(i).size() > 0) {
					for (int j = 0; j < o_user_coupon_list.get(i).size(); j++) {
						if (o_user_coupon_list.get(i).get(j).isChoose()) {
							yhq_price = Float.parseFloat(o_user_coupon_list.get(i).get(j).getFace_money());
							yhq_price_live = Float.parseFloat(o_user_coupon_list.get(i).get(j).getFace_money());
						}
					}
				}
			}
			yhq_price = Float.parseFloat(Util.formatMoney(String.valueOf(yhq_price)));
			yhq_price_live = Float.parseFloat(Util.formatMoney(String.valueOf(yhq_price_live)));
		}
		// Points are offered only when the coupon doesn't exceed the goods total and the live type
		// is neither "1" nor "2".
		if (!(yhq_price_live > totalPrice) && !live_product_type.equals("1") && !live_product_type.equals("2")) {
			points = 0;

			// 积分设置
			if (o_points_data != null) {
				ll_order_pay_dpjf.setVisibility(View.VISIBLE);
				// pointM is the amount still payable after discount, reward and coupon, the most
				// that points may cover.
				float pointM = Float.valueOf(totalPrice) - ze_price_live - mj_price_live - yhq_price_live;
				float point = Float.parseFloat(o_points_data.getPoint());  //积分
				// getPoint is the user's point count and getPrice the number of points per unit of
				// money. For example, 5000 points at price 100 are worth at most 50.
				float maxPoints = point / Float.valueOf(o_points_data.getPrice());  //全部积分可抵的钱
				float usePoint;  //可使用的积分
				// points takes the smaller of the payable amount and the points' full value, and
				// usePoint the matching point count. With pointM 100 and maxPoints 50, points is
				// 50 and usePoint 5000.
				if (maxPoints > pointM) {
					points = pointM;
					usePoint = Float.valueOf(o_points_data.getPrice()) * pointM;
				} else {
					points = maxPoints;
					usePoint = point;
				}

				// With a minimum set, the row is shown only when pointM is above getConsume_min;
				// otherwise it is hidden and the rules below are skipped.
				if (o_points_data.getIs_consume_min() == 1) {  //is_consume_min->1:后台配置积分最小可用
					if (pointM > Float.valueOf(o_points_data.getConsume_min())) {
						ll_order_pay_dpjf.setVisibility(View.VISIBLE);
						if (maxPoints > pointM) {
							points = pointM;
							usePoint = pointM * Float.valueOf(o_points_data.getPrice());
						} else {
							points = maxPoints;
							usePoint = point;
						}
					} else {
						ll_order_pay_dpjf.setVisibility(View.GONE);
					}
				}
				if (ll_order_pay_dpjf.getVisibility() == View.VISIBLE) {
					// The percent rule caps points at that percentage of pointM. With pointM 100
					// and percent 30, points is 30 and usePoint 3000. If the user owns fewer
					// points than that, it falls back to all of them.
					if (o_points_data.getIs_percent() == 1) {
						points = pointM * Float.parseFloat(o_points_data.getPercent()) / 100;
						usePoint = points * Float.parseFloat(o_points_data.getPrice());
						if (point < usePoint) {
							points = maxPoints;
							usePoint = point;
						}
					}

					// The limit rule sets points to getOffset_limit and caps usePoint at limit
					// times price. If the user lacks that many points, point keeps the full
					// balance; otherwise point becomes the capped count.
					if (o_points_data.getIs_limit() == 1) {
						points = Float.valueOf(o_points_data.getOffset_limit());  //从后台拿到的积分配置的最大限制的值
						if (usePoint > points * Float.parseFloat(o_points_data.getPrice())) {
							usePoint = points * Float.parseFloat(o_points_data.getPrice());
						}
						if (point < usePoint) {
							points = maxPoints;
						} else {
							point = usePoint;
						}
					} else {
						point = usePoint;
					}
				} else {
					point = usePoint;
				}


				// The shown amount is recomputed from the final point count and rounded half up to
				// one decimal; for example, 3000 points at price 100 give 30.0.
				points = new BigDecimal(point / Float.valueOf(o_points_data.getPrice())).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();//保留一位小数
				// Math.ceil returns a double, so the count shows with a trailing .0, such as
				// 3000.0.
				activity_order_or_goods_dpjf_text.setText("您可以使用 " + Math.ceil(point) + " 积分，抵 "  + points + " 元");
			} else {
				ll_order_pay_dpjf.setVisibility(View.GONE);
			}
		} else {
			ll_order_pay_dpjf.setVisibility(View.GONE);//优惠券大于商品总价或直播拼团砍价时隐藏积分
			points = 0;
		}
		/**预售计算*/
		double pre_money = 0;                      //预售里面的privileged_cash
		// Presale deduction amount, used only in the o_type above 3 branches when the presale tip
		// type isn't presale_first_pay.
		if (o_presale_info != null) {
			pre_money = o_presale_info.getPrivileged_cash();
		}
		double install_service_fee = 0;            //安装费
		double float_amount = 0;				   //商家额外优惠
		if (o_orderBean != null) {
			install_service_fee = o_orderBean.getInstall_service_fee();
			float_amount = o_orderBean.getFloat_amount();
		}

		if (deliver_type == 1) {
			discountList.clear();
			totalCalculate = totalPrice;
			discountList.add(new DiscountBean("原价", "¥" + Util.formatMoney(String.valueOf(totalPrice))));
			//直播中不计算折扣和满减
			if (o_type > 3) {
				if (o_presale_tip != null) {
					//尾款优惠
					if (o_presale_tip.getPresale_type() != null && !o_presale_tip.getPresale_type().equals("presale_first_pay") && pre_money > 0) {
						discountList.add(new DiscountBean("尾款优惠", "- ¥" + o_presale_info.getPrivileged_cash())); //预售减的钱
						totalCalculate -= pre_money;
					}
				}
			} else {
				if (ze_price > 0) {
					discountList.add(new DiscountBean("折扣", "- ¥" + Util.formatMoney(String.valueOf(ze_price))));
					totalCalculate -= ze_price;
				}
				if (mj_price > 0) {
					discountList.add(new DiscountBean("满减", "- ¥" + Util.formatMoney(String.valueOf(mj_price))));
					totalCalculate -= mj_price;
				}
				if (yhq_price > 0) {
					discountList.add(new DiscountBean("优惠券", "- ¥" + Util.formatMoney(String.valueOf(yhq_price))));
					totalCalculate -= yhq_price;
				}
				if (checkDpji && points > 0) {
					discountList.add(new DiscountBean("积分抵扣", "- ¥" + Util.formatMoney(String.valueOf(points))));
					totalCalculate -= points;
				}
			}
			if (totalCalculate < 0)
				totalCalculate = 0;


			// Status "0" fetches express postage, and the total line is written in getPostage's
			// callback. Other statuses reuse postageMoney from an earlier lookup, which the reload
			// handler resets to "0".
			if (staus.equals("0")) {
				if (o_userAddressVo != null && o_userAddressVo.getAddress_id() != null && o_userAddressVo.getProvince() != null) {
					getPostage(o_userAddressVo.getAddress_id(), o_userAddressVo.getProvince(), install_service_fee, float_amount);
				} else {
					ToastTools.showShort("请先添加收货地址");
					display.addAddress(deliver_type == 3 ? true : false);
				}
			} else {
				discountList.add(new DiscountBean("运费", "+ ¥" + Util.formatMoney(postageMoney)));
				discountAdapter.setList(discountList);
				if (o_type == 10) {
					activity_order_or_goods_total_result.setText("预约定金" + o_orderBean.getTotal());
				} else {
					activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
				}
				// The points-plus-cash text replaces the line set just above.
				if (mPoint_exchange_num != null && !mPoint_exchange_num.equals("0") && is_point_order.equals("1") && is_point_order.equals("1")) {
					activity_order_or_goods_total_result.setText("合计: 积分" + mPoint_exchange_num + " + ¥" + Util.formatMoney(String.valueOf(totalCalculate)));
				}
			}
		}
		else if(deliver_type == 2) {    //自提状态
			discountList.clear();
			totalCalculate = totalPrice;
			if (o_type == 10) {
				discountList.add(new DiscountBean("预约定金", "¥" + o_orderBean.getTotal()));
			} else {
				discountList.add(new DiscountBean("原价", "¥" + Util.formatMoney(String.valueOf(totalPrice))));
			}
			if (o_type > 3
					) {
				if (o_presale_tip != null) {
					//尾款优惠
					if (o_presale_tip.getPresale_type() != null && !o_presale_tip.getPresale_type().equals("presale_first_pay") && pre_money > 0) {
						discountList.add(new DiscountBean("尾款优惠", "- ¥" + o_presale_info.getPrivileged_cash()));
						totalCalculate -= pre_money;
					}
				}
			} else {
				if (ze_price > 0) {
					discountList.add(new DiscountBean("折扣", "- ¥" + Util.formatMoney(String.valueOf(ze_price))));
					totalCalculate -= ze_price;
				}
				if (mj_price > 0) {
					discountList.add(new DiscountBean("满减", "- ¥" + Util.formatMoney(String.valueOf(mj_price))));
					totalCalculate -= mj_price;
				}
				if (yhq_price > 0) {
					discountList.add(new DiscountBean("优惠券", "- ¥" + Util.formatMoney(String.valueOf(yhq_price))));
					totalCalculate -= yhq_price;
				}
				if (checkDpji && points > 0) {
					discountList.add(new DiscountBean("积分抵扣", "- ¥" + Util.formatMoney(String.valueOf(points))));
					totalCalculate -= points;
				}
			}
			// The install fee is added only when positive, and the merchant adjustment only when
			// negative; adding a negative float_amount lowers the total.
			if (install_service_fee > 0) {
				discountList.add(new DiscountBean("安装费", "+ ¥" + Util.formatMoney("" + install_service_fee)));
				totalCalculate += install_service_fee;
			}
			if (float_amount < 0) {
				discountList.add(new DiscountBean("商家额外优惠", "- ¥" + Util.formatMoney("" + Math.abs(float_amount))));
				totalCalculate += float_amount;
			}
			discountAdapter.setList(discountList);
			if (totalCalculate < 0)
				totalCalculate = 0;

			if (o_type == 10) {
				activity_order_or_goods_total_result.setText("预约定金" + o_orderBean.getTotal());
			} else {
				activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
			}
			if (mPoint_exchange_num != null && !mPoint_exchange_num.equals("0") && is_point_order.equals("1")) {
				activity_order_or_goods_total_result.setText("合计: 积分" + mPoint_exchange_num + " + ¥" + Util.formatMoney(String.valueOf(totalCalculate)));
			}

		}
		else {     //同城配送
			// Same-city uses the same deductions as express. With a store known, the fee comes
			// from localPostage2; without one, the fee row shows 0 and the total is final here.
			discountList.clear();
			totalCalculate = totalPrice;
			discountList.add(new DiscountBean("原价", "¥" + Util.formatMoney(String.valueOf(totalPrice))));//布局显示商品价格
			if (o_type > 3) {
				if (o_presale_tip != null) {
					//尾款优惠
					if (o_presale_tip.getPresale_type() != null && !o_presale_tip.getPresale_type().equals("presale_first_pay") && pre_money > 0) {
						discountList.add(new DiscountBean("尾款优惠", "- ¥" + o_presale_info.getPrivileged_cash()));
						totalCalculate -= pre_money;
					}
				}
			} else {
				if (ze_price > 0) {
					discountList.add(new DiscountBean("折扣", "- ¥" + Util.formatMoney(String.valueOf(ze_price))));
					totalCalculate -= ze_price;
				}
				if (mj_price > 0) {
					discountList.add(new DiscountBean("满减", "- ¥" + Util.formatMoney(String.valueOf(mj_price))));
					totalCalculate -= mj_price;
				}
				if (yhq_price > 0) {
					discountList.add(new DiscountBean("优惠券", "- ¥" + Util.formatMoney(String.valueOf(yhq_price))));
					totalCalculate -= yhq_price;
				}
				if (checkDpji && points > 0) {
					discountList.add(new DiscountBean("积分抵扣", "- ¥" + Util.formatMoney(String.valueOf(points))));
					totalCalculate -= points;
				}
			}
			if (totalCalculate < 0)
				totalCalculate = 0;

			if (o_now_physical != null) {//有门店时计算同城运费
				// The partial list is shown now, and localPostage2 appends the fee rows when its
				// lookup returns.
				discountAdapter.setList(discountList);
				localPostage2(o_now_physical, String.valueOf(totalCalculate), String.valueOf(totalPrice), install_service_fee, float_amount);
			} else {
				discountList.add(new DiscountBean("运费", "+ ¥ 0"));
				if (install_service_fee > 0) {
					discountList.add(new DiscountBean("安装费", "+ ¥" + Util.formatMoney("" + install_service_fee)));
					totalCalculate += install_service_fee;
				}
				if (float_amount < 0) {
					discountList.add(new DiscountBean("商家额外优惠", "- ¥" + Util.formatMoney("" + Math.abs(float_amount))));
					totalCalculate += float_amount;
				}
				discountAdapter.setList(discountList);
				if (totalCalculate < 0)
					totalCalculate = 0;
				if (o_type == 10) {
					activity_order_or_goods_total_result.setText("预约定金" + o_orderBean.getTotal());
				} else {
					activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
				}
				if (mPoint_exchange_num != null && !mPoint_exchange_num.equals("0") && is_point_order.equals("1")) {
					activity_order_or_goods_total_result.setText("合计: 积分" + mPoint_exchange_num + " + ¥" + Util.formatMoney(String.valueOf(totalCalculate)));
				}

			}
		}
	}

	/**
	 * 获取快递运费并更新总价
	 */
	private void getPostage(String addressId, String province, double install_service_fee, double float_amount) {
		controller.getOederPostage(orderNo, addressId, province, new IServiece.IString() {
			@Override
			public void success(String money) {
				postageMoney = money;
				discountList.add(new DiscountBean("运费", "+ ¥" + Util.formatMoney(postageMoney)));
				// Float.valueOf throws on a non-numeric postage string inside this callback.
				totalCalculate += Float.valueOf(postageMoney);
				if (install_service_fee > 0) {
					discountList.add(new DiscountBean("安装费", "+ ¥" + Util.formatMoney("" + install_service_fee)));
					totalCalculate += install_service_fee;
				}
				if (float_amount < 0) {
					discountList.add(new DiscountBean("商家额外优惠", "- ¥" + Util.formatMoney("" + Math.abs(float_amount))));
					totalCalculate += float_amount;
				}
				discountAdapter.setList(discountList);
				if (totalCalculate < 0)
					totalCalculate = 0;
				if (o_type == 10) {
					activity_order_or_goods_total_result.setText("预约定金" + o_orderBean.getTotal());
				} else {
					activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
				}
				if (mPoint_exchange_num != null && !mPoint_exchange_num.equals("0") && is_point_order.equals("1")) {
					activity_order_or_goods_total_result.setText("合计: 积分" + mPoint_exchange_num + " + ¥" + Util.formatMoney(String.valueOf(totalCalculate)));
				}
				setEnable(true, "微信安全支付");
			}

			@Override
			public void faied(String msg) {
				setEnable(false, msg);
			}
		});
	}

	/**
	 * 计算同城运费
	 */
	private void localPostage2(PhysicalStore store, String computePrice, String price, double install_service_fee, double float_amount) {//computePrice应付的钱
		showProgressDialog();
		totalCalculate = Float.valueOf(computePrice);
		Map<String, Object> addressMap = new HashMap<>();
		addressMap.put("province", o_userAddressVo.getProvince_txt());
		addressMap.put("city", o_userAddressVo.getCity_txt());
		addressMap.put("area", o_userAddressVo.getArea_txt());
		addressMap.put("address", o_userAddressVo.getAddress());
		// Province, city, area and street text of the chosen address, sent as one JSON string.
		JSONObject json = new JSONObject(addressMap);

		controller.getDeliverFee(store.getQuaviren_id(), o_userAddressVo.getLng(),  o_userAddressVo.getLat(),
				o_userAddressVo.getName(), o_userAddressVo.getTel(), orderNo, computePrice, price,
				o_userAddressVo.getAddress_id() , json.toString() , new IServiece.IDeliverFee() {
			@Override
			public void onFailure(String msg) {
				hideProgressDialog();
				ToastTools.showShort(msg);
				setEnable(false, msg);
			}

			/**
			 * 获取运费成功后更新总价
			 */
			@Override
			public void onSuccess(DeliverFee fee) {
				hideProgressDialog();
				// A null fee leaves the list and total line as calculatePostage left them.
				if (fee != null) {
					if (fee.getDelivery_fee() != null) {
						discountList.add(new DiscountBean("运费", "+ ¥" + Util.formatMoney(fee.getDelivery_fee())));
						totalCalculate += Float.valueOf(fee.getDelivery_fee());
					} else {
						discountList.add(new DiscountBean("运费", "+ ¥ 0"));
					}
					if (install_service_fee > 0) {
						discountList.add(new DiscountBean("安装费", "+ ¥" + Util.formatMoney("" + install_service_fee)));
						totalCalculate += install_service_fee;
					}
					if (float_amount < 0) {
						discountList.add(new DiscountBean("商家额外优惠", "- ¥" + Util.formatMoney("" + Math.abs(float_amount))));
						totalCalculate += float_amount;
					}
					discountAdapter.setList(discountList);
					if (totalCalculate < 0)
						totalCalculate = 0;
					if (o_type == 10) {
						activity_order_or_goods_total_result.setText("预约定金" + o_orderBean.getTotal());
					} else {
						activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
					}
					if (mPoint_exchange_num != null && !mPoint_exchange_num.equals("0") && is_point_order.equals("1")) {
						activity_order_or_goods_total_result.setText("合计: 积分" + mPoint_exchange_num + " + ¥" + Util.formatMoney(String.valueOf(totalCalculate)));
					}
				}
			}
		});
	}

	/**
	 * Only records state for the pay dialog; no view is enabled or disabled here.
	 */
	private void setEnable(boolean enable, String msg) {
		if (enable) {
			type = 1;
		} else {
			type = 0;
		}
		detail = msg;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and @OnClick handler after the base class setup in
		// super.onCreate.
		ButterKnife.bind(this);
	}

	/**
	 * One handler for the points row, confirm, call, coupon row and address row.
	 */
	@OnClick({R.id.ll_order_pay_dpjf, R.id.confirm, R.id.img_call, R.id.relative_coupon, R.id.select_address})    //积分，去付款，打电话，优惠卷，选择地址
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_order_pay_dpjf://点击积分操作
				checkPoint();
				break;
			case R.id.confirm:      //点击，对必要信息进行处理
				// Confirm needs at least one pay method from pay_list; pay_list is parsed only
				// when user_address is present.
				if (o_pay_list == null || o_pay_list.size() == 0) {
					ToastTools.showShort("当前未配置支付方式");//如果为空提示
					return;
				}
				showConfirmDialog(o_pay_list);
				break;
			case R.id.img_call:
				callStore();
				break;
			case R.id.relative_coupon:       //点了优惠券布局的显示的操作
				// The coupon dialog opens only when coupon groups were loaded.
				if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
					showCouponDialog(o_user_coupon_list);
				}
				break;
			case R.id.select_address://点了地址的修改
				editAddress();
				break;
		}
	}

	/**
	 * Asks before dialing and does nothing when no store phone was loaded.
	 */
	private void callStore() {//点了底部打电话的按钮
		if (phone != null && !phone.equals("")) {   //不是空的时候才拨打
			final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);//提示对话框
			mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
			mDialog.setTextContent(getResString(R.string.dialog_shifoubodahaoma) + phone + " ？");
			mDialog.setButtonContent(getResString(R.string.dialog_quxiao));
			mDialog.setButtonOk(getResString(R.string.dialog_boda));
			mDialog.setOnResultListener(new MyDialog.OnResultListener() {
				@Override
				public void Ok() {
					// ACTION_DIAL opens the dialer with the number filled in and needs no call
					// permission.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					mDialog.cancel();
				}

				@Override
				public void Cancel() {
					mDialog.dismiss();
				}
			});
			mDialog.setCancelable(false);
			mDialog.show();
		}
	}

	/**
	 * 确认键按钮的判断
	 */
	public void showConfirmDialog(final List<OrderPayPayListVo> o_pay_list) {

		int show = (live_product_type.equals("1") ||
				live_product_type.equals("2")) ? 0 : 1;
		final ConfirmDialog confirmDialog = ConfirmDialog.getInstance(this, o_pay_list, type, detail, show);
		confirmDialog.setSettingDialogCallBack(new ConfirmDialog.SettingDialogCallBack() {
			@Override
			public void onActionClick(int position) {
				if (position != -1) {
					confirmDialog.dismiss();
					// Reads the activity field, the same list passed in as the parameter.
					String payType = OrderForGoodsActivity.this.o_pay_list.get(position).getType();
					if (payType.equals("balance")) {
						// Balance without a set password opens the route for setting one; onResume
						// reloads the page afterwards.
						if (mIspwd != null && !mIspwd.equals("1")) {
							ARouter.getInstance().build("/app/SettingPayPwdActivity").navigation();
						} else if(mIspwd != null && mIspwd.equals("1")) {
							//取货信息
							String time = tv_time_zt.getText().toString();
							String name = et_man.getText().toString();
							String phone = et_phone.getText().toString();
							if (ll_ddzt.getVisibility()==View.VISIBLE) {
								if (time.isEmpty()) {
									ToastTools.showShort("请选择自提时间~");
									return;
								}
								if (name.isEmpty()) {
									ToastTools.showShort("请填写取货人~");
									return;
								}
								if (phone.isEmpty()) {
									ToastTools.showShort("请填写联系电话~");
									return;
								}
							}

							// The password panel shows the order's own total for type 10 and
							// totalCalculate otherwise, then forces the soft keyboard up for
							// pwd_edittext.
							if (o_type == 10) {//预约件
								tv_prise.setText("¥" + Util.formatMoney(o_orderBean.getTotal()));
							} else {
								tv_prise.setText("¥" + Util.formatMoney(String.valueOf(totalCalculate)));
							}
							cl_input_pwd.setVisibility(View.VISIBLE);
							pwd_edittext.requestFocus();
							final InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//输入法服务
							im.showSoftInput(pwd_edittext, InputMethodManager.SHOW_FORCED);//显示输入法
							im.toggleSoftInput(InputMethodManager.SHOW_FORCED,
									InputMethodManager.HIDE_IMPLICIT_ONLY);
						}
					} else {//微信支付和可用钱数
						confirmDialog.dismiss();
						getOrderPaySave(payType);
					}
				} else {
					confirmDialog.dismiss();
				}
			}
		});
		confirmDialog.show();
	}

	/**
	 * Opens the coupon picker. A picked position clears every choice in group 0 and selects that
	 * position, so only one coupon in the first group is applied. Position 0 is the placeholder,
	 * and other groups are left unchanged.
	 */
	public void showCouponDialog(List<List<CouponBean>> couponList) {//显示选择优惠券的弹窗
		final CouponDialog couponDialog = CouponDialog.getInstance(this, couponList);
		couponDialog.setSettingDialogCallBack(new CouponDialog.SettingDialogCallBack() {
			@Override
			public void onActionClick(int position) {
				/**
				 * choose:false=没选择
				 */
				for (int i = 0; i < o_user_coupon_list.get(0).size(); i++) {
					o_user_coupon_list.get(0).get(i).setChoose(false);
				}
				o_user_coupon_list.get(0).get(position).setChoose(true);
				// Recomputes the breakdown with the new coupon before the label is updated.
				calculatePostage();
				couponNumber.setVisibility(View.GONE);
				coupon_detail.setVisibility(View.VISIBLE);
				coupon_detail.setText(o_user_coupon_list.get(0).get(position).getCname() + "  " +
						o_user_coupon_list.get(0).get(position).getFace_money());
				couponDialog.dismiss();

			}

			@Override
			public void onClick() {
				couponDialog.dismiss();
			}
		});
		couponDialog.show();
	}

	/**
	 * After a live "1" or "2" payment, offers two exits that both close the page: the order detail
	 * for orderNo, or the live room for live_id.
	 */
	private void showPTKJDialog() {
		IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_ios_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		TextView tv_see_details = dialog.findViewById(R.id.tv_see_details);
		TextView tv_go_live = dialog.findViewById(R.id.tv_go_live);
		tv_go_live.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_red_bg),
				Constant.getMaincolor()));
		tv_see_details.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				display.goOrderDetail(orderNo);
				finish();
			}
		});
		tv_go_live.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				display.goLiveWatch(live_id, "");
				finish();
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void payCallback(String msg) {
		switch (msg) {
			case pay_success:
				if (live_product_type.equals("1") ||
						live_product_type.equals("2")) {
					showPTKJDialog();
				} else {
					display.goOrderDetail(orderNo);
					finish();
				}
				// Posted after every success path so other screens listening for refresh reload.
				EventBusUtil.sendEvent("refresh");
				break;
		}
	}

	/**
	 * adapter
	 */
	public class MyProductAdapter extends BaseAdapter {
		private Context context;
		private List<ProductListBean> list;
		private boolean isYuyue;

		/**
		 * getIs_present must be non-null for every item or the constructor throws.
		 */
		public MyProductAdapter(Context context, List<ProductListBean> list,boolean isYuyue) {
			this.context = context;
			this.list=new ArrayList<>();
			this.isYuyue=isYuyue;
			for (int i=0;i<list.size();i++){
				if (list.get(i).getIs_present().equals("0")){
					this.list.add(list.get(i));
				}
			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int i) {
			return list.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {
			ViewHolder viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_shop_list_adapter, null);
			viewHolder.activity_order_or_goods_list_pic = (ImageView) view.findViewById(R.id.activity_order_or_goods_list_pic);
			viewHolder.activity_order_or_goods_list_name = (TextView) view.findViewById(R.id.activity_order_or_goods_list_name);
			viewHolder.activity_order_or_goods_list_price = (TextView) view.findViewById(R.id.activity_order_or_goods_list_price);
			viewHolder.activity_order_or_goods_list_discount = (TextView) view.findViewById(R.id.activity_order_or_goods_list_discount);
			viewHolder.activity_order_or_goods_list_number = (TextView) view.findViewById(R.id.activity_order_or_goods_list_number);
			viewHolder.list_product = (RelativeLayout) view.findViewById(R.id.list_product);     // 图片地址等的父布局
			viewHolder.activity_order_or_goods_list_msg = (TextView) view.findViewById(R.id.activity_order_or_goods_list_msg);
			viewHolder.activity_order_or_goods_list_sku = (TextView) view.findViewById(R.id.activity_order_or_goods_list_sku);
			viewHolder.iv_jifen = (ImageView) view.findViewById(R.id.iv_jifen);     //物品上面的积分
			viewHolder.activity_order_or_goods_list_type = (TextView) view.findViewById(R.id.activity_order_or_goods_list_type);
			view.setTag(viewHolder);

			viewHolder.list_product.setBackgroundColor(Constant.getMaincolor());
			viewHolder.list_product.getBackground().setAlpha(25);
			viewHolder.activity_order_or_goods_list_price.setTextColor(Constant.getMaincolor());   //商品购买列表的价格
			viewHolder.activity_order_or_goods_list_discount.setBackground(SizeUtil.getRoundDrawable(viewHolder.activity_order_or_goods_list_discount, 10));

			if (list.get(i).getImage() != null) {
				ImageLoader.getInstance().displayImage(list.get(i).getImage(), viewHolder.activity_order_or_goods_list_pic);
			}
			viewHolder.activity_order_or_goods_list_name.setText(list.get(i).getName());

			// Points pricing is shown only when both point fields are present and non-"0" and the
			// order is a points order.
			if (list.get(i).getPoint_exchange_num() != null && list.get(i).getPoint_price() != null && !list.get(i).getPoint_exchange_num().equals("0")
					&& !list.get(i).getPoint_price().equals("0") && is_point_order.equals("1")) {
				viewHolder.iv_jifen.setVisibility(View.VISIBLE);
				//积分加钱
				viewHolder.activity_order_or_goods_list_price.setText(list.get(i).getPoint_exchange_num() + " + ¥" + list.get(i).getPoint_price());
			} else {
				viewHolder.iv_jifen.setVisibility(View.GONE);
				viewHolder.activity_order_or_goods_list_price.setText(getResString(R.string.order_qian) + list.get(i).getPro_price());
			}

			// The discount badge is hidden for a null, "null" or "10" discount and otherwise shows
			// the discount value.
			if (list.get(i).getDiscount() == null || list.get(i).getDiscount().equals("null") || list.get(i).getDiscount().equals("10")) {
				viewHolder.activity_order_or_goods_list_discount.setVisibility(View.GONE);
			} else {
				viewHolder.activity_order_or_goods_list_discount.setText(list.get(i).getDiscount() + getResString(R.string.order_zhe));
			}

			viewHolder.activity_order_or_goods_list_number.setText(getResString(R.string.order_cheng) + list.get(i).getPro_num());
			// The message button is shown for items with comment_arr unless the order is type 10,
			// where the same data goes to recyclerview_yuyue.
			if (list.get(i).getComment_arr() != null && list.get(i).getComment_arr().size() > 0&&!isYuyue) {
				viewHolder.activity_order_or_goods_list_msg.setVisibility(View.VISIBLE);
			} else {
				viewHolder.activity_order_or_goods_list_msg.setVisibility(View.GONE);
			}
			viewHolder.activity_order_or_goods_list_msg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(OrderForGoodsActivity.this, R.style.MyDialogForBlack, list.get(i).getComment_arr());
					mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
						@Override
						public void Cancel() {
							mDialog.dismiss();
						}
					});
					mDialog.show();
				}
			});

			// Only the first sku entry is shown, as name:value.
			if (list.get(i).getSku_data_arr() != null && list.get(i).getSku_data_arr().size() > 0) {
				PropertyListBean bean = (PropertyListBean) list.get(i).getSku_data_arr().get(0);
				viewHolder.activity_order_or_goods_list_sku.setText(bean.getName()+":"+bean.getValue());
			}

			// Live types "1" and "2" get a label; other values leave the layout's visibility, and
			// a null type lands in the catch, which hides it.
			try {
				String type = list.get(i).getLive_product_type();
				if(type.equals("1")) {//拼团
					viewHolder.activity_order_or_goods_list_type.setVisibility(View.VISIBLE);
					viewHolder.activity_order_or_goods_list_type.setText("拼团");
				} else if(type.equals("2")){//砍价
					viewHolder.activity_order_or_goods_list_type.setVisibility(View.VISIBLE);
					viewHolder.activity_order_or_goods_list_type.setText("砍价");
				}
			} catch (Exception e) {
				viewHolder.activity_order_or_goods_list_type.setVisibility(View.GONE);
				e.printStackTrace();
			}

			return view;
		}

		/**
		 * Holds the row's views found in getView.
		 */
		public class ViewHolder {
			private ImageView activity_order_or_goods_list_pic;
			private TextView activity_order_or_goods_list_name;
			private TextView activity_order_or_goods_list_price;
			private TextView activity_order_or_goods_list_discount;
			private TextView activity_order_or_goods_list_number;
			private RelativeLayout list_product;
			private TextView activity_order_or_goods_list_msg;
			private TextView activity_order_or_goods_list_sku;
			private ImageView iv_jifen;
			private TextView activity_order_or_goods_list_type;
		}
	}

}
