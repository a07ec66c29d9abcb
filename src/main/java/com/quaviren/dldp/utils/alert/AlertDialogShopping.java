/*
 * A bottom sheet for buying one product, laid out from alert_dialog_shopping. The constructor
 * fills header and stock, sets the count limit from maxQuantity, then initProperty preselects the
 * first value of every spec and finds the matching SKU through getSku. Each spec tap updates vids,
 * looks the SKU up again and refreshes price, stock and the count limit; minus and add move num
 * between 1 and maxNum. The confirm button copies typed custom fields into their objects, hands
 * sku id, count and fields to the listener and dismisses.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Buy sheet: product picture, price and stock, spec choice, count and the product's custom
 * fields; the button hands sku id, count and custom fields to addShoppingCart.
 */
public class AlertDialogShopping extends Dialog implements View.OnClickListener {
    private TextView tv_shopping_price;
    private TextView tv_shopping_quantity;
    private TextView tv_shopping_num;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;
    private List<OpenGroupBuyingCustomFieldListVo> custom_field_list;
    private List<EditText> customEdits = new ArrayList<>();
    /**
     * vids[i] holds the chosen value id for property_list[i]; it stays null unless initProperty
     * runs with at least one property.
     */
    private String[] vids;
    /**
     * Sent as is when there are no specs or the chosen combination matches no SKU.
     */
    private String sku_id = "0";
    /**
     * Non-null once setPTKJ has run; from then on spec taps keep the activity price instead of the
     * SKU price.
     */
    private String ptkjPrice;
    private int num = 1;
    /**
     * Upper bound for num; Integer.MAX_VALUE when the stock text is not a number, which leaves the
     * add button unlimited.
     */
    private int maxNum;
    public OnResultListener mListener;

    public AlertDialogShopping(Context context, int theme, boolean addCart, boolean buy, String btnText, String image,
                               String name, String price, String original_price, String quantity,
                               List<PropertyListBean> property_list, List<SkuListBean> sku_list, String maxQuantity,
                               List<OpenGroupBuyingCustomFieldListVo> custom_field_list, String product_id, String live_id, String pro_type) {
        super(context, theme);
        this.property_list = property_list != null ? property_list : new ArrayList<PropertyListBean>();
        this.sku_list = sku_list != null ? sku_list : new ArrayList<SkuListBean>();
        // addOrderMsg loops over this list, so it must not be null.
        this.custom_field_list = custom_field_list != null ? custom_field_list : new ArrayList<OpenGroupBuyingCustomFieldListVo>();
        // A null or non-numeric maxQuantity makes parseInt throw, and the catch turns that into no
        // limit.
        try {
            maxNum = Integer.parseInt(maxQuantity);
        } catch (Exception e) {
            maxNum = Integer.MAX_VALUE;
        }
        setContentView(R.layout.alert_dialog_shopping);

        ImageView iv_shopping_pic = findViewById(R.id.iv_shopping_pic);
        Glide.with(context).load(image).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_shopping_pic);
        ((TextView) findViewById(R.id.tv_shopping_name)).setText(name);
        tv_shopping_price = findViewById(R.id.tv_shopping_price);
        tv_shopping_price.setText("￥" + price);
        TextView tv_original = findViewById(R.id.tv_shopping_original_price);
        tv_original.setText(original_price != null ? "￥" + original_price : "");
        // ORs the strike-through flag into the current paint flags so flags already set are kept.
        tv_original.getPaint().setFlags(tv_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_shopping_quantity = findViewById(R.id.tv_shopping_quantity);
        tv_shopping_quantity.setText("库存：" + quantity);
        tv_shopping_num = findViewById(R.id.tv_shopping_num);
        TextView btn_shopping_ok = findViewById(R.id.btn_shopping_ok);
        btn_shopping_ok.setText(btnText);
        btn_shopping_ok.setBackgroundColor(Constant.getMaincolor());
        btn_shopping_ok.setOnClickListener(this);
        findViewById(R.id.tv_shopping_close).setOnClickListener(this);
        findViewById(R.id.tv_shopping_minus).setOnClickListener(this);
        findViewById(R.id.tv_shopping_add).setOnClickListener(this);

        initProperty(context);
        // One input per custom field; image fields are sent without a value.
        LinearLayout ll_shopping_custom = findViewById(R.id.ll_shopping_custom);
        for (OpenGroupBuyingCustomFieldListVo field : this.custom_field_list) {
            if ("image".equals(field.getField_type())) {
                continue;
            }
            EditText et = new EditText(context);
            et.setHint(field.getField_name());
            // The tag links each input back to its field so the confirm button can write the typed
            // text into it.
            et.setTag(field);
            customEdits.add(et);
            ll_shopping_custom.addView(et);
        }

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the specs with their first values chosen; each tap looks up the matching SKU.
     */
    private void initProperty(Context context) {
        ExpandableListView elv = findViewById(R.id.elv_shopping_property);
        // With no specs the list is hidden, sku_id stays "0" and vids stays null, so getSku must
        // not be called in this case.
        if (property_list.size() == 0) {
            elv.setVisibility(View.GONE);
            return;
        }
        vids = new String[property_list.size()];
        for (int i = 0; i < property_list.size(); i++) {
            // Every property needs at least one value, since the first one is taken as the default
            // choice.
            vids[i] = property_list.get(i).getValues().get(0).getVid();
        }
        SkuListBean first = getSku();
        if (first != null) {
            sku_id = first.getSku_id();
        }
        ExpandCateAdapter adapter = new ExpandCateAdapter(context, property_list);
        elv.setGroupIndicator(null);
        elv.setAdapter(adapter);
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        adapter.setiGetId(new ExpandCateAdapter.IGetSku() {
            @Override
            public void getId(int g, int c) {
                // g and c are group and child positions, so the tapped value replaces only that
                // spec's choice.
                vids[g] = property_list.get(g).getValues().get(c).getVid();
                SkuListBean sku = getSku();
                if (sku != null) {
                    sku_id = sku.getSku_id();
                    if (ptkjPrice == null) {
                        tv_shopping_price.setText("￥" + sku.getPrice());
                    }
                    tv_shopping_quantity.setText("库存：" + sku.getQuantity());
                    // The count is bounded by the chosen spec's stock.
                    try {
                        maxNum = Integer.parseInt(sku.getQuantity());
                    } catch (Exception e) {
                        maxNum = Integer.MAX_VALUE;
                    }
                    // Example: num 5 with new stock 3 gives num 3; stock 0 gives maxNum 0 and num
                    // 1, after which add does nothing while the count still shows 1.
                    if (num > maxNum) {
                        num = Math.max(maxNum, 1);
                        tv_shopping_num.setText(num + "");
                    }
                } else {
                    // An unmatched combination sends "0", while the shown price and stock keep the
                    // last match's values.
                    sku_id = "0";
                }
            }
        });
        adapter.refresh(elv);
    }

    /**
     * SKU whose properties equal the chosen "pid:vid;pid:vid", or null.
     */
    private SkuListBean getSku() {
        // Example: pids 1 and 2 with chosen vids 10 and 20 build "1:10;2:20;", then the trailing
        // semicolon is cut. Matching is exact string equality, so SKU properties must list specs
        // in property_list order.
        String proper_str = "";
        for (int i = 0; i < property_list.size(); i++) {
            proper_str += property_list.get(i).getPid() + ":" + vids[i] + ";";
        }
        // Needs at least one property, which initProperty ensures before it calls this.
        proper_str = proper_str.substring(0, proper_str.length() - 1);
        for (SkuListBean sku : sku_list) {
            if (proper_str.equals(sku.getProperties())) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Activity product (group buy or bargain): shows its single price.
     */
    public void setPTKJ(String act_id, String aliasName, String t_type, String price) {
        // Only the price is kept and shown; setting it also stops spec taps from overwriting the
        // price.
        ptkjPrice = price;
        tv_shopping_price.setText("￥" + price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shopping_close:
                mListener.Cancel();
                break;
            case R.id.tv_shopping_minus:
                // The count never goes below 1.
                if (num > 1) {
                    num--;
                    tv_shopping_num.setText(num + "");
                }
                break;
            case R.id.tv_shopping_add:
                if (num < maxNum) {
                    num++;
                    tv_shopping_num.setText(num + "");
                }
                break;
            case R.id.btn_shopping_ok:
                // Image fields have no input, so their objects are passed on unchanged.
                for (EditText et : customEdits) {
                    ((OpenGroupBuyingCustomFieldListVo) et.getTag()).setEditContent(et.getText().toString());
                }
                // The whole custom_field_list goes out, image fields included, and the dialog then
                // closes itself; the close button only reports Cancel and leaves dismissing to the
                // listener.
                mListener.addShoppingCart(sku_id, num + "", custom_field_list);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mListener = onResultListener;
    }

    public interface OnResultListener {
        public void Cancel();

        public void addShoppingCart(String skuId, String skuNum, List<OpenGroupBuyingCustomFieldListVo> out_list);
    }
}
