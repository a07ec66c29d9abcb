/*
 * Shows the user's orders in five swipeable tabs, each a pull-to-refresh list with its own page
 * counter, has-more flag, row list and adapter. Tab taps and page swipes set currIndex, and
 * allOrderPage reads it to fetch one page through OrderController into that tab's list: page 1
 * replaces the rows and later pages append. Row actions from the adapters go to the controller and
 * reload on success, with onCancel and onOrderConfirm resetting every tab through refreshOrder. A
 * row's image address can also be loaded with Glide, decoded as a QR code with ZXing and shown in
 * the cl_hxcode overlay with copy and close actions.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.pulltorefresh.XListView2;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.TextViewBorder;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 全部订单页
 */
public class AllOrderActivity extends BABaseActivity implements IServiece.IOrderOperation, IServiece.IString, View.OnClickListener, XListView2.IXListViewListener {

    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private View webview_title_topView;
    /**
     * Tab labels in pager order 0 to 4; the selected one takes Constant.getMaincolor() and the
     * rest take black_666, as set in onPageSelected.
     */
    private TextView all_order_qb, all_order_dfk, all_order_dfh, all_order_dsh, all_order_ywc;
    /**
     * Hosts the five page views; the position shown is what currIndex follows, and currIndex is
     * the tab number sent with each order request.
     */
    private MyViewPager all_order_viewPage;

    /**
     * Page views in pager order, so a view's position in this list is the tab index used
     * everywhere else in the class.
     */
    private List<View> viewPageListViews;
    private View view_all_order_qb, view_all_order_dfk, view_all_order_dfh, view_all_order_dsh, view_all_order_ywc;
    /**
     * Buttons of the five empty views; all come from the same layout and share one id, so onClick
     * handles them with a single check.
     */
    private TextView view_all_order_null_gogogo1, view_all_order_null_gogogo2, view_all_order_null_gogogo3, view_all_order_null_gogogo4, view_all_order_null_gogogo5;
    /**
     * One list per tab, each found inside its own inflated page, so the shared list id resolves to
     * a different view for each page.
     */
    private XListView2 xListViewForQb, xListViewForDfk, xListViewForDfh, xListViewForDsh, xListViewForYwc;
    /**
     * Inflated separately because one view can only have one parent, and each list needs its own
     * empty view attached beside it.
     */
    private View emptyView1, emptyView2, emptyView3, emptyView4, emptyView5;

    /**
     * Page counters start at 1, the first page the server is asked for. They are reset to 1 by
     * refreshOrder and whenever page 1 of the tab is loaded again.
     */
    private int currPageForQb = 1;
    /**
     * Copied from the server's next-page flag after each successful load; onLoadMore shows a toast
     * instead of requesting while it is false. It starts true, so the first pull-up always asks
     * for page 2.
     */
    private boolean hasMoreForQb = true;
    /**
     * Rows shown by adapterForQb; allOrderPage clears it for page 1, appends later pages and then
     * notifies the adapter.
     */
    private List<AllOrderListOrderListVo> listDataForQb;
    private AllOrderAdapter adapterForQb;

    /**
     * The Dfk, Dfh, Dsh and Ywc groups below keep the same rules as the Qb group, for tabs 1, 2, 3
     * and 4 in that order.
     */
    private int currPageForDfk = 1;
    private boolean hasMoreForDfk = true;
    private List<AllOrderListOrderListVo> listDataForDfk;
    private AllOrderAdapter adapterForDfk;

    private int currPageForDfh = 1;
    private boolean hasMoreForDfh = true;
    private List<AllOrderListOrderListVo> listDataForDfh;
    private AllOrderAdapter adapterForDfh;

    private int currPageForDsh = 1;
    private boolean hasMoreForDsh = true;
    private List<AllOrderListOrderListVo> listDataForDsh;
    private AllOrderAdapter adapterForDsh;

    private int currPageForYwc = 1;
    private boolean hasMoreForYwc = true;
    private List<AllOrderListOrderListVo> listDataForYwc;
    private AllOrderAdapter adapterForYwc;

    private TextView viewPage_cursor;

    /**
     * Makes every network call of this screen; results come back through the IServiece callbacks
     * passed with each call.
     */
    private OrderController controller;

    private int offset = 0; // 动画图片偏移量
    private int currIndex = 0; // 当前页卡编号
    /**
     * Whether each tab, 0 to 4 in order, still needs its first load when selected; onPageSelected
     * clears a flag as it loads, and refreshOrder sets all five back to true.
     */
    private boolean isFirst = true, isFirst1 = true, isFirst2 = true, isFirst3 = true, isFirst4 = true;
    /**
     * Starting tab from the CURR_POSITION extra, 0 when the extra is absent; used once, to
     * position the pager at the end of initViewPager.
     */
    private int index;

    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order;
    }

    /**
     * Looks up the title and tab views, marks tab 0's label and the cursor with the main color,
     * inflates the five empty views and creates the controller.
     */
    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        all_order_qb = (TextView) findViewById(R.id.all_order_qb);
        all_order_qb.setTextColor(Constant.getMaincolor());
        all_order_dfk = (TextView) findViewById(R.id.all_order_dfk);
        all_order_dfh = (TextView) findViewById(R.id.all_order_dfh);
        all_order_dsh = (TextView) findViewById(R.id.all_order_dsh);
        all_order_ywc = (TextView) findViewById(R.id.all_order_ywc);
        all_order_viewPage = (MyViewPager) findViewById(R.id.all_order_viewPage);

        viewPage_cursor = (TextView) findViewById(R.id.viewPage_cursor);
        viewPage_cursor.setBackgroundColor(Constant.getMaincolor());

        // Inflated with a null parent; initViewPager attaches each one beside its list before
        // registering it as the empty view.
        emptyView1 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo1 = (TextView) emptyView1.findViewById(R.id.view_all_order_null_gogogo);
        emptyView2 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo2 = (TextView) emptyView2.findViewById(R.id.view_all_order_null_gogogo);
        emptyView3 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo3 = (TextView) emptyView3.findViewById(R.id.view_all_order_null_gogogo);
        emptyView4 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo4 = (TextView) emptyView4.findViewById(R.id.view_all_order_null_gogogo);
        emptyView5 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo5 = (TextView) emptyView5.findViewById(R.id.view_all_order_null_gogogo);

        controller = new OrderController();
    }

    /**
     * Each tab label gets a MyOnClickListener holding its pager position; the back area and the
     * five empty-view buttons all go to onClick of this activity.
     */
    @Override
    protected void initAction() {
        this.webview_title_leftLin.setOnClickListener(this);

        all_order_qb.setOnClickListener(new MyOnClickListener(0));
        all_order_dfk.setOnClickListener(new MyOnClickListener(1));
        all_order_dfh.setOnClickListener(new MyOnClickListener(2));
        all_order_dsh.setOnClickListener(new MyOnClickListener(3));
        all_order_ywc.setOnClickListener(new MyOnClickListener(4));

        view_all_order_null_gogogo1.setOnClickListener(this);
        view_all_order_null_gogogo2.setOnClickListener(this);
        view_all_order_null_gogogo3.setOnClickListener(this);
        view_all_order_null_gogogo4.setOnClickListener(this);
        view_all_order_null_gogogo5.setOnClickListener(this);

    }

    /**
     * Order matters here: initViewPager must run before allOrderPage, because the request's
     * callback writes into the lists and adapters that initViewPager creates.
     */
    @Override
    protected void initData() {
        index = getIntent().getIntExtra("CURR_POSITION", 0);
        webview_title_text.setText(getResString(R.string.personal_center_wodedingdan));
        initViewPager();
        allOrderPage(1);
    }

    /**
     * The two checks are separate ifs, but a view carries only one id, so at most one branch runs
     * per click.
     */
    @Override
    public void onClick(View v) {
        //返回
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
        //去首页
        if (v.getId() == R.id.view_all_order_null_gogogo) {
            // The "gohome" event is posted before navigation so that subscribers are told before
            // the home page is opened.
            EventBusUtil.sendEvent("gohome");
            display.goHomePage();
        }
    }

    /**
     * Reloads page 1 of the tab at currIndex each time the activity returns to the foreground;
     * that tab's rows are replaced rather than appended, and the other tabs are left as they are.
     */
    @Override
    protected void onResume() {
        super.onResume();
        allOrderPage(1);
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager() {
        // Computes offset from the screen width before any page is built.
        InitImageView();
        // All five pages come from the same layout, so each holds a list with the same id and a
        // parent that can take an empty view.
        view_all_order_qb = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfk = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dsh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_ywc = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);

        xListViewForQb = (XListView2) view_all_order_qb.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfk = (XListView2) view_all_order_dfk.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfh = (XListView2) view_all_order_dfh.findViewById(R.id.view_all_order_qb_list);
        xListViewForDsh = (XListView2) view_all_order_dsh.findViewById(R.id.view_all_order_qb_list);
        xListViewForYwc = (XListView2) view_all_order_ywc.findViewById(R.id.view_all_order_qb_list);
        ((ViewGroup) xListViewForQb.getParent()).addView(emptyView1, 1);
        // The empty view is added at index 1 of the list's parent first, because
        // AdapterView.setEmptyView only switches the visibility of a view already in the
        // hierarchy; once attached, it shows whenever the adapter has no rows.
        xListViewForQb.setEmptyView(emptyView1);
        ((ViewGroup) xListViewForDfk.getParent()).addView(emptyView2, 1);
        xListViewForDfk.setEmptyView(emptyView2);
        ((ViewGroup) xListViewForDfh.getParent()).addView(emptyView3, 1);
        xListViewForDfh.setEmptyView(emptyView3);
        ((ViewGroup) xListViewForDsh.getParent()).addView(emptyView4, 1);
        xListViewForDsh.setEmptyView(emptyView4);
        ((ViewGroup) xListViewForYwc.getParent()).addView(emptyView5, 1);
        xListViewForYwc.setEmptyView(emptyView5);

        // Each list is created once and handed to its adapter; later code only clears and fills it
        // and never assigns a new list, so notifyDataSetChanged always refers to the rows the
        // adapter was built with.
        listDataForQb = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfk = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfh = new ArrayList<AllOrderListOrderListVo>();
        listDataForDsh = new ArrayList<AllOrderListOrderListVo>();
        listDataForYwc = new ArrayList<AllOrderListOrderListVo>();
        adapterForQb = new AllOrderAdapter(AllOrderActivity.this, listDataForQb, display);
        // Only adapterForQb and adapterForDfh receive an OnBtClickListener, whose three callbacks
        // lead to orderComplete, showHx and orderDelete. All five adapters also get this activity
        // as the IOrderOperation that handles onCancel and onOrderConfirm.
        adapterForQb.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            public void onOrderComplete(String order_no) {
                orderComplete(order_no);
            }

            @Override
            protected void onHxClick(String hx) {
                showHx(hx);
            }

            @Override
            public void onOrderDelete(String order_no) {
                orderDelete(order_no);
            }
        });
        adapterForQb.setiOrderOperation(AllOrderActivity.this);
        xListViewForQb.setAdapter(adapterForQb);
        // Both pull directions start enabled; onPageSelected later keeps pull-up loading on only
        // for the shown list.
        xListViewForQb.setPullRefreshEnable(true);
        xListViewForQb.setPullLoadEnable(true);
        xListViewForQb.setXListViewListener(this);

        adapterForDfk = new AllOrderAdapter(AllOrderActivity.this, listDataForDfk, display);
        adapterForDfk.setiOrderOperation(AllOrderActivity.this);
        xListViewForDfk.setAdapter(adapterForDfk);
        xListViewForDfk.setPullRefreshEnable(true);
        xListViewForDfk.setPullLoadEnable(true);
        xListViewForDfk.setXListViewListener(this);

        adapterForDfh = new AllOrderAdapter(AllOrderActivity.this, listDataForDfh, display);
        adapterForDfh.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            public void onOrderComplete(String order_no) {
                orderComplete(order_no);
            }

            @Override
            protected void onHxClick(String hx) {
                showHx(hx);
            }

            @Override
            public void onOrderDelete(String order_no) {
                orderDelete(order_no);
            }
        });
        adapterForDfh.setiOrderOperation(AllOrderActivity.this);
        xListViewForDfh.setAdapter(adapterForDfh);
        xListViewForDfh.setPullRefreshEnable(true);
        xListViewForDfh.setPullLoadEnable(true);
        xListViewForDfh.setXListViewListener(this);

        adapterForDsh = new AllOrderAdapter(AllOrderActivity.this, listDataForDsh, display);
        adapterForDsh.setiOrderOperation(AllOrderActivity.this);
        xListViewForDsh.setAdapter(adapterForDsh);
        xListViewForDsh.setPullRefreshEnable(true);
        xListViewForDsh.setPullLoadEnable(true);
        xListViewForDsh.setXListViewListener(this);

        adapterForYwc = new AllOrderAdapter(AllOrderActivity.this, listDataForYwc, display);
        adapterForYwc.setiOrderOperation(AllOrderActivity.this);
        xListViewForYwc.setAdapter(adapterForYwc);
        xListViewForYwc.setPullRefreshEnable(true);
        xListViewForYwc.setPullLoadEnable(true);
        xListViewForYwc.setXListViewListener(this);

        // Added in tab order 0 to 4; this order must match the cases in onPageSelected and the tab
        // numbers in allOrderPage and onLoad.
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(view_all_order_qb);
        viewPageListViews.add(view_all_order_dfk);
        viewPageListViews.add(view_all_order_dfh);
        viewPageListViews.add(view_all_order_dsh);
        viewPageListViews.add(view_all_order_ywc);

        all_order_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
        // The listener is attached before setCurrentItem below, so a move to a non-zero starting
        // tab reaches onPageSelected, which sets currIndex and the label colors.
        all_order_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());

        all_order_viewPage.setCurrentItem(index);
    }

    /**
     * Asks for confirmation in a dialog that ignores outside touches; tv_no only closes it, while
     * tv_yes closes it and sends delOrder. On success page 1 of the tab at currIndex is reloaded
     * so the deleted row drops out; on failure only the message is shown.
     */
    private void orderDelete(final String order_no) {
        final IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_delete_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_yes = dialog.findViewById(R.id.tv_yes);
        TextViewBorder tv_no = dialog.findViewById(R.id.tv_no);
        // The border, the text and the tinted background of the confirm button all take the main
        // color, so the dialog matches the tab highlight.
        tv_no.setBorderColor(Constant.getMaincolor());
        tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_bg_delete), Constant.getMaincolor()));
        tv_no.setTextColor(Constant.getMaincolor());
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                controller.delOrder(order_no, new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        allOrderPage(1);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
            }
        });
    }

    /**
     * Sends getOrderJywcMsg for the order number and, on success, reloads page 1 of the current
     * tab. It shows no progress dialog and does not reset the other tabs, unlike onCancel and
     * onOrderConfirm.
     */
    private void orderComplete(String s) {
        controller.getOrderJywcMsg(s, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                allOrderPage(1);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Loads the image at the given address and decodes it as a QR code. It then shows the image,
     * the decoded or fallback code, and copy and close actions in the cl_hxcode overlay. The
     * progress dialog is hidden once the bitmap is ready or has failed to load.
     */
    private void showHx(String code) {
        showProgressDialog();
        // A null address returns before any listener is set and before anything is loaded.
        if (code == null)
            return;
        // Closing only hides the overlay; the bitmap and text stay in the views until the next
        // showHx replaces them.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv_code holds when tapped, either the decoded QR text or the
                // fallback taken from the address.
                UtilsMethod.CopyToClipboard(AllOrderActivity.this, tv_code.getText().toString() + "");
            }
        });
        // Glide loads the address as a Bitmap with no animation; its target callbacks run on the
        // main thread, so the views can be updated directly inside them.
        Glide.with(AllOrderActivity.this)
                .asBitmap()
                .load(code)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        String text = getText(bitmap);
                        // When decoding gives null or empty text, the part after "id=" is shown
                        // instead: for "a/b?id=42" it shows "42". If "id=" is absent, indexOf
                        // gives -1 and substring(2) drops the first two characters, so "abcd"
                        // shows "cd".
                        if (text == null || text.isEmpty()) {
                            tv_code.setText(code.substring(code.indexOf("id=") + 3));
                        } else {
                            tv_code.setText(text);
                        }
                        iv_hxcode.setImageBitmap(bitmap);
                        // The overlay only becomes visible after both views are filled, so it
                        // never shows an old image with new text.
                        cl_hxcode.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        hideProgressDialog();
                    }
                });

    }

    /**
     * Copies the bitmap's pixels into an int array, wraps them as an RGBLuminanceSource, binarizes
     * them with HybridBinarizer and lets QRCodeReader decode them with a UTF-8 character-set hint.
     * Returns the decoded text, or null when no code is found or it fails its checksum or format
     * checks.
     */
    public String getText(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> table = new Hashtable<DecodeHintType, String>();
        table.put(DecodeHintType.CHARACTER_SET, "utf-8");
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One ARGB int per pixel, stored row by row with a stride of w; a 400x400 bitmap gives
        // 160,000 entries.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                source));

        QRCodeReader reader = new QRCodeReader();
        try {
            // The CHARACTER_SET hint tells ZXing to read byte-mode content as UTF-8.
            return reader.decode(binaryBitmap, table).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three decode exceptions; showHx treats this null as the
        // signal to use the fallback text.
        return null;
    }

    /**
     * 初始化头标
     */
    private void InitImageView() {
        //背景图片滑块
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the screen's pixel metrics into dm; only widthPixels is used below.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 屏幕宽度
        // Width of one tab out of five; on a 1080-pixel-wide screen offset is 216.
        offset = (screenW / 5);// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    /**
     * ViewPage切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * currIndex is written first because allOrderPage reads it to pick the tab. Each case then
         * marks one label with the main color and greys the rest, loads the tab once per isFirst
         * flag, shows only that tab's list, leaves pull-up loading on only there and refreshes its
         * adapter.
         */
        @Override
        public void onPageSelected(int position) {
            currIndex = position;
            switch (position) {
                case 0:
                    all_order_qb.setTextColor(Constant.getMaincolor());
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
                    if (isFirst) {
                        isFirst = false;
                        // Tab 0 always asks for page 1 here, while tabs 1 to 4 pass their current
                        // counter, which stays 1 until a load-more on that tab has advanced it.
                        allOrderPage(1);
                    }
                    xListViewForQb.setVisibility(View.VISIBLE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    // Only the shown list keeps pull-up loading, so onLoadMore, which acts on the
                    // tab at currIndex, is triggered only from the list that currIndex names.
                    xListViewForQb.setPullLoadEnable(true);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForQb.notifyDataSetChanged();
                    break;
                case 1:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(Constant.getMaincolor());
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
                    if (isFirst1) {
                        isFirst1 = false;
                        allOrderPage(currPageForDfk);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.VISIBLE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(true);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDfk.notifyDataSetChanged();
                    break;
                case 2:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(Constant.getMaincolor());
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
                    if (isFirst2) {
                        isFirst2 = false;
                        allOrderPage(currPageForDfh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.VISIBLE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(true);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDfh.notifyDataSetChanged();
                    break;
                case 3:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(Constant.getMaincolor());
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
                    if (isFirst3) {
                        isFirst3 = false;
                        allOrderPage(currPageForDsh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.VISIBLE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(true);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDsh.notifyDataSetChanged();
                    break;
                case 4:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(Constant.getMaincolor());
                    if (isFirst4) {
                        isFirst4 = false;
                        allOrderPage(currPageForYwc);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.VISIBLE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(true);
                    adapterForYwc.notifyDataSetChanged();
                    break;
                // Positions outside 0 to 4 are handled like tab 0, except that the first load
                // passes currPageForQb instead of 1.
                default:
                    all_order_qb.setTextColor(Constant.getMaincolor());
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
                    if (isFirst) {
                        isFirst = false;
                        allOrderPage(currPageForQb);
                    }
                    xListViewForQb.setVisibility(View.VISIBLE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(true);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForQb.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 按钮点击监听
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * Pager position of the tab label this listener is attached to.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // currIndex is also set right after the page change, so it names the tapped tab
            // whether or not onPageSelected has already run.
            all_order_viewPage.setCurrentItem(index);
            currIndex = index;
        }
    }

    /**
     * Loads one page for the tab at currIndex. The tab is read from currIndex when the request
     * is built, so callers must set currIndex before calling. A response lands in the list of
     * the tab it was requested for.
     */
    private void allOrderPage(final int currPage) {
        // The tab is captured now so that a response arriving after the user has switched tabs
        // still lands in the list it was requested for.
        final int tab = currIndex;
        showProgressDialog();
        // The tab index, 0 to 4, goes to the controller together with the page number; one
        // progress dialog covers the whole request.
        controller.allOrderPage(currIndex, currPage, new IServiece.IAllOrderListVo() {
            @Override
            public void onFailure(String msg) {
                // On failure the toast is shown and a later page is asked for again next time;
                // the tab's list keeps whatever rows it already had.
                hideAllFragment();
                ToastTools.showShort(msg);
                // Only later pages roll the counter back: if load-more moved currPageForDfk from 2
                // to 3 and page 3 fails, it returns to 2, so the next pull-up asks for page 3
                // again.
                if (currPage > 1) {
                    if (tab == 0) currPageForQb--;
                    else if (tab == 1) currPageForDfk--;
                    else if (tab == 2) currPageForDfh--;
                    else if (tab == 3) currPageForDsh--;
                    else if (tab == 4) currPageForYwc--;
                }
            }

            @Override
            public void onSuccess(AllOrderListVo result) {
                hideProgressDialog();
                // A null result or a null order list leaves the rows, the counter and the has-more
                // flag unchanged.
                if (result != null && result.getOrder_list() != null) {
                    if (tab == 0) {
                        // Page 1 replaces the rows and pins the counter to 1; after scrolling to
                        // page 3, a reload from onResume clears the list and counting starts again
                        // from 1.
                        if (currPage == 1) {
                            listDataForQb.clear();
                            currPageForQb = 1;
                        }
                        // An empty page adds no rows but still updates the has-more flag; an empty
                        // page 1 leaves the list empty, so the empty view appears.
                        if (result.getOrder_list().size() > 0) {
                            listDataForQb.addAll(result.getOrder_list());
                        }
                        adapterForQb.notifyDataSetChanged();
                        // The server's next-page flag decides whether onLoadMore may ask for
                        // another page of this tab.
                        hasMoreForQb = result.getNext_page();
                    } else if (tab == 1) {
                        if (currPage == 1) {
                            listDataForDfk.clear();
                            currPageForDfk = 1;
                        }
                        if (result.getOrder_list().size() > 0) {
                            listDataForDfk.addAll(result.getOrder_list());
                        }
                        adapterForDfk.notifyDataSetChanged();
                        hasMoreForDfk = result.getNext_page();
                    } else if (tab == 2) {
                        if (currPage == 1) {
                            listDataForDfh.clear();
                            currPageForDfh = 1;
                        }
                        if (result.getOrder_list().size() > 0) {
                            listDataForDfh.addAll(result.getOrder_list());
                        }
                        adapterForDfh.notifyDataSetChanged();
                        hasMoreForDfh = result.getNext_page();
                    } else if (tab == 3) {
                        if (currPage == 1) {
                            listDataForDsh.clear();
                            currPageForDsh = 1;
                        }
                        if (result.getOrder_list().size() > 0) {
                            listDataForDsh.addAll(result.getOrder_list());
                        }
                        adapterForDsh.notifyDataSetChanged();
                        hasMoreForDsh = result.getNext_page();
                    } else if (tab == 4) {
                        if (currPage == 1) {
                            listDataForYwc.clear();
                            currPageForYwc = 1;
                        }
                        if (result.getOrder_list().size() > 0) {
                            listDataForYwc.addAll(result.getOrder_list());
                        }
                        adapterForYwc.notifyDataSetChanged();
                        hasMoreForYwc = result.getNext_page();
                    }
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so the runnables posted below
     * run on the UI thread and may touch the views.
     */
    private Handler mHandler = new Handler();

    /**
     * Pull-down asks for no data; after one second it only ends the indicators of the tab at
     * currIndex through onLoad.
     */
    @Override
    public void onRefresh() {
        // 刷新
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 加载数据完成后
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // 加载
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (currIndex == 0) {
                    // 加载数据
                    if (!hasMoreForQb) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    // The counter moves before the request, and allOrderPage's failure path moves
                    // it back when that page fails to load.
                    currPageForQb++;
                    allOrderPage(currPageForQb);
                } else if (currIndex == 1) {
                    if (!hasMoreForDfk) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDfk++;
                    allOrderPage(currPageForDfk);
                } else if (currIndex == 2) {
                    // 加载数据
                    if (!hasMoreForDfh) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDfh++;
                    allOrderPage(currPageForDfh);
                } else if (currIndex == 3) {
                    // 加载数据
                    if (!hasMoreForDsh) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDsh++;
                    allOrderPage(currPageForDsh);
                } else {
                    // 加载数据
                    if (!hasMoreForYwc) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForYwc++;
                    allOrderPage(currPageForYwc);
                }
                // 加载数据完成后
                onLoad();
            }

        }, 1000);
    }

    // 刷新时间,数据加载完成后，停止刷新
    private void onLoad() {
        // Stops both the refresh and the load-more indicators of the list at currIndex and sets
        // its refresh-time label; a currIndex outside 0 to 4 changes nothing.
        if (currIndex == 0) {
            xListViewForQb.stopRefresh();
            xListViewForQb.stopLoadMore();
            xListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 1) {
            xListViewForDfk.stopRefresh();
            xListViewForDfk.stopLoadMore();
            xListViewForDfk.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 2) {
            xListViewForDfh.stopRefresh();
            xListViewForDfh.stopLoadMore();
            xListViewForDfh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 3) {
            xListViewForDsh.stopRefresh();
            xListViewForDsh.stopLoadMore();
            xListViewForDsh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 4) {
            xListViewForYwc.stopRefresh();
            xListViewForYwc.stopLoadMore();
            xListViewForYwc.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        }

    }

    /**
     * Resets every tab: the first-load flags go back to true, the counters to 1, and the lists are
     * emptied with their adapters notified. Only the tab at currIndex is requested now; each other
     * tab reloads page 1 through its flag when it is next selected.
     */
    public void refreshOrder() {
        isFirst = true;
        isFirst1 = true;
        isFirst2 = true;
        isFirst3 = true;
        isFirst4 = true;
        currPageForQb = 1;
        currPageForDfk = 1;
        currPageForDfh = 1;
        currPageForDsh = 1;
        currPageForYwc = 1;
        // The lists are cleared before the request is sent, so stale rows are gone even if the
        // reload fails.
        listDataForDfh.clear();
        listDataForDfk.clear();
        listDataForDsh.clear();
        listDataForQb.clear();
        listDataForYwc.clear();
        adapterForDfh.notifyDataSetChanged();
        adapterForDsh.notifyDataSetChanged();
        adapterForDfk.notifyDataSetChanged();
        adapterForQb.notifyDataSetChanged();
        adapterForYwc.notifyDataSetChanged();
        allOrderPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter callback; this activity is passed as the IString, so the result arrives in success
     * or faied below, which also hide the progress dialog shown here.
     */
    @Override
    public void onCancel(String orderNo) {
        showProgressDialog();
        controller.getOrderQxddMsg(orderNo, this);
    }

    /**
     * Same flow as onCancel, with getOrderQrshMsg as the request.
     */
    @Override
    public void onOrderConfirm(String orderNo) {
        showProgressDialog();
        controller.getOrderQrshMsg(orderNo, this);
    }

    /**
     * Shared result of onCancel and onOrderConfirm; after the toast, refreshOrder drops every
     * tab's rows and flags, so each tab starts again from page 1 when next shown.
     */
    @Override
    public void success(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
        refreshOrder();
    }

    /**
     * Shows the message and hides the progress dialog; the tabs keep their rows and counters.
     */
    @Override
    public void faied(String msg) {
        ToastTools.showShort(msg);
        hideProgressDialog();
    }
}
