/*
 * Shows one presale item's detail screen and lets the user choose a SKU and a quantity, then place
 * a deposit order. initAction reads the presale id from the launching intent, creates the
 * controller and wires the property list, so it must run before initData, which requests the
 * detail. The detail callback fills the views through setView, which also stores the deposit,
 * price, discount, stock and the first value of each property group. These fields are shared with
 * the SKU-selection listener and the plus and minus buttons, which recompute deposit, total and
 * final price for the count shown in the purchase popup. The order button opens that popup on the
 * first tap and on the next tap sends the order through goOrder, which opens payment on success
 * and then closes the screen.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses activity, display and the progress dialog from the base activity; the fields below hold the
 * loaded prices and selected property ids that later clicks and callbacks read.
 */
public class PresaleActivity extends BABaseActivity {
    /**
     * Intent extra key under which the caller passes the presale id; initAction reads it.
     */
    public static String presaleId_TAG = "PresaleId_TAG";
    @BindView(R.id.iv_alert_preale_pic)
    ImageView ivAlertPrealePic;
    @BindView(R.id.tv_alert_presale_name)
    TextView tvAlertPresaleName;
    @BindView(R.id.btn_minus)
    ImageView btnMinus;
    @BindView(R.id.tv_alert_preale_count)
    TextView tvAlertPrealeCount;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.tv_alert_dingjin)
    TextView tvAlertDingjin;
    @BindView(R.id.tv_alert_zongjia)
    TextView tvAlertZongjia;
    @BindView(R.id.tv_dj)
    TextView tv_dj;
    @BindView(R.id.tv_alert_daoshoujia)
    TextView tvAlertDaoshoujia;
    @BindView(R.id.tv_go_presale)
    TextView tvGoPresale;
    @BindView(R.id.ll_alert_presale_buy)
    LinearLayout llAlertPresaleBuy;
    @BindView(R.id.bv_presale_pic)
    BannerView bvPresalePic;
    @BindView(R.id.tv_is_self)
    TextView tvIsSelf;//是否自营
    @BindView(R.id.tv_presale_front_money)
    TextView tvPresaleFrontMoney;//预售定金
    //活动时间
    @BindView(R.id.tv_presale_day)
    TextView tvPresaleDay;
    @BindView(R.id.tv_presale_hour)
    TextView tvPresaleHour;
    @BindView(R.id.tv_presale_minute)
    TextView tvPresaleMinute;
    @BindView(R.id.tv_presale_second)
    TextView tvPresaleSecond;
    @BindView(R.id.tv_presale_ysgz)
    TextView tvPresaleYsgz;
    @BindView(R.id.tv_presale)
    TextView tvPresale;
    @BindView(R.id.tv_presale_pro_name)
    TextView tvPresaleProName;//商品名称
    @BindView(R.id.tv_presale_txt)
    TextView tvPresaleTxt;


    @BindView(R.id.tv_presale_reserve)
    TextView tvPresaleReserve;//已定
    @BindView(R.id.tv_presale_stock)
    TextView tvPresaleStock;//库存
    @BindView(R.id.tv_presale_end)
    TextView tvPresaleEnd;//预定截止
    @BindView(R.id.tv_reduce_weikuan)
    TextView tvReduceWeikuan;//减免尾款
    @BindView(R.id.tv_weikuan)
    TextView tvWeikuan;//减
    @BindView(R.id.tv_weikuan_end)
    TextView tvWeikuanEnd;//尾款结束

    @BindView(R.id.wv_presale_detail)
    WebView wvPresaleDetail;//商品描述
    @BindView(R.id.tv_presale_spxq)
    TextView tvPresaleSpxq;//商品详情

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_presale_share)
    LinearLayout btnPresaleShare;
    @BindView(R.id.btn_final_payment)
    TextView btn_final_payment;
    @BindView(R.id.tv_bargin_day)
    TextView tv_bargin_day;
    @BindView(R.id.tv_bargin_hour)
    TextView tv_bargin_hour;
    @BindView(R.id.tv_bargin_minute)
    TextView tv_bargin_minute;
    @BindView(R.id.tv_bargin_second)
    TextView tv_bargin_second;
    @BindView(R.id.tv_presale_desc)
    TextView tv_presale_desc;//用户描述

    @BindView(R.id.tv_is_start)
    TextView tv_is_start;

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_price_new)
    TextView tv_price_new;

    @BindView(R.id.eplv_property)
    ExpandableListView eplv_property;
    private List<PropertyListBean> propertyBeanList;
    private List<SkuListBean> skuBeanList;

    private ExpandCateAdapter expandCateAdapter;

    @BindView(R.id.linear_img)
    RelativeLayout linear_img;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_)
    ImageView img_;

    private ActivityController controller;
    private String presale_id;
    private String product_id;
    /**
     * Sent with the order; replaced only when a property pick matches a SKU, and cleared when a
     * pick matches none.
     */
    private String sku_id = "";//获得的sku

    /**
     * Built by getSku_id as pid:vid pairs joined by semicolons, then compared with each SKU's
     * properties string.
     */
    private String proper_str = "";//属性的id


    /**
     * pid/vid belong to the first property group, pid1/vid1 to the second, pid2/vid2 to the third
     * and any later group; setView seeds each vid with its group's first value.
     */
    private String pid, pid1, vid, vid1, vid2 = "", pid2 = "";//属性的id
    /**
     * Upper limit for the popup counter: first the presale stock, later the chosen SKU's quantity.
     */
    private int quantity = 0;
    private double front_money = 0;
    private double price = 0;//原价
    private double privileged_cash = 0;//减免
    /**
     * Derived as price minus privileged_cash, e.g. 199 - 20 = 179; the listener and setView both
     * recompute it after price changes.
     */
    private double buy_price = 0;//购买价格

    /**
     * Two-decimal pattern, so 3 × 49.9 shows as 149.70 in the popup amounts.
     */
    private DecimalFormat df;

    /**
     * Share fields are filled by setView and initBanner and read only when the share button is
     * tapped.
     */
    private String sharePic = "";
    private String shareName = "";
    private String sharePrice = "";
    @Override
    protected void initGui() {
        tvIsSelf.setBackground(SizeUtil.getRoundDrawable(tvIsSelf, 8, new int[]{5, 3, 5, 3}));
        tvPresaleFrontMoney.setBackgroundColor(Constant.getMaincolor());
        tvAlertDingjin.setTextColor(Constant.getMaincolor());
        tvPresaleTxt.setTextColor(Constant.getMaincolor());
        btnPresaleShare.setBackground(SizeUtil.setRoundDrawable(new float[]{35f, 35f, 0f, 0f, 0f, 0f, 35f, 35f}));
        tvPresaleDay.setTextColor(Constant.getMaincolor());
        tvPresaleHour.setTextColor(Constant.getMaincolor());
        tvPresaleMinute.setTextColor(Constant.getMaincolor());
        tvPresaleSecond.setTextColor(Constant.getMaincolor());
        tvPresaleYsgz.setTextColor(Constant.getMaincolor());
        tvPresale.setTextColor(Constant.getMaincolor());

        tv_is_start.setTextColor(Constant.getMaincolor());
        tv_bargin_hour.setBackground(SizeUtil.getRoundDrawable(8));
        tv_bargin_minute.setBackground(SizeUtil.getRoundDrawable(8));
        tv_bargin_second.setBackground(SizeUtil.getRoundDrawable(8));

        tvWeikuan.setTextColor(Constant.getMaincolor());
        tvWeikuan.setBackground(SizeUtil.getStrokDrawable(tvWeikuan, 10, 5, 10, 5));
        tvPresaleSpxq.setTextColor(Constant.getMaincolor());
        tvGoPresale.setBackgroundColor(Constant.getMaincolor());
        img_left.setColorFilter(Constant.getMaincolor());
        linear_img.setBackground(SizeUtil.getRoundDrawable(linear_img, 25, new int[]{5, 5, 5, 5}));
        img_left.setAlpha(200);
        // Removes the default expand arrow from the property groups.
        eplv_property.setGroupIndicator(null);
        img_.setColorFilter(Constant.getMaincolor());
        img_.setAlpha(40);
        tv_bargin_day.setTextColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        // Created here, before any click handler or callback that formats amounts can run.
        df = new DecimalFormat("0.00");
        // getStringExtra gives null when the extra is missing; that null is passed to the detail
        // and order requests as is.
        presale_id = getIntent().getStringExtra(presaleId_TAG);
        controller = new ActivityController();
        // Starts empty so setView can call size() even when the detail carries no properties.
        propertyBeanList = new ArrayList<>();
        expandCateAdapter = new ExpandCateAdapter(this, propertyBeanList);
        eplv_property.setAdapter(expandCateAdapter);

        // Returning true marks the group click as handled, so tapping a group header does not
        // expand or collapse it.
        eplv_property.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Called by the adapter with the group and child index of the value the user picked.
        expandCateAdapter.setiGetId(new ExpandCateAdapter.IGetSku() {
            @Override
            public void getId(int groupindex, int childindex) {
                if (propertyBeanList != null && propertyBeanList.size() > 0) {
                    SkuListBean skuListBean = getSku_id(groupindex, childindex);
                    if (skuListBean != null) {
                        sku_id = skuListBean.getSku_id();
                        // Reads the SKU price through its text form, so whatever type getPrice
                        // returns ends up as a double.
                        price = Double.parseDouble(String.valueOf(skuListBean.getPrice()));
                        // Re-applies the discount stored by setView to the new SKU price.
                        buy_price = price - privileged_cash;
                        tvAlertZongjia.setText("￥" + skuListBean.getPrice());
                        // The chosen SKU's stock becomes the new limit for the plus button.
                        quantity = Integer.parseInt(skuListBean.getQuantity());
                        // Only a count above the new stock is clamped and repriced, e.g. count 5
                        // with SKU quantity 3 becomes 3 and the deposit becomes 3 × front_money; a
                        // count within stock leaves the deposit and final-price lines as they
                        // were.
                        int count_sku = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                        if (count_sku > quantity) {
                            count_sku = quantity;
                            tvAlertPrealeCount.setText(count_sku + "");
                            tvAlertDingjin.setText("￥" + df.format(count_sku * front_money));
                            tvAlertZongjia.setText("总价：￥" + df.format(count_sku * price));
                            tvAlertDaoshoujia.setText("到手价：￥" + df.format(count_sku * buy_price));
                        }
                    } else {
                        sku_id = "";
                    }
                }
            }
        });
    }

    /**
     * Records the tapped value, rebuilds the full property string from all groups and returns the
     * SKU whose properties equal it; e.g. pid "1", vid "10", pid1 "2", vid1 "21" give "1:10;2:21".
     */
    private SkuListBean getSku_id(int groupindex, int childindex) {
        // Only the tapped group's vid changes; the others keep earlier picks or setView's
        // defaults, so the string always covers the whole current selection. Group index 2 and
        // above all write vid2.
        switch (groupindex) {
            case 0:
                vid = propertyBeanList.get(groupindex).getValues().get(childindex).getVid();
                break;
            case 1:
                vid1 = propertyBeanList.get(groupindex).getValues().get(childindex).getVid();
                break;
            default:
                vid2 = propertyBeanList.get(groupindex).getValues().get(childindex).getVid();
                break;
        }
        String[] pids = new String[]{pid, pid1, pid2};
        String[] vids = new String[]{vid, vid1, vid2};
        proper_str = "";
        // Bounded by both the list size and the three slots, so at most three pairs are joined.
        for (int i = 0; i < propertyBeanList.size() && i < pids.length; i++) {
            proper_str += pids[i] + ":" + vids[i] + ";";
        }
        // Drops the trailing semicolon; the listener calls this only for a non-empty list, so at
        // least one pair was appended.
        proper_str = proper_str.substring(0, proper_str.length() - 1);
        SkuListBean skuListBean = null;
        // A null SKU list yields no match; otherwise the first exact, case-sensitive match wins.
        for (int i = 0; skuBeanList != null && i < skuBeanList.size(); i++) {
            if (skuBeanList.get(i).getProperties().equals(proper_str)) {
                skuListBean = skuBeanList.get(i);
                break;
            }
        }
        // Null when no SKU has this exact property string. The listener then clears sku_id and
        // keeps the previous price and quantity.
        return skuListBean;
    }

    /**
     * Needs controller and presale_id from initAction; the dialog shown here is hidden by either
     * callback.
     */
    @Override
    protected void initData() {
        showProgressDialog();
        controller.getPresaleDetail(presale_id, iPresaleDetail);
    }

    /**
     * Both callbacks hide the progress dialog; on failure the views keep their layout defaults.
     */
    private IServiece.IPresaleDetail iPresaleDetail = new IServiece.IPresaleDetail() {
        @Override
        public void onSuccess(PresaleDetail detail) {
            setView(detail);
            hideProgressDialog();
        }

        @Override
        public void onFailure(String message) {
            ToastTools.showShort(message);
            hideProgressDialog();
        }
    };

    /**
     * A null detail leaves every view and field unchanged.
     */
    private void setView(PresaleDetail detail) {
        if (null != detail) {
            //1.自营标签
            tvIsSelf.setVisibility(detail.getPresale_info() != null
                    && detail.getPresale_info().getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
            // The tag shows only when presale info exists and is_self_support is 0; the name then
            // gets the two-line handling.
            if (tvIsSelf.getVisibility() == View.VISIBLE) {
                //有自营标签时调整商品名的换行
                AutoLineTextView.setTwoMiss(tvPresaleProName);
            }
            // The banner uses all images; the popup thumbnail uses only the first one.
            if (detail.getProductImages() != null && detail.getProductImages().size() > 0) {
                initBanner(detail.getProductImages()); //商品图片
                //通过Glide加载图片
                Glide.with(this)
                        .load(detail.getProductImages().get(0).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .dontAnimate() //防止闪烁
                        .into(ivAlertPrealePic); //弹窗的图片
            }
            if (detail.getPresale_info() != null) {  //商品信息
                PresaleInfoBean presaleInfoBean = detail.getPresale_info();
                webviewTitleText.setText(presaleInfoBean.getName() != null ? presaleInfoBean.getName() : "");
                tvPresaleFrontMoney.setText("预售定金：￥" + presaleInfoBean.getDingjin());  // 预售商品 定金

                // Shown as plain double text, e.g. 199.0 - 20.0 gives "179.0", unlike the popup
                // amounts formatted by df.
                tv_price_new.setText(presaleInfoBean.getPrice() - presaleInfoBean.getPrivileged_cash() + "");

                tv_dj.setText("定金:￥" + presaleInfoBean.getDingjin());
                // Stored per unit so the counter can multiply it by the chosen count.
                front_money = presaleInfoBean.getDingjin();   //预售商品 定金
                tvAlertDingjin.setText("￥" + presaleInfoBean.getDingjin());

                // endtime must be a numeric string, since Long.parseLong throws
                // NumberFormatException otherwise. The callback gets day, hour, minute and second
                // joined by commas and reads indexes 0 to 3.
                TimeCountdown.getKanCountDown(PresaleActivity.this, Long.parseLong(presaleInfoBean.getEndtime()), new TimeCountdown.ICountDown() { //获得截至时间
                    @Override
                    public void getCountDown(String times) {
                        String[] str = times.split(",");  //倒计时时间
                        tv_bargin_day.setText(str[0] + "天");
                        tv_bargin_hour.setText(str[1]);   //小时数
                        tv_bargin_minute.setText(str[2]);
                        tv_bargin_second.setText(str[3]);   //秒数
                    }
                });

                tvPresaleProName.setText(presaleInfoBean.getProduct_name() != null ? presaleInfoBean.getProduct_name() : "");   // 商品名字
                tvAlertPresaleName.setText(presaleInfoBean.getProduct_name() != null ? presaleInfoBean.getProduct_name() : "");
                shareName = presaleInfoBean.getProduct_name();
                // The shared price is the original price, not the discounted one.
                sharePrice = presaleInfoBean.getPrice() + "";
                product_id = presaleInfoBean.getProduct_id(); // 商品ID
                tvPresaleReserve.setText("已定：" + (presaleInfoBean.getPresale_person() != null ? presaleInfoBean.getPresale_person() : "0"));   // 已预定多少件
                tvPresaleStock.setText("库存：" + (presaleInfoBean.getPresale_amount() != null ? presaleInfoBean.getPresale_amount() : "0"));   // 预售商品的总数
                // Seeds the counter limit from the presale stock, with "0" when absent; a SKU pick
                // can replace it later.
                quantity = Integer.parseInt(presaleInfoBean.getPresale_amount() != null ? presaleInfoBean.getPresale_amount() : "0");
                // Appending "000" multiplies the value by 1000 as text, e.g. "86400" becomes
                // "86400000", before formatDate gets it.
                tvPresaleEnd.setText("预定截止：" + DateUtils.formatDate(presaleInfoBean.getEndtime() + "000"));   // 预定截至的时间

                tvReduceWeikuan.setText("【减现金】：尾款可减免￥" + presaleInfoBean.getPrivileged_cash()); // 预售尾款前可以减免多少钱

                //判断尾款是不是可以减免，没有的话不显示
                if (presaleInfoBean.getPrivileged_cash() == 0) {
                    // privileged_cash is not stored in this branch, so it stays 0 and buy_price
                    // below equals price.
                    tvWeikuan.setVisibility(View.GONE);
                    tvWeikuanEnd.setText("尾款截止：" + (presaleInfoBean.getFinal_paytime() != null ? DateUtils.formatDate(presaleInfoBean.getFinal_paytime() + "000") : ""));
                } else {
                    // Stored before price and buy_price are set further down, which depend on it.
                    // The "▼" added below is what lets the final-payment line toggle the discount
                    // text when tapped.
                    privileged_cash = presaleInfoBean.getPrivileged_cash();
                    tvWeikuan.setVisibility(View.VISIBLE);
                    tvWeikuan.setText("减" + presaleInfoBean.getPrivileged_cash());
                    tvWeikuanEnd.setText("尾款截止：" + (presaleInfoBean.getFinal_paytime() != null ? DateUtils.formatDate(presaleInfoBean.getFinal_paytime() + "000") : "") + "  ▼"); // 尾款截止时间
                }

                // Only made visible here; with no description the fallback prompt becomes the text
                // and visibility stays as the layout set it.
                if (presaleInfoBean.getDescription() != null) {
                    tv_presale_desc.setVisibility(View.VISIBLE);
                }
                tv_presale_desc.setText(presaleInfoBean.getDescription() != null ? presaleInfoBean.getDescription() : "请尽快支付尾款");  //提示语

                if (presaleInfoBean.getInfo() != null) {
                    tvEmpty.setVisibility(View.GONE);
                    // Backslashes are removed and the text is wrapped by StringTools before
                    // loading; the null base URL leaves relative links without a base.
                    String new_info = presaleInfoBean.getInfo().replace("\\", "");
                    //展示商品详情 WebView
                    String html = StringTools.getNewContent(new_info);
                    wvPresaleDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }

                // A non-empty user_count shows the final-payment button; otherwise the order
                // button shows the deposit amount.
                if (presaleInfoBean.getUser_count() != null && presaleInfoBean.getUser_count().size() > 0) {
                    btn_final_payment.setVisibility(View.VISIBLE);
                } else {
                    btn_final_payment.setVisibility(View.GONE);
                    tvGoPresale.setText("立即付定金\n¥" + presaleInfoBean.getDingjin());
                }
                // The popup total shows the single-unit price unformatted until the counter or a
                // SKU pick reformats it with df.
                price = presaleInfoBean.getPrice();  //原价
                tvAlertZongjia.setText("总价：￥" + price + ""); //弹窗上的总价（原价）

                buy_price = price - privileged_cash;
                tvAlertDaoshoujia.setText("到手价：￥" + buy_price + "");   //到手价
            }
            // Two getter pairs can carry the properties; the first non-empty list wins and its
            // matching SKU list is taken with it, so property strings and SKU strings come from
            // the same source.
            if (detail.getProperty_list() != null && detail.getProperty_list().size() > 0) {
                propertyBeanList = detail.getProperty_list();
                skuBeanList = detail.getSku_list();
            }
            if (propertyBeanList.size() == 0) {
                if (detail.getPropertyList() != null && detail.getPropertyList().size() > 0) {
                    propertyBeanList = detail.getPropertyList();
                    skuBeanList = detail.getSkuList();
                }
            }

            // The adapter gets the new list before refresh; the loop then seeds each group's pid
            // and first vid for getSku_id.
            if (propertyBeanList.size() > 0) {
                eplv_property.setVisibility(View.VISIBLE);
                expandCateAdapter.setGroupList(propertyBeanList);
                expandCateAdapter.refresh(eplv_property);
                proper_str = "";
                // The default case always reads index 2, so every group past the third repeats the
                // third group's ids.
                for (int i = 0; i < propertyBeanList.size(); i++) {
                    switch (i) {
                        case 0:
                            pid = propertyBeanList.get(i).getPid();
                            // Assumes each group has at least one value, since get(0) is called on
                            // its value list.
                            vid = propertyBeanList.get(i).getValues().get(0).getVid();

                            break;
                        case 1:
                            pid1 = propertyBeanList.get(i).getPid();

                            vid1 = propertyBeanList.get(i).getValues().get(0).getVid();
                            break;
                        default:
                            pid2 = propertyBeanList.get(2).getPid();

                            vid2 = propertyBeanList.get(2).getValues().get(0).getVid();
                            break;

                    }
                }
            } else {
                eplv_property.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the first image for sharing and shows all images in the banner; a single image gets a
     * different hint gravity.
     */
    private void initBanner(List<ContentImageAdNavListVo> adList) {
        if (adList != null && adList.size() > 0) {
            sharePic = adList.get(0).getImage();
            bvPresalePic.setAdapter(new ImageNormalAdapter2(activity, adList, 0)); //图片设置
            if (adList.size() == 1) {
                bvPresalePic.setHintGravity(-1);
            }
            bvPresalePic.setHintPadding(SizeUtil.dip2px(activity, 10), 0,
                    SizeUtil.dip2px(activity, 10), SizeUtil.dip2px(activity, 10));
            bvPresalePic.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onItemClick(int position) {//图片点击事件
                }
            });
        }
    }

    /**
     * Popup amounts are always recomputed from the count shown in tvAlertPrealeCount, so that text
     * is the single source for quantity.
     */
    @OnClick({R.id.btn_add, R.id.btn_presale_close, R.id.tv_go_presale, R.id.tv_weikuan_end, R.id.btn_presale_share,
            R.id.btn_minus, R.id.btn_final_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The count stops at 1; e.g. 2 → 1 with front_money 50, price 199 and buy_price 179
            // shows ￥50.00, ￥199.00 and ￥179.00.
            case R.id.btn_minus:
                int count_minus = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                if (count_minus > 1) {
                    count_minus--;
                    tvAlertPrealeCount.setText(count_minus + "");
                    tvAlertDingjin.setText("￥" + df.format(count_minus * front_money));
                    tvAlertZongjia.setText("总价：￥" + df.format(count_minus * price));
                    tvAlertDaoshoujia.setText("到手价：￥" + df.format(count_minus * buy_price));
                }
                break;
            case R.id.btn_presale_share:
                // Uses the share fields filled by setView and initBanner; before the detail loads
                // they hold their initial values.
                display.goSharePoster(sharePic, shareName, sharePrice, "pages/presale/index", presale_id, "activity", "presale");
                break;
            // Toggles the discount line only when the text carries "▼", which setView adds only
            // for a non-zero discount.
            case R.id.tv_weikuan_end:
                if (tvWeikuanEnd.getText().toString().contains("▼")) {
                    if (tvReduceWeikuan.getVisibility() == View.GONE) {
                        tvReduceWeikuan.setVisibility(View.VISIBLE);
                    } else {
                        tvReduceWeikuan.setVisibility(View.GONE);
                    }
                }
                break;
            // Two-step flow: the first tap opens the popup, the next tap orders with the count it
            // shows.
            case R.id.tv_go_presale:
                if (llAlertPresaleBuy.getVisibility() == View.GONE) {
                    llAlertPresaleBuy.setVisibility(View.VISIBLE);
                } else {
                    int count = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                    goOrder(count);
                }
                break;

            // The count rises only below quantity; e.g. with quantity 3 and count 3 a stock
            // warning toast is shown instead.
            case R.id.btn_add:
                int count_add = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                if (count_add < quantity) {
                    count_add++;
                    tvAlertPrealeCount.setText(count_add + "");
                    tvAlertDingjin.setText("￥" + df.format(count_add * front_money));
                    tvAlertZongjia.setText("总价：￥" + df.format(count_add * price));
                    tvAlertDaoshoujia.setText("到手价：￥" + df.format(count_add * buy_price));
                } else {
                    ToastTools.showShort("已超出库存");
                }
                break;
            // Hides the popup only; the chosen count and SKU stay for the next opening.
            case R.id.btn_presale_close:
                llAlertPresaleBuy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转支付方法
     */
    private void goOrder(final int count) {
        // The order button is disabled until a callback runs, so repeated taps cannot send a
        // second order in between.
        showProgressDialog();
        tvGoPresale.setEnabled(false);
        controller.getPresaleOrder(presale_id, product_id, sku_id, count, new IServiece.IString() {
            @Override
            public void success(String str) {
                tvGoPresale.setEnabled(true);
                hideProgressDialog();
                // The returned string is handed to the payment screen, then this screen closes.
                display.goOrderPay(str);
                finish();
            }

            @Override
            public void faied(String str) {
                // Re-enabled on failure so the user can retry with the same count and SKU.
                tvGoPresale.setEnabled(true);
                hideProgressDialog();
                ToastTools.showShort(str);
            }
        });
    }


    /**
     * Layout that supplies every view bound above.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_presale;
    }
}
