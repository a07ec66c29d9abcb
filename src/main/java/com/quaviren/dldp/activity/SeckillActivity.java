/*
 * Shows one flash-sale (seckill) item, named by the id in the launching intent, and lets the user
 * order a single unit of it. initData fetches the detail through the controller created in
 * initAction, so initAction has to run first. The response fills the banner, prices, countdown,
 * description page and a hidden buy panel with a property picker. Picks in that picker go through
 * getSku_id, which turns them into a SKU and sets sku_id. goPay reads that SKU id, together with
 * pro_id and seckill_id, to place the order and open payment.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter2;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BABaseActivity {

    @BindView(R.id.img_)
    ImageView img_;
    @BindView(R.id.imgg)
    ImageView imgg;
    @BindView(R.id.linear_img)
    RelativeLayout linear_img;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_is_start)
    TextView tvIsStart;
    @BindView(R.id.tv_is_self)
    TextView tvIsSelf;
    @BindView(R.id.tv_twxq)
    TextView tvTwxq;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bv_skill_pic)
    BannerView bvSkillPic;
    @BindView(R.id.tv_price_new)
    TextView tvPriceNew;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_bargin_day)
    TextView tvBarginDay;
    @BindView(R.id.tv_bargin_hour)
    TextView tvBarginHour;
    @BindView(R.id.tv_bargin_minute)
    TextView tvBarginMinute;
    @BindView(R.id.tv_bargin_second)
    TextView tvBarginSecond;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.ll_alert_buy2)
    LinearLayout llAlertBuy2;
    @BindView(R.id.wv_kill_detail)
    WebView wvKillDetail;
    @BindView(R.id.tv_alert_pro_name)
    TextView tvAlertProName;
    @BindView(R.id.tv_alert_price2)
    TextView tvAlertPrice2;
    @BindView(R.id.tv_alert_quantity2)
    TextView tvAlertQuantity2;
    @BindView(R.id.iv_alert_pic2)
    ImageView ivAlertPic2;
    @BindView(R.id.tv_alert_limit)
    TextView tvAlertLimit;
    @BindView(R.id.btn_close2)
    View btnClose2;
    @BindView(R.id.eplv_property2)
    ExpandableListView eplvProperty2;
    @BindView(R.id.btn_minus2)
    ImageView btnMinus2;
    @BindView(R.id.tv_alert_count2)
    TextView tvAlertCount2;
    @BindView(R.id.btn_add2)
    ImageView btnAdd2;
    @BindView(R.id.ll_share_kill)
    LinearLayout llShareKill;
    @BindView(R.id.tv_hdsm)
    TextView tv_hdsm;
    @BindView(R.id.hdsm_)
    TextView hdsm;
    @BindView(R.id.linear_)
    LinearLayout linear;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.rl_seckill_bar)
    RelativeLayout rlSeckillBar;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    /**
     * Created in initAction and used by both getDetail and goPay, so it is null before initAction
     * runs.
     */
    private ActivityController controller;

    private ExpandCateAdapter expandCateAdapter;

    /**
     * Starts as the empty list handed to the adapter. getDetail later replaces this reference with
     * the server's list and passes the new list to the adapter through setGroupList, which keeps
     * the field and the adapter's groups in step.
     */
    private List<PropertyListBean> propertyBeanList;

    /**
     * Null until a detail response with properties arrives; the match loop in getSku_id checks for
     * null before reading it.
     */
    private List<SkuListBean> skuBeanList;

    String endTime = "";
    /**
     * An empty value means no spec is chosen, and goPay refuses to order. getDetail sets "0" when
     * the item has no SKU list, and "0" passes goPay's check.
     */
    private String sku_id = "";
    /**
     * Rebuilt on each pick in the form "pid:vid;pid1:vid1" and compared with each SKU's properties
     * string.
     */
    private String proper_str = "";
    /**
     * Only pid2 starts as an empty string; pid and pid1 start null until getDetail fills them. The
     * same holds for the vid fields below.
     */
    private String pid, pid1, pid2 = "";
    private String vid, vid1, vid2 = "";

    /**
     * Intent extra key under which callers pass the seckill id read in initData.
     */
    public static String skillId_TAG = "skillId_TAG";
    String seckill_id = "";
    String shareName = "";
    String sharePic = "";
    String sharePrice = "";
    String pro_id = "";

    String order_no;

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        tvIsSelf.setBackground(SizeUtil.getRoundDrawable(tvIsSelf,8,new int[]{5, 3, 5, 3}));
        tvProName = findViewById(R.id.tv_pro_name);
        linear_img.setBackground(SizeUtil.getRoundDrawable(linear_img,25,new int[]{5, 5, 5, 5}));
        img_.setColorFilter(Constant.getMaincolor());
        // The int overload of ImageView.setAlpha takes 0 to 255, so 40 leaves the tinted image
        // about 16% opaque and the 200 below about 78%.
        img_.setAlpha(40);
        img_left.setColorFilter(Constant.getMaincolor());
        img_left.setAlpha(200);
        llShareKill.setBackground(SizeUtil.setRoundDrawable(new float[] { 35, 35, 0, 0, 0, 0, 35, 35 }));
        tvIsStart.setTextColor(Constant.getMaincolor());
        tvTwxq.setTextColor(Constant.getMaincolor());
        tvCount.setTextColor(Constant.getMaincolor());
        tvBarginDay.setTextColor(Constant.getMaincolor());
        tvBarginHour.setBackground(SizeUtil.getRoundDrawable(tvBarginHour,8));
        tvBarginMinute.setBackground(SizeUtil.getRoundDrawable(tvBarginHour,8));
        tvBarginSecond.setBackground(SizeUtil.getRoundDrawable(tvBarginHour,8));
        btnBuy.setBackgroundColor(Constant.getMaincolor());
        tv_hdsm.setText(">>活动说明<<");
        tvTwxq.setText(">>图文详情<<");

        // Starts at 50% scale with text zoomed to 300%. The wide viewport and overview mode fit
        // the page to the screen width, and the large text zoom keeps the shrunken text readable.
        wvKillDetail.setInitialScale(50);
        WebSettings webSettings = wvKillDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setTextZoom(300);
        webSettings.setUseWideViewPort(true); //可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        //去掉默认的折叠样式
        eplvProperty2.setGroupIndicator(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_seckill;
    }

    /**
     * Sets up the empty property adapter before any data arrives, so the detail response only has
     * to swap in groups and refresh.
     */
    @Override
    protected void initAction() {
        controller = new ActivityController();
        propertyBeanList = new ArrayList<>();
        expandCateAdapter = new ExpandCateAdapter(SeckillActivity.this, propertyBeanList);
        eplvProperty2.setAdapter(expandCateAdapter);
        // Returning true consumes group taps, so users cannot collapse or expand property groups
        // by tapping them.
        eplvProperty2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Called by the adapter with group index g and value index c when a property value is
        // picked. The picked values are mapped to a SKU, whose price and stock are then shown in
        // the buy panel.
        expandCateAdapter.setiGetId(new ExpandCateAdapter.IGetSku() {
            @Override
            public void getId(int g, int c) {
                if (propertyBeanList != null && propertyBeanList.size() > 0) {
                    SkuListBean sku = getSku_id(g, c);
                    // When no SKU matches, sku_id is cleared, so buying asks for a spec again;
                    // price and stock stay as they were.
                    if (sku != null) {
                        sku_id = sku.getSku_id();
                        tvAlertPrice2.setText("￥" + sku.getPrice());
                        tvAlertQuantity2.setText("库存：" + sku.getQuantity());
                    } else {
                        sku_id = "";
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // If the extra is absent, null is passed on as the seckill id.
        seckill_id = getIntent().getStringExtra(skillId_TAG);
        getDetail(seckill_id);
    }

    /**
     * Stores the picked vid for group g. Group 0 goes to vid, group 1 to vid1, and any higher
     * group overwrites vid2. The method then builds proper_str from the stored pid/vid pairs and
     * returns the first SKU whose properties string equals it exactly, or null when none matches.
     */
    private SkuListBean getSku_id(int g, int c) {
        //获取点击的各属性的vid
        if (g == 0) {
            vid = propertyBeanList.get(g).getValues().get(c).getVid();
        } else if (g == 1) {
            vid1 = propertyBeanList.get(g).getValues().get(c).getVid();
        } else {
            vid2 = propertyBeanList.get(g).getValues().get(c).getVid();
        }
        //再将各属性拼接为指定格式,规格格式为：规格pid:规格值(对应的vid);.....
        String[] pids = new String[]{pid, pid1, pid2};
        String[] vids = new String[]{vid, vid1, vid2};
        proper_str = "";
        // Takes at most three pairs, matching the three pid/vid fields. For example, pids "1" and
        // "2" with vids "10" and "21" give "1:10;2:21;".
        for (int i = 0; i < propertyBeanList.size() && i < pids.length; i++) {
            proper_str += pids[i] + ":" + vids[i] + ";";
        }
        // Drops the trailing ";", giving "1:10;2:21". This relies on the caller's non-empty check:
        // with no groups the string stays empty and the end index would be -1.
        proper_str = proper_str.substring(0, proper_str.length() - 1);
        SkuListBean sku = null;
        // Plain string equality, so the SKU properties must use the same pair order and
        // separators.
        for (int i = 0; skuBeanList != null && i < skuBeanList.size(); i++) {
            if (skuBeanList.get(i).getProperties().equals(proper_str)) {
                sku = skuBeanList.get(i);
                break;
            }
        }
        return sku;
    }

    /**
     * Shows a progress dialog until the request ends; both callbacks hide it. On success, setView
     * fills the main page first, then the rest of the method fills the buy panel.
     */
    private void getDetail(String seckill_id) {
        showProgressDialog();
        controller.getSeckillDetail(seckill_id, new IServiece.ISeckillDetail() {
            @Override
            public void onSuccess(SeckillModal seckillModal) {
                hideProgressDialog();
                if (seckillModal != null) {
                    setView(seckillModal);
                    // The activity-description block appears only when the seckill info carries a
                    // non-null description.
                    if (seckillModal.getSeckillInfo() != null && seckillModal.getSeckillInfo().getDescription() != null){
                        linear.setVisibility(View.VISIBLE);
                        hdsm.setText(seckillModal.getSeckillInfo().getDescription());
                    }else{
                        linear.setVisibility(View.GONE);
                    }
                    if (seckillModal.getSeckillInfo() != null) {
                        endTime = seckillModal.getSeckillInfo().getEnd_time();
                    }

                    // The panel picture is the first product image, but it is loaded only when the
                    // product info also has a non-null image field.
                    if (seckillModal.getProductInfo() != null && seckillModal.getProductInfo().getImage() != null) {
                        if (seckillModal.getProduct_imgs() != null && seckillModal.getProduct_imgs().size() > 0){
                            Glide.with(activity).load(seckillModal.getProduct_imgs().get(0).getImage()).
                                    placeholder(R.drawable.empty_default).
                                    error(R.drawable.empty_default).
                                    into(ivAlertPic2);
                        }
                        if (seckillModal.getProductInfo().getName() != null) {
                            tvAlertProName.setText(seckillModal.getProductInfo().getName());
                        }
                    }
                    // Seeds each group's pid and its first value's vid, so a later pick in one
                    // group combines with the defaults of the others. Each group must have at
                    // least one value, since get(0) is read. Any index of 2 or more reads group 2
                    // again.
                    if (seckillModal.getProperty_list() != null && seckillModal.getProperty_list().size() > 0) {
                        eplvProperty2.setVisibility(View.VISIBLE);
                        propertyBeanList = seckillModal.getProperty_list();
                        skuBeanList = seckillModal.getSku_list();
                        expandCateAdapter.setGroupList(propertyBeanList);
                        expandCateAdapter.refresh(eplvProperty2);
                        proper_str = "";
                        for (int i = 0; i < propertyBeanList.size(); i++) {
                            switch (i) {
                                case 0:
                                    pid = propertyBeanList.get(0).getPid();
                                    String key0 = propertyBeanList.get(0).getValues().get(0).getVid();
                                    vid = key0;
                                    break;
                                case 1:
                                    pid1 = propertyBeanList.get(1).getPid();
                                    String key1 = propertyBeanList.get(1).getValues().get(0).getVid();
                                    vid1 = key1;
                                    break;
                                default:
                                    pid2 = propertyBeanList.get(2).getPid();
                                    String key2 = propertyBeanList.get(2).getValues().get(0).getVid();
                                    vid2 = key2;
                                    break;
                            }
                        }
                    } else {
                        eplvProperty2.setVisibility(View.GONE);
                    }
                    // Without a property pick, the first SKU supplies the id, price and stock.
                    // With no SKU list, sku_id becomes "0", the seckill price is shown and stock
                    // comes from the item quantity.
                    if (seckillModal.getSku_list() != null && seckillModal.getSku_list().size() > 0) {
                        sku_id = seckillModal.getSku_list().get(0).getSku_id();
                        tvAlertPrice2.setText("￥" + seckillModal.getSku_list().get(0).getPrice());
                        tvAlertQuantity2.setText("库存：" + seckillModal.getSku_list().get(0).getQuantity());
                    } else {
                        sku_id = "0";
                        if (seckillModal.getSeckillInfo() != null){
                            tvAlertPrice2.setText("￥" +  seckillModal.getSeckillInfo().getSeckill_price());
                        }
                        tvAlertQuantity2.setText("库存：" + seckillModal.getQuantity());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Failure only shows the server message; the page keeps whatever it showed before.
                hideProgressDialog();
                ToastTools.showShort(message);
            }
        });
    }

    private void setView(SeckillModal seckillModal) {
        // The tag view is shown when the product's is_self_support flag equals 0.
        tvIsSelf.setVisibility(seckillModal.getProductInfo() != null && seckillModal.getProductInfo().getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        if(seckillModal.getOrder_info() != null && seckillModal.getOrder_info().getOrder_no() != null){
            order_no = seckillModal.getOrder_info().getOrder_no();
        }
        if (seckillModal.getProduct_imgs() != null && seckillModal.getProduct_imgs().size() > 0) {
            initBanner(seckillModal.getProduct_imgs());
        }
        if (seckillModal.getSeckillInfo() != null) {
            SeckillModal.SeckillInfoBean seckillInfoBean = seckillModal.getSeckillInfo();
            // Falls back to the title "秒杀" when the seckill name is null or empty.
            webviewTitleText.setText(seckillInfoBean.getName() != null && !TextUtils.isEmpty(seckillInfoBean.getName()) ? seckillInfoBean.getName() : "秒杀");
            tvPriceNew.setText(seckillInfoBean.getSeckill_price() != null ? "￥" + seckillInfoBean.getSeckill_price() : "");
            tvCount.setText(seckillModal.getQuantity() != null ? "还剩" + seckillModal.getQuantity() + "件" : "");
            // Codes 1, 2 and 3 disable the buy button in gray with a matching label. Any other
            // code enables buying and starts the countdown.
            switch (seckillModal.getIs_start()) {
                case 1: //未开始
                    tvIsStart.setText("活动未开始");
                    btnBuy.setEnabled(false);
                    btnBuy.setText("活动未开始");
                    btnBuy.setBackgroundColor(getResources().getColor(R.color.gray));
                    break;
                case 2:  //已结束
                    tvIsStart.setText("活动已结束");
                    btnBuy.setEnabled(false);
                    btnBuy.setText("活动已结束");
                    btnBuy.setBackgroundColor(getResources().getColor(R.color.gray));
                    break;
                case 3:  //秒杀活动关闭
                    tvIsStart.setText("活动已关闭");
                    btnBuy.setEnabled(false);
                    btnBuy.setText("活动已关闭");
                    btnBuy.setBackgroundColor(getResources().getColor(R.color.gray));
                    break;
                default:
                    // The end time must be a numeric string, or Long.valueOf throws. It is treated
                    // as seconds, since it is multiplied by 1000 against the millisecond clock.
                    long end = Long.valueOf(seckillInfoBean.getEnd_time());
                    long current = System.currentTimeMillis();
                    long day = (end * 1000 - current) / (1000 * 60 * 60 * 24);
                    btnBuy.setEnabled(true);
                    btnBuy.setText("立即购买");
                    btnBuy.setBackgroundColor(Constant.getMaincolor());
                    tvIsStart.setText("距结束还剩:");
                    // The callback receives a comma-separated day, hour, minute, second string.
                    // For example, "1,2,3,4" shows "1天", "2", "3" and "4", so it must always carry
                    // four parts.
                    TimeCountdown.getKanCountDown(SeckillActivity.this, end, new TimeCountdown.ICountDown() {
                        @Override
                        public void getCountDown(String countDown) {
                            // 格式为 天,时,分,秒
                            String[] value = countDown.split(",");
                            tvBarginDay.setText(value[0] + "天");
                            tvBarginHour.setText(value[1]);
                            tvBarginMinute.setText(value[2]);
                            tvBarginSecond.setText(value[3]);
                        }
                    });
                    break;
            }
        }
        if (seckillModal.getProductInfo() != null) {
            SeckillModal.ProductInfoBean productInfo = seckillModal.getProductInfo();
            tvProName.setText(productInfo.getName() != null ? productInfo.getName() : "...");
            if (productInfo.getInfo() != null && !TextUtils.isEmpty(productInfo.getInfo())) {
                tvEmpty.setVisibility(View.GONE);
                wvKillDetail.setVisibility(View.VISIBLE);
                // Backslashes are stripped before StringTools rewrites the HTML. The result is
                // loaded as UTF-8 with no base URL.
                wvKillDetail.loadDataWithBaseURL(null, StringTools.getNewContent(productInfo.getInfo().replace("\\", "")), "text/html", "UTF-8", null);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                wvKillDetail.setVisibility(View.GONE);
            }
            tvPriceOld.setText(productInfo.getPrice() != null ? "￥" + productInfo.getPrice() : "");
            AutoLineTextView.addLine(tvPriceOld);   // 添加中划线
            // Kept for goPay, which sends it with the order.
            pro_id = productInfo.getProduct_id();
        }

        // Runs after the tag's visibility is set above, so it reflects the current response.
        if (tvIsSelf.getVisibility() == View.VISIBLE){
            AutoLineTextView.setTwoMiss(tvProName);
        }
    }

    /**
     * The first image becomes the share poster picture. The page indicator gets 10dp padding on
     * its left, right and bottom.
     */
    private void initBanner(List<ContentImageAdNavListVo> imgList) {
        if (imgList != null && imgList.size() > 0) {
            sharePic = imgList.get(0).getImage();
            bvSkillPic.setAdapter(new ImageNormalAdapter2(activity, imgList,0));
            // A lone image gets hint gravity -1 instead of the default position.
            if (imgList.size() == 1) {      //设置位置
                bvSkillPic.setHintGravity(-1);
            }
            bvSkillPic.setHintPadding(SizeUtil.dip2px(activity, 10), 0, SizeUtil.dip2px(activity, 10), SizeUtil.dip2px(activity, 10));
            bvSkillPic.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
        }
    }

    /**
     * Orders only with a non-empty sku_id, where "0" counts as chosen, and always with quantity 1,
     * as the add and minus buttons tell the user. The buy button stays disabled until either
     * callback re-enables it, which blocks a second submit while the request runs.
     */
    private void goPay() {
        if (sku_id != null && !sku_id.equals("")) {
            showProgressDialog();
            btnBuy.setEnabled(false);
            controller.getSeckillOrder(pro_id, sku_id, 1, seckill_id, new IServiece.IString() {
                @Override
                public void success(String order) {
                    btnBuy.setEnabled(true);
                    hideProgressDialog();
                    // Opens payment for the returned order and closes this page, so going back
                    // does not return to a submitted sale.
                    display.goOrderPay(order);
                    SeckillActivity.this.finish();
                }

                @Override
                public void faied(String message) {
                    btnBuy.setEnabled(true);
                    hideProgressDialog();
                    ToastTools.showShort(message);
                }
            });

        } else {
            ToastTools.showShort("请先选择规格");
        }
    }


    /**
     * The first buy tap only reveals the panel, and a tap while it is visible places the order.
     * Sharing reads the shown name and price text, so the price carries the "￥" sign or is empty.
     */
    @OnClick({R.id.btn_buy, R.id.btn_close2, R.id.btn_add2, R.id.btn_minus2, R.id.ll_share_kill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                if (llAlertBuy2.getVisibility() == View.GONE) {
                    llAlertBuy2.setVisibility(View.VISIBLE);
                } else {
                    goPay();
                }
                break;
            case R.id.btn_close2:
                llAlertBuy2.setVisibility(View.GONE);
                break;
            case R.id.btn_add2:
                ToastTools.showShort("秒杀商品限购一件");
                break;
            case R.id.btn_minus2:
                ToastTools.showShort("秒杀商品限购一件");
                break;
            case R.id.ll_share_kill:
                shareName = tvProName.getText().toString();
                sharePrice = tvPriceNew.getText().toString();
                display.goSharePoster(sharePic, shareName, sharePrice, "pages/seckill/index",
                        seckill_id, "activity", "seckill");
                break;
        }
    }

}
