/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and completed. Each tab is a ViewPager page with its own pull-to-refresh list, adapter, row
 * list, page counter, has-more flag and first-visit flag. currIndex is the state shared by every
 * path: tab clicks and page changes set it, and allOrderPage, onLoadMore and onLoad read it to
 * choose which tab's fields and list to use. Cancel and confirm actions from the adapters go back
 * through OrderController, and a success resets all tabs through refreshOrder and reloads the tab
 * in view.
 */
package com.melvifen.yycmapp.activity;

import android.graphics.Matrix;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.base.BABaseActivity;
import com.melvifen.yycmapp.adapter.AllOrderAdapter;
import com.melvifen.yycmapp.adapter.MyPagerAdapter;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.OrderController;
import com.melvifen.yycmapp.entity.AllOrderListOrderListVo;
import com.melvifen.yycmapp.entity.AllOrderListVo;
import com.melvifen.yycmapp.pulltorefresh.XListView2;
import com.melvifen.yycmapp.utils.EventBusUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 *
 */
public class AllOrderActivity extends BABaseActivity implements
		IServiece.IOrderOperation ,IServiece.IString, View.OnClickListener, XListView2.IXListViewListener {
	/**
	 * Back control in the title bar; onClick sends its clicks to onBackPressed.
	 */
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView ;
	/**
	 * Tab titles for indices 0 to 4 in this order; onPageSelected draws the selected one in
	 * Constant.getMaincolor() and the rest in black_666.
	 */
	private TextView all_order_qb;// 全部
	private TextView all_order_dfk;// 待付款
	private TextView all_order_dfh;// 待发货
	private TextView all_order_dsh;// 待收货
	private TextView all_order_ywc;// 已完成

	/**
	 * Holds the five order pages; its page index is the same tab index that currIndex and the
	 * per-tab fields use.
	 */
	private MyViewPager all_order_viewPage;
	private TextView viewPage_cursor;

	/**
	 * One list per tab, each found in its own inflated copy of view_all_order_qb, so the same id
	 * yields five distinct lists.
	 */
	private XListView2 xListViewForQb;// 全部
	private XListView2 xListViewForDfk;// 待付款
	private XListView2 xListViewForDfh;// 待发货
	private XListView2 xListViewForDsh;// 待收货
	private XListView2 xListViewForYwc;// 已完成

	private AllOrderAdapter adapterForQb;
	private AllOrderAdapter adapterForDfk;// 待付款
	private AllOrderAdapter adapterForDfh;// 待发货
	private AllOrderAdapter adapterForDsh;// 待收货
	private AllOrderAdapter adapterForYwc;// 已完成

	/**
	 * Row data per tab; initViewPager creates these lists once, and afterwards they are only
	 * cleared and refilled in place, never reassigned.
	 */
	private List<AllOrderListOrderListVo> listDataForQb;// 全部
	private List<AllOrderListOrderListVo> listDataForDfk;// 待付款
	private List<AllOrderListOrderListVo> listDataForDfh;// 待发货
	private List<AllOrderListOrderListVo> listDataForDsh;// 待收货
	private List<AllOrderListOrderListVo> listDataForYwc;// 已完成


	/**
	 * Next page to request for the all tab. Pages start at 1, and a reply for page 1 replaces the
	 * list instead of appending to it; the other four counters work the same way.
	 */
	private int currPageForQb = 1;
	/**
	 * Set from the last reply's next-page flag; it starts true so a load-more is allowed before
	 * any reply has arrived.
	 */
	private boolean hasMoreForQb = true;

	private int currPageForDfk = 1;
	private boolean hasMoreForDfk = true;

	private int currPageForDfh = 1;
	private boolean hasMoreForDfh = true;

	private int currPageForDsh = 1;
	private boolean hasMoreForDsh = true;

	private int currPageForYwc = 1;
	private boolean hasMoreForYwc = true;

	private View view_all_order_qb;
	private View view_all_order_dfk;
	private View view_all_order_dfh;
	private View view_all_order_dsh;
	private View view_all_order_ywc;

	/**
	 * Button inside each empty view; all five share the id view_all_order_null_gogogo, so onClick
	 * handles them with a single check.
	 */
	private TextView view_all_order_null_gogogo1;
	private TextView view_all_order_null_gogogo2;
	private TextView view_all_order_null_gogogo3;
	private TextView view_all_order_null_gogogo4;
	private TextView view_all_order_null_gogogo5;

	/**
	 * Shown by each list while its adapter is empty; inflated without a parent in initGui and
	 * attached in initViewPager.
	 */
	private View emptyView1;
	private View emptyView2;
	private View emptyView3;
	private View emptyView4;
	private View emptyView5;

	/**
	 * One fifth of the screen width in pixels, set in InitImageView.
	 */
	private int offset = 0;
	/**
	 * Index of the tab in view, 0 to 4; also sent to the controller as the tab filter when a page
	 * is requested.
	 */
	private int currIndex = 0;
	private OrderController controller;
	/**
	 * First-visit flags for tabs 0 to 4; onPageSelected loads a tab only while its flag is true
	 * and then clears it, and refreshOrder sets all five back to true.
	 */
	private boolean isFirst = true;
	private boolean isFirst1 = true;
	private boolean isFirst2 = true;
	private boolean isFirst3 = true;
	private boolean isFirst4 = true;
	/**
	 * Pages in tab order; a page's position in this list must match the tab index used by every
	 * other member.
	 */
	private List<View> viewPageListViews ;
	/**
	 * Created with the activity, so the delayed refresh and load-more runnables run on the looper
	 * of the thread that built it.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Start tab read from the CURR_POSITION intent extra, 0 when absent.
	 */
	private int index ;

	@Override
	protected void initGui() {
		webview_title_topView =  findViewById(R.id.webview_title_topView);

		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);


		all_order_qb = (TextView) findViewById(R.id.all_order_qb);
		// Tab 0 counts as selected at start, so its title gets the main color before any page
		// change.
		all_order_qb.setTextColor(Constant.getMaincolor());
		all_order_dfk = (TextView) findViewById(R.id.all_order_dfk);
		all_order_dfh = (TextView) findViewById(R.id.all_order_dfh);
		all_order_dsh = (TextView) findViewById(R.id.all_order_dsh);
		all_order_ywc = (TextView) findViewById(R.id.all_order_ywc);
		all_order_viewPage = (MyViewPager) findViewById(R.id.all_order_viewPage);
		
		viewPage_cursor = (TextView) findViewById(R.id.viewPage_cursor);
		viewPage_cursor.setBackgroundColor(Constant.getMaincolor());

		// Each empty view is a separate inflation of the same layout, because one view can sit
		// under only one parent.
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

		// One controller serves both the order-list requests and the cancel and confirm calls.
		controller = new OrderController();
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		// Each listener carries its tab index, which matches the page order in viewPageListViews.
		all_order_qb.setOnClickListener(new MyOnClickListener(0));
		all_order_dfk.setOnClickListener(new MyOnClickListener(1));
		all_order_dfh.setOnClickListener(new MyOnClickListener(2));
		all_order_dsh.setOnClickListener(new MyOnClickListener(3));
		all_order_ywc.setOnClickListener(new MyOnClickListener(4));

		// All five buttons report to onClick, which tells them apart from the back control by id
		// alone.
		view_all_order_null_gogogo1.setOnClickListener(this);
		view_all_order_null_gogogo2.setOnClickListener(this);
		view_all_order_null_gogogo3.setOnClickListener(this);
		view_all_order_null_gogogo4.setOnClickListener(this);
		view_all_order_null_gogogo5.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Read before initViewPager, which opens this page first.
		index = this.getIntent().getIntExtra("CURR_POSITION", 0);
		webview_title_text.setText(getResString(R.string.personal_center_wodedingdan));

		initViewPager();

		// Loads page 1 for whichever tab currIndex names at this point; allOrderPage reads
		// currIndex, not index.
		allOrderPage(1);
	}

	/**
	 * Handles the back control and the empty-view buttons; the two ids differ, so at most one of
	 * the two checks matches a given view.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			AllOrderActivity.this.onBackPressed();
		}
		if(v.getId() == R.id.view_all_order_null_gogogo){
			// Posts the gohome event first, then display.goHomePage() opens the home page.
			EventBusUtil.sendEvent("gohome");
			display.goHomePage();
		}
	}

	private void initViewPager(){
		// Computes offset before the pages are built.
		InitImageView();

		// A fresh inflation for each page, so that every tab owns its own list and list parent.
		view_all_order_qb = LayoutInflater.from(activity)
				.inflate(R.layout.view_all_order_qb, null);
		view_all_order_dfk = LayoutInflater.from(activity)
				.inflate(R.layout.view_all_order_qb, null);
		view_all_order_dfh = LayoutInflater.from(activity)
				.inflate(R.layout.view_all_order_qb, null);
		view_all_order_dsh = LayoutInflater.from(activity)
				.inflate(R.layout.view_all_order_qb, null);
		view_all_order_ywc = LayoutInflater.from(activity)
				.inflate(R.layout.view_all_order_qb, null);

		xListViewForQb = (XListView2) view_all_order_qb.findViewById(R.id.view_all_order_qb_list);// 全部
		xListViewForDfk = (XListView2) view_all_order_dfk.findViewById(R.id.view_all_order_qb_list);// 待付款
		xListViewForDfh = (XListView2) view_all_order_dfh.findViewById(R.id.view_all_order_qb_list);// 待发货
		xListViewForDsh = (XListView2) view_all_order_dsh.findViewById(R.id.view_all_order_qb_list);// 待收货
		xListViewForYwc = (XListView2) view_all_order_ywc.findViewById(R.id.view_all_order_qb_list);// 已完成

		//设置列表空的页面
		((ViewGroup) xListViewForQb.getParent()).addView(emptyView1, 1);
		// The empty view is inserted as the second child of the list's parent before this call;
		// AdapterView only switches its visibility, so it must already be in the layout to appear.
		xListViewForQb.setEmptyView(emptyView1);

		((ViewGroup) xListViewForDfk.getParent()).addView(emptyView2, 1);
		xListViewForDfk.setEmptyView(emptyView2);

		((ViewGroup) xListViewForDfh.getParent()).addView(emptyView3, 1);
		xListViewForDfh.setEmptyView(emptyView3);

		((ViewGroup) xListViewForDsh.getParent()).addView(emptyView4, 1);
		xListViewForDsh.setEmptyView(emptyView4);

		((ViewGroup) xListViewForYwc.getParent()).addView(emptyView5, 1);
		xListViewForYwc.setEmptyView(emptyView5);
		/**
		 * 初始化listData
		 */
		listDataForQb = new ArrayList<AllOrderListOrderListVo>();
		listDataForDfk = new ArrayList<AllOrderListOrderListVo>();
		listDataForDfh = new ArrayList<AllOrderListOrderListVo>();
		listDataForDsh = new ArrayList<AllOrderListOrderListVo>();
		listDataForYwc = new ArrayList<AllOrderListOrderListVo>();

		// Each adapter gets this activity as its order-operation callback, so cancel and confirm
		// from any tab arrive in onCancel or onOrderConfirm.
		adapterForQb = new AllOrderAdapter(this, listDataForQb,display);
		adapterForQb.setiOrderOperation(this);
		xListViewForQb.setAdapter(adapterForQb);
		// Every list starts with pull-to-refresh and load-more on; onPageSelected later leaves
		// load-more on only for the tab in view.
		xListViewForQb.setPullRefreshEnable(true);
		xListViewForQb.setPullLoadEnable(true);
		// All five lists share this activity as listener, so onRefresh and onLoadMore rely on
		// currIndex to know which tab fired.
		xListViewForQb.setXListViewListener(this);

		adapterForDfk = new AllOrderAdapter(this, listDataForDfk,display);// 待付款
		adapterForDfk.setiOrderOperation(this);
		xListViewForDfk.setAdapter(adapterForDfk);
		xListViewForDfk.setPullRefreshEnable(true);
		xListViewForDfk.setPullLoadEnable(true);
		xListViewForDfk.setXListViewListener(this);

		adapterForDfh = new AllOrderAdapter(this, listDataForDfh,display);// 待发货
		adapterForDfh.setiOrderOperation(this);
		xListViewForDfh.setAdapter(adapterForDfh);
		xListViewForDfh.setPullRefreshEnable(true);
		xListViewForDfh.setPullLoadEnable(true);
		xListViewForDfh.setXListViewListener(this);

		adapterForDsh = new AllOrderAdapter(this, listDataForDsh,display);// 待收货
		adapterForDsh.setiOrderOperation(this);
		xListViewForDsh.setAdapter(adapterForDsh);
		xListViewForDsh.setPullRefreshEnable(true);
		xListViewForDsh.setPullLoadEnable(true);
		xListViewForDsh.setXListViewListener(this);


		adapterForYwc = new AllOrderAdapter(this, listDataForYwc,display);// 已完成
		adapterForYwc.setiOrderOperation(this);
		xListViewForYwc.setAdapter(adapterForYwc);
		xListViewForYwc.setPullRefreshEnable(true);
		xListViewForYwc.setPullLoadEnable(true);
		xListViewForYwc.setXListViewListener(this);

		viewPageListViews = new ArrayList<View>();
		viewPageListViews.add(view_all_order_qb);
		viewPageListViews.add(view_all_order_dfk);
		viewPageListViews.add(view_all_order_dfh);
		viewPageListViews.add(view_all_order_dsh);
		viewPageListViews.add(view_all_order_ywc);

		all_order_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));// 创建适配器
		// The listener is set before setCurrentItem, so a page change caused by the start index
		// goes through onPageSelected.
		all_order_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());// 设置监听
		all_order_viewPage.setCurrentItem(index);// 设置初始页
	}
	/**
	 * 按屏幕宽度计算页卡偏移量
	 */
	private void InitImageView() {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;

		// Integer division over the five tabs: a 1080-pixel-wide screen gives 216, and a
		// 1082-pixel one also gives 216, the remainder dropped.
		offset = screenW / 5;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
	}


	/**
	 * Requests one page of orders for the tab in currIndex and merges the reply into that tab's
	 * list, adapter and has-more flag.
	 */
	private void allOrderPage(int page){
		// The dialog stays up until onSuccess hides it.
		showProgressDialog();
		// The tab is captured when the request is sent, so a reply is filed under the tab that
		// asked for it; the page number is the one captured in this call.
		final int tab = currIndex;
		// tab and page are read inside the callback, so both must stay effectively final.
		controller.allOrderPage(tab,page,new IServiece.IAllOrderListVo() {
			@Override
			public void onFailure(String resString) {
				// A failed request calls hideAllFragment and shows the message; lists, counters
				// and flags stay as they were.
				hideAllFragment();
				ToastTools.showShort(resString);
			}

			@Override
			public void onSuccess(AllOrderListVo vo) {
				// Hidden on every success, even when the reply carries no list.
				hideProgressDialog();
				// A null reply or null order list changes nothing, including the has-more flag.
				if(vo != null && vo.getOrder_list() != null) {
					//0全部 1待付款 2待发货 3待收货 4已完成
					if (tab == 0) {
						// Page 1 is a fresh load, so old rows are dropped; later pages append.
						// Example: with rows from page 1 shown, a reply for page 2 adds its rows
						// after them.
						if (page == 1) {
							listDataForQb.clear();
						}
						// An empty page adds nothing, but the adapter is still notified, so a list
						// cleared for page 1 shows its empty view.
						if (vo.getOrder_list().size() > 0){
							listDataForQb.addAll(vo.getOrder_list());
						}
						adapterForQb.notifyDataSetChanged();
						// onLoadMore reads this for tab 0; false stops further page requests.
						hasMoreForQb = vo.getNext_page();
					} else if (tab == 1) {
						// Tabs 1 to 4 repeat the same clear, append, notify and has-more steps on
						// their own fields.
						if (page == 1) {
							listDataForDfk.clear();
						}
						if (vo.getOrder_list().size() > 0){
							listDataForDfk.addAll(vo.getOrder_list());
						}
						adapterForDfk.notifyDataSetChanged();
						hasMoreForDfk = vo.getNext_page();
					} else if (tab == 2) {
						if (page == 1) {
							listDataForDfh.clear();
						}
						if (vo.getOrder_list().size() > 0){
							listDataForDfh.addAll(vo.getOrder_list());
						}
						adapterForDfh.notifyDataSetChanged();
						hasMoreForDfh = vo.getNext_page();
					} else if (tab == 3) {
						if (page == 1) {
							listDataForDsh.clear();
						}
						if (vo.getOrder_list().size() > 0){
							listDataForDsh.addAll(vo.getOrder_list());
						}
						adapterForDsh.notifyDataSetChanged();
						hasMoreForDsh = vo.getNext_page();
					} else if (tab == 4) {
						if (page == 1) {
							listDataForYwc.clear();
						}
						if (vo.getOrder_list().size() > 0){
							listDataForYwc.addAll(vo.getOrder_list());
						}
						adapterForYwc.notifyDataSetChanged();
						hasMoreForYwc = vo.getNext_page();
					}
				}
			}
		});
	}


	/**
	 * 头标点击监听
	 */
	public class MyOnClickListener implements View.OnClickListener {
		/**
		 * Tab index this listener switches to; it shadows the outer index field.
		 */
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// currIndex is also set directly here, so it is right even when the page is already
			// current and no page change fires.
			all_order_viewPage.setCurrentItem(index);
			currIndex = index;
		}
	}
	
	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * Records the tab first, so the first-visit request below goes out for this tab. Each
		 * branch highlights its title, loads on first visit, shows only its list, leaves load-more
		 * on only there and redraws its adapter.
		 */
		@Override
		public void onPageSelected(int arg0) {
			currIndex = arg0;
			if(arg0 == 1){
				all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfk.setTextColor(Constant.getMaincolor());
				all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
				if(isFirst1){
					// Clearing the flag before the request means a later visit does not resend it,
					// even if this request fails.
					isFirst1 = false;
					allOrderPage(currPageForDfk);
				}
				// Hides the other tabs' lists so only this tab's list is visible.
				xListViewForQb 		.setVisibility(View.GONE);
				xListViewForDfk .setVisibility(View.VISIBLE);
				xListViewForDfh .setVisibility(View.GONE);
				xListViewForDsh .setVisibility(View.GONE);
				xListViewForYwc 	.setVisibility(View.GONE);
				// Load-more stays on only for the tab in view, because onLoadMore always acts on
				// currIndex.
				xListViewForQb.	setPullLoadEnable(false);
				xListViewForDfk .setPullLoadEnable(true);
				xListViewForDfh  .setPullLoadEnable(false);
				xListViewForDsh  .setPullLoadEnable(false);
				xListViewForYwc  .setPullLoadEnable(false);
				adapterForDfk.notifyDataSetChanged();
			}else if(arg0 == 2){
				all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfh.setTextColor(Constant.getMaincolor());
				all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
				if(isFirst2){
					isFirst2 = false;
					allOrderPage(currPageForDfh);
				}
				xListViewForQb 		.setVisibility(View.GONE);
				xListViewForDfk .setVisibility(View.GONE);
				xListViewForDfh .setVisibility(View.VISIBLE);
				xListViewForDsh 	.setVisibility(View.GONE);
				xListViewForYwc .setVisibility(View.GONE);
				xListViewForQb.	setPullLoadEnable(false);
				xListViewForDfk .setPullLoadEnable(false);
				xListViewForDfh  .setPullLoadEnable(true);
				xListViewForDsh  .setPullLoadEnable(false);
				xListViewForYwc  .setPullLoadEnable(false);
				adapterForDfh.notifyDataSetChanged();
			}else if(arg0 == 3){
				all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dsh.setTextColor(Constant.getMaincolor());
				all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
				if(isFirst3){
					isFirst3 = false;
					allOrderPage(currPageForDsh);
				}
				xListViewForQb 		.setVisibility(View.GONE);
				xListViewForDfk .setVisibility(View.GONE);
				xListViewForDfh .setVisibility(View.GONE);
				xListViewForDsh 	.setVisibility(View.VISIBLE);
				xListViewForYwc .setVisibility(View.GONE);
				xListViewForQb.	setPullLoadEnable(false);
				xListViewForDfk .setPullLoadEnable(false);
				xListViewForDfh  .setPullLoadEnable(false);
				xListViewForDsh  .setPullLoadEnable(true);
				xListViewForYwc  .setPullLoadEnable(false);
				adapterForDsh.notifyDataSetChanged();
			}else if(arg0 == 4){
				all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_ywc.setTextColor(Constant.getMaincolor());
				if(isFirst4){
					isFirst4 = false;
					allOrderPage(currPageForYwc);
				}
				xListViewForQb 		.setVisibility(View.GONE);
				xListViewForDfk .setVisibility(View.GONE);
				xListViewForDfh .setVisibility(View.GONE);
				xListViewForDsh 	.setVisibility(View.GONE);
				xListViewForYwc .setVisibility(View.VISIBLE);
				xListViewForQb.	setPullLoadEnable(false);
				xListViewForDfk .setPullLoadEnable(false);
				xListViewForDfh  .setPullLoadEnable(false);
				xListViewForDsh  .setPullLoadEnable(false);
				xListViewForYwc  .setPullLoadEnable(true);
				adapterForYwc.notifyDataSetChanged();
			}else{
				// Page 0 and any index outside 1 to 4 land here and select the all tab.
				all_order_qb.setTextColor(Constant.getMaincolor());
				all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
				all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));
				if(isFirst){
					isFirst = false;
					allOrderPage(currPageForQb);
				}
				xListViewForQb.setVisibility(View.VISIBLE);
				xListViewForDfk.setVisibility(View.GONE);
				xListViewForDfh.setVisibility(View.GONE);
				xListViewForDsh.setVisibility(View.GONE);
				xListViewForYwc.setVisibility(View.GONE);
				xListViewForQb.	setPullLoadEnable(true);
				xListViewForDfk .setPullLoadEnable(false);
				xListViewForDfh  .setPullLoadEnable(false);
				xListViewForDsh  .setPullLoadEnable(false);
				xListViewForYwc  .setPullLoadEnable(false);
				adapterForQb.notifyDataSetChanged();
			}

		}

	}

	/**
	 * A pull-to-refresh only waits one second and then stops the indicator of the tab in view; no
	 * request is sent, so the rows stay as they are.
	 */
	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onLoad();
			}
		}, 1000);
	}

	/**
	 * After one second, asks for the next page of the tab in view when its has-more flag allows
	 * it.
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(currIndex == 0){
					// No more pages: tell the user, stop the indicators and return before the
					// shared onLoad call at the end.
					if(!hasMoreForQb){
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}else{
						// The counter advances before the request, so pages go 1, 2, 3; a counter
						// of 1 sends page 2, whose rows are appended.
						currPageForQb++;
						allOrderPage(currPageForQb);
					}
				}else if(currIndex == 1){
					if(!hasMoreForDfk){
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}else{
						currPageForDfk++;
						allOrderPage(currPageForDfk);
					}
				}else if(currIndex == 2){
					if(!hasMoreForDfh){
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}else{
						currPageForDfh++;
						allOrderPage(currPageForDfh);
					}
				}else if(currIndex == 3){
					if(!hasMoreForDsh){
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}else{
						currPageForDsh++;
						allOrderPage(currPageForDsh);
					}
				}else {
					// Tab 4 and any index outside 0 to 3 land here.
					if(!hasMoreForYwc){
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}else{
						currPageForYwc++;
						allOrderPage(currPageForYwc);
					}
				}
				// Stops the indicator right after sending, not when the reply arrives.
				onLoad();
			}
		}, 1000);
	}

	/**
	 * 停止加载
	 */
	private void onLoad() {
		// Stops refresh and load-more on the list of the tab in view and updates its time label;
		// an index outside 0 to 4 stops nothing.
		if(currIndex == 0){
			xListViewForQb.stopRefresh();
			xListViewForQb.stopLoadMore();
			xListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}else if(currIndex == 1){
			xListViewForDfk.stopRefresh();
			xListViewForDfk.stopLoadMore();
			xListViewForDfk.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}else if(currIndex == 2){
			xListViewForDfh.stopRefresh();
			xListViewForDfh.stopLoadMore();
			xListViewForDfh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}else if(currIndex == 3){
			xListViewForDsh.stopRefresh();
			xListViewForDsh.stopLoadMore();
			xListViewForDsh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}else if(currIndex == 4){
			xListViewForYwc.stopRefresh();
			xListViewForYwc.stopLoadMore();
			xListViewForYwc.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}

	}

	/**
	 * Puts every tab back to an unloaded state and reloads page 1 of the tab in view; the other
	 * tabs load again on their next selection because their first-visit flags are true again.
	 */
	public void refreshOrder(){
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
		// Lists are emptied and adapters notified before the request, so the empty views show
		// until the reply fills the current tab.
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
		// allOrderPage reads currIndex, so only the current tab reloads here.
		allOrderPage(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Reached through an adapter's order-operation callback; this activity is passed as the string
	 * callback, so the result comes back to success or faied.
	 */
	@Override
	public void onCancel(String order_id) {
		showProgressDialog();
		controller.getOrderQxddMsg(order_id,this);
	}

	/**
	 * Same path as onCancel, with the confirm-receipt request.
	 */
	@Override
	public void onOrderConfirm(String order_id) {
		showProgressDialog();
		controller.getOrderQrshMsg(order_id,this);
	}

	/**
	 * Hides the dialog, shows the returned message and rebuilds every tab through refreshOrder, so
	 * the changed order shows in its new state.
	 */
	@Override
	public void success(String resString) {
		hideProgressDialog();
		ToastTools.showShort(resString);
		refreshOrder();
	}


	/**
	 * Only shows the message and hides the dialog; no list is reloaded.
	 */
	@Override
	public void faied(String resString) {
		ToastTools.showShort(resString);
		hideProgressDialog();
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_all_order;
	}
}
