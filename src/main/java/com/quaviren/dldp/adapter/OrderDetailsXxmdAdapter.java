/*
 * Lists the physical stores for an order in a ListView-style adapter. Each row shows the store
 * name, first image, address, business hours and recommendation text, and rows are recycled
 * through a ViewHolder kept in the view's tag. Tapping the row opens the store's map page in
 * WebViewActivity through jump, the switch button reports its position to an optional ItemClick,
 * and the phone icon asks in a dialog before opening the dialer. All row data is read from
 * store_physical_list by position, both at bind time and at click time.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderDetailsXxmdSPLVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Implements JumpWebView so the row click can reuse the same jump method.
 */
public class OrderDetailsXxmdAdapter extends BaseAdapter implements DynamicBannersViewFlowAdapter.JumpWebView {

    /**
     * The adapter keeps the caller's list rather than a copy, so changes to that list show on the
     * next redraw.
     */
    private List<OrderDetailsXxmdSPLVo> store_physical_list;
    private Context context;

    /**
     * The switch-store listener is attached only inside getView, so this must be set before rows
     * are drawn to affect them.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private ItemClick itemClick;

    public OrderDetailsXxmdAdapter(Context context, List<OrderDetailsXxmdSPLVo> store_physical_list) {
        this.context = context;
        this.store_physical_list = store_physical_list;
    }

    @Override
    public int getCount() {
        return store_physical_list.size();
    }

    @Override
    public Object getItem(int position) {
        return store_physical_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Both branches below replace this first holder.
        ViewHolder viewHolder = new ViewHolder();
        final ViewHolder finalViewHolder;
        // A new row inflates the layout and caches its views in a holder stored as the view's tag;
        // a recycled row reads the holder back from that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the layout parameters of the layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_details_xxmd, null);
            viewHolder.order_details_xxmd_adapter_name = (TextView) convertView.findViewById(R.id.order_details_xxmd_adapter_name);
            viewHolder.change_shop = (TextView) convertView.findViewById(R.id.change_shop);
            viewHolder.order_details_xxmd_adapter_pic = (ImageView) convertView.findViewById(R.id.order_details_xxmd_adapter_pic);
            viewHolder.order_details_xxmd_adapter_address = (TextView) convertView.findViewById(R.id.order_details_xxmd_adapter_address);
            viewHolder.order_details_xxmd_adapter_details = (TextView) convertView.findViewById(R.id.order_details_xxmd_adapter_details);
            viewHolder.order_details_xxmd_adapter_phone = (ImageView) convertView.findViewById(R.id.order_details_xxmd_adapter_phone);
            viewHolder.order_details_xxmd_adapter_tv_sjtj = (TextView) convertView.findViewById(R.id.order_details_xxmd_adapter_tv_sjtj);
            viewHolder.order_details_xxmd_adapter_ly_all = (LinearLayout) convertView.findViewById(R.id.order_details_xxmd_adapter_ly_all);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Set on every bind, for new and recycled rows alike.
        viewHolder.change_shop.setBackground(SizeUtil.getRoundDrawable(15));


        // The name is the order_dianpu string followed by the store name.
        viewHolder.order_details_xxmd_adapter_name.setText(context.getResources().getString(
                R.string.order_dianpu) + store_physical_list.get(position).getName());
        // Only the first entry of images_arr is shown.
        ImageLoader.getInstance().displayImage(store_physical_list.get(position).getImages_arr().isEmpty() ? null
                        : store_physical_list.get(position).getImages_arr().get(0),
                viewHolder.order_details_xxmd_adapter_pic);
        viewHolder.order_details_xxmd_adapter_address.setText(store_physical_list.get(position).getAddress());

        // Business hours and the recommendation text are shown only when non-null and non-empty.
        if (store_physical_list.get(position).getBusiness_hours() != null
                && store_physical_list.get(position).getBusiness_hours().length() > 0) {
            // For example, hours of "9:00-21:00" show as "营业时间: 9:00-21:00".
            viewHolder.order_details_xxmd_adapter_details
                    .setText("营业时间: " + store_physical_list.get(position).getBusiness_hours());
        } else {
            viewHolder.order_details_xxmd_adapter_details.setText("");
        }
        if (store_physical_list.get(position).getDesc() != null && store_physical_list.get(position).getDesc().length() > 0) {
            viewHolder.order_details_xxmd_adapter_tv_sjtj.setText("商家推荐: " + store_physical_list.get(position).getDesc());
        } else {
            viewHolder.order_details_xxmd_adapter_tv_sjtj.setText("");
        }

        // The map page URL is PERSONAL_CENTER_XXMD_MAP with the store's quaviren_id appended.
        viewHolder.order_details_xxmd_adapter_ly_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The map page opens with this fixed text passed as TITLE.
                jump("地址查阅",ServiceUrlManager.PERSONAL_CENTER_XXMD_MAP + store_physical_list.get(position).getQuaviren_id());
            }
        });

        // If no ItemClick is set, a recycled row keeps any switch listener it got in an earlier
        // bind.
        if (itemClick != null) {
            finalViewHolder = viewHolder;
            viewHolder.change_shop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemClick.itemClick(finalViewHolder.change_shop, position);
                }
            });
        }

        viewHolder.order_details_xxmd_adapter_phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final MyDialog mDialog = new MyDialog(context, R.style.MyDialog);
                mDialog.setTextTitle(context.getResources().getString(R.string.dialog_wenxintishi));
                // The prompt shows phone1 and phone2 joined with nothing between them.
                mDialog.setTextContent(context.getResources().getString(R.string.dialog_shifoubodahaoma)
                        + store_physical_list.get(position).getPhone1() + store_physical_list.get(position).getPhone2() + " ？");
                mDialog.setButtonContent(context.getResources().getString(R.string.dialog_quxiao));
                mDialog.setButtonOk(context.getResources().getString(R.string.dialog_boda));
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                    @Override
                    public void Ok() {
                        // Ok opens the dialer with phone1 only; ACTION_DIAL just fills in the
                        // number and does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + store_physical_list.get(position).getPhone1());
                        intent.setData(data);
                        context.startActivity(intent);
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                // Back presses cannot dismiss the dialog, so only its two buttons close it.
                mDialog.setCancelable(false);
                mDialog.show();
            }
        });

        return convertView;
    }

    /**
     * Starts WebViewActivity with the page in the URL extra and the title in the TITLE extra.
     */
    @Override
    public void jump(String TITLE, String URL) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", URL);
        intent.putExtra("TITLE", TITLE);
        context.startActivity(intent);
    }

    @Override
    public void jump(String TITLE, String URL, Boolean showtoolbar, Boolean showbounces) {

    }

    /**
     * Holds a row's views so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        private TextView order_details_xxmd_adapter_name, order_details_xxmd_adapter_address,
                order_details_xxmd_adapter_details, order_details_xxmd_adapter_tv_sjtj, change_shop;
        private ImageView order_details_xxmd_adapter_pic, order_details_xxmd_adapter_phone;
        private LinearLayout order_details_xxmd_adapter_ly_all;
    }

}
