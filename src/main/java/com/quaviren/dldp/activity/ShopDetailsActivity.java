/*
 * Shows one product and opens the buy sheet for it. initData reads the product id from the intent.
 * Without it, the screen only shows the shop or page id and returns. With it, getBuyProductMsg is
 * called with this as the view: start toggles the progress dialog, and showCartView fills in the
 * picture, name, price and stock, keeps the reply in product and reveals the buy button. A tap
 * hands product and both ids to ConponmentUtils.alertBuyButton, again passing this as the
 * callback.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Product page (Display.goProDetail: PRODUCT_ID, PRODUCT_NAME, live_id): the product of the buy-sheet reply
 * (PublicController.getBuyProductMsg) with its picture, price and stock, and a button that opens the buy sheet.
 * Opened with a "SHOP_ID" (coupon claim answers) or a "page_id" (seckill link on the web home), whose content is
 * not in the first commit, it shows the id it was given.
 */
public class ShopDetailsActivity extends BABaseActivity implements IServiece.IShowShoppingView, IServiece.IShowCartBtn,
        View.OnClickListener {

    /**
     * Read from the intent and passed unchanged to both the product request and alertBuyButton.
     */
    private String productId, liveId;
    /**
     * Null until showCartView stores the reply.
     */
    private BuyProductVo product;
    private ConponmentUtils conponmentUtils;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_buy).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        productId = getIntent().getStringExtra("PRODUCT_ID");
        if (productId == null) {
            String shopId = getIntent().getStringExtra("SHOP_ID");
            String pageId = getIntent().getStringExtra("page_id");
            ((TextView) findViewById(R.id.tv_shop_id)).setText(shopId != null ? shopId : pageId);
            return;
        }
        liveId = getIntent().getStringExtra("live_id");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("PRODUCT_NAME"));
        PublicController controller = new PublicController();
        // Shares the controller used for the product request below.
        conponmentUtils = new ConponmentUtils(this, display, controller);
        controller.getBuyProductMsg(liveId, productId, this);
    }

    @Override
    public void start(boolean isShow) {
        // Driven by the request's progress: true shows the dialog, false hides it.
        if (isShow) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showCartView(String msg, BuyProductVo buyProductVo) {
        product = buyProductVo;
        BuyProductVo.ProductBean bean = buyProductVo.getProduct();
        // Placeholder and error use the same drawable, so both a pending load and a failed one
        // show the default picture.
        Glide.with(this).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .into((ImageView) findViewById(R.id.iv_pic));
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + bean.getPrice());
        ((TextView) findViewById(R.id.tv_quantity)).setText("库存：" + bean.getQuantity());
        // Shown only once a reply has filled product.
        findViewById(R.id.btn_buy).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        conponmentUtils.alertBuyButton(false, true, productId, liveId, product, this);
    }

    // Added to the cart
    @Override
    public void showCartBtn() {
        // Closes any dialog left open by the buy sheet's request before confirming.
        hideProgressDialog();
        ToastTools.showShort("成功加入购物车");
        // Posts the "ShoppingCartActivity" event through EventBusUtil.
        EventBusUtil.sendEvent("ShoppingCartActivity");
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }
}
