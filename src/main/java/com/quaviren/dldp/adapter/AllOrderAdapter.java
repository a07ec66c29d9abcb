/*
 * Lists orders for an AdapterView: each row shows the store, order type, total, a nested product
 * list, tags and action buttons whose visibility, text and handlers depend on the order's status
 * string and flags. Rows are recycled through a holder kept in the view tag, so getView reapplies
 * every style and hides buttons before choosing them per status. Navigation goes through the
 * Display given to the constructor, cancel and confirm-receipt go to the IOrderOperation from its
 * setter, and code, complete and delete go to the OnBtClickListener. The list is held by
 * reference, so edits through getList show after the adapter is refreshed.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.List;

/**
 * 全部订单项
 */

public class AllOrderAdapter extends BaseAdapter {
    /**
     * Not copied; click handlers look the order up again by position when clicked, not when the
     * row was bound.
     */
    private List<AllOrderListOrderListVo> list;
    private Activity context;
    private Display display;
    public void setiOrderOperation(IServiece.IOrderOperation iOrderOperation) {
        this.iOrderOperation = iOrderOperation;
    }
    /**
     * Optional; while it is null the cancel and confirm-receipt buttons do nothing.
     */
    private IServiece.IOrderOperation iOrderOperation;

    public AllOrderAdapter(Activity context, List<AllOrderListOrderListVo> list, Display display) {
        this.context = context;
        this.list = list;
        this.display = display;
    }
    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    /**
     * Optional; while it is null the code, complete and delete buttons do nothing.
     */
    private OnBtClickListener onBtClickListener;

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives no rows.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than orders.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating without a parent means the layout parameters on the row root in XML are
            // not applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_all_order, null);
            holder = new ViewHolder(view);
            // The holder is kept in the tag so recycled rows skip the id lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Colors and backgrounds are reapplied on every bind because a recycled row may carry the
        // styling of any earlier order.
        holder.adapterAllOrderAllPrice.setTextColor(Constant.getMaincolor());
        holder.tvOrderType.setTextColor(Constant.getMaincolor());
        holder.ivStore.setColorFilter(Constant.getMaincolor());
        //样式设定
        holder.adapterAllOrderBtn1.setTextColor(context.getResources().getColor(R.color.black_666));
        holder.adapterAllOrderBtn1.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
        holder.adapterAllOrderBtn2.setTextColor(context.getResources().getColor(R.color.black_666));
        holder.adapterAllOrderBtn2.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
        holder.adapterAllOrderBtn3.setBackground(SizeUtil.getRoundDrawable(holder.adapterAllOrderBtn3, 6, new int[]{10, 10, 10, 10}));
        holder.adapterAllOrderBtn3.setTextColor(context.getResources().getColor(R.color.white));
        holder.adapterAllOrderBtn4.setBackground(SizeUtil.getRoundDrawable(holder.adapterAllOrderBtn4, 6, new int[]{10, 10, 10, 10}));
        holder.adapterAllOrderBtn4.setTextColor(context.getResources().getColor(R.color.white));
        holder.adapterAllOrderBtnPl.setTextColor(context.getResources().getColor(R.color.black_666));
        holder.adapterAllOrderBtnPl.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
        holder.adapterAllOrderBtnDelete.setTextColor(context.getResources().getColor(R.color.black_666));
        holder.adapterAllOrderBtnDelete.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
        holder.adapter_all_order_code.setBackground(SizeUtil.getRoundDrawable(holder.adapter_all_order_code, 6, new int[]{10, 10, 10, 10}));
        final AllOrderListOrderListVo allOrderListOrderListVo = list.get(position);
        // getVerify_image_code must be non-null; an empty string hides the code button.
        if (!allOrderListOrderListVo.getVerify_image_code().isEmpty()) {
            holder.adapter_all_order_code.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_all_order_code.setVisibility(View.GONE);
        }
        // A new nested adapter and layout manager are made on every bind so the product list
        // always matches this order.
        AllOrderItemAdapter allOrderItemAdapter = new AllOrderItemAdapter(context, list.get(position).getOrder_product_list(), list.get(position));
        holder.adapterAllOrderList.setLayoutManager(new LinearLayoutManager(context));
        holder.adapterAllOrderList.setAdapter(allOrderItemAdapter);
        //直播商品
        holder.tag_is_live_order.setVisibility(list.get(position).getIs_live_order().equals("1") ? View.VISIBLE : View.GONE);
        holder.adapterAllOrderAllPrice.setText("合计：￥" + list.get(position).getTotal() + "元");
        holder.tvOrderStoreName.setText(list.get(position).getStore());
        holder.tvOrderType.setText(list.get(position).getType_name());
        allOrderItemAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View othView, int i) {
                // The product is picked by the index the nested adapter reports, read from the
                // list at click time.
                if (list.get(position).getOrder_product_list() != null && list.get(position).getOrder_product_list().size()>0) {
                    display.goProDetail(list.get(position).getOrder_product_list().get(i).getProduct_id(), list.get(position).getOrder_product_list().get(i).getName(), "");
                }
            }
        });
        //查看兑换码
        holder.adapter_all_order_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtClickListener != null) {
                    // The code is already known non-null here, since the button is only visible
                    // when it is non-empty.
                    onBtClickListener.onHxClick("" + allOrderListOrderListVo.getVerify_image_code());
                }
            }
        });
        //取消订单
        holder.adapterAllOrderBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel needs both a listener and an order number; either missing makes the tap a
                // no-op.
                if (iOrderOperation!=null&&list.get(position).getOrder_no_txt()!=null){
                    iOrderOperation.onCancel(list.get(position).getOrder_no_txt());
                }
            }
        });
        //查看订单详情
        holder.adapterAllOrderBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike cancel, this does not check the order number, so a null one is passed on
                // to Display.
                display.goOrderDetail(list.get(position).getOrder_no_txt());
            }
        });
        // Complete and delete start hidden on every bind and are shown only by the matching status
        // below, so a recycled row never keeps them.
        holder.adapterAllOrderBtn4.setVisibility(View.GONE);
        holder.adapterAllOrderBtnDelete.setVisibility(View.GONE);
        // status must be non-null. "0" or "1" shows cancel and pay, "2" hides both, "3" turns the
        // second button into confirm receipt, and any other value hides both and may add complete
        // ("7") or delete ("5").
        String status = list.get(position).getStatus();
        if (status.equals("0") || status.equals("1")) {
            holder.adapterAllOrderBtn1.setText("取消");
            holder.adapterAllOrderBtn2.setText("去支付");
            holder.adapterAllOrderBtn3.setText("查看订单");
            holder.adapterAllOrderBtn1.setVisibility(View.VISIBLE);
            holder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
            holder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    display.goOrderPay(list.get(position).getOrder_no_txt());
                }
            });
        } else if (status.equals("2")) {
            holder.adapterAllOrderBtn1.setVisibility(View.GONE);
            holder.adapterAllOrderBtn2.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            holder.adapterAllOrderBtn1.setVisibility(View.GONE);
            holder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
            holder.adapterAllOrderBtn2.setText("确认收货");
            holder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iOrderOperation!=null&&list.get(position).getOrder_no_txt()!=null){
                        iOrderOperation.onOrderConfirm(list.get(position).getOrder_no_txt());
                    }
                }
            });
        } else {
            holder.adapterAllOrderBtn1.setVisibility(View.GONE);
            holder.adapterAllOrderBtn2.setVisibility(View.GONE);
            //无退款商品时显示完成按钮
            if (status.equals("7") && !list.get(position).getVirtual_goods_order().equals("1")) {
                // Counts products under return. For status "7" on a non-virtual order with
                // products whose has_return is false, false, the count stays 0 and complete shows;
                // one true hides it. A null list throws inside the try and also leaves 0.
                int return_product_num = 0;
                try {
                    for (ProductListBean productListBean : list.get(position).getOrder_product_list()) {
                        if (productListBean.isHas_return()) {
                            return_product_num++;
                        }
                    }
                } catch (Exception e) {

                }
                if (return_product_num == 0) {
                    holder.adapterAllOrderBtn4.setVisibility(View.VISIBLE);
                    holder.adapterAllOrderBtn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onBtClickListener != null) {
                                // Complete and delete pass getOrder_no, whereas cancel, pay and
                                // confirm pass getOrder_no_txt.
                                onBtClickListener.onOrderComplete(list.get(position).getOrder_no());
                            }
                        }
                    });
                }
            }
            // "5" and "7" exclude each other, so at most one of complete and delete is shown.
            if (status.equals("5")) {
                //删除
                holder.adapterAllOrderBtnDelete.setVisibility(View.VISIBLE);
                holder.adapterAllOrderBtnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onBtClickListener != null) {
                            onBtClickListener.onOrderDelete(list.get(position).getOrder_no());
                        }
                    }
                });
            }
        }
        final AllOrderListOrderListVo allOrderListOrderListVo1 = list.get(position);
        // && binds tighter than ||, so this reads (commented and virtual_used_type not "1") or
        // (status "4" and virtual_used_type "1"). For example, is_comment true with type "0" shows
        // the button; status "4" with type "1" shows it whatever is_comment is.
        // getVirtual_used_type must be non-null.
        if ((allOrderListOrderListVo1.isIs_comment() && !allOrderListOrderListVo1.getVirtual_used_type().equals("1")) || status.equals("4") && allOrderListOrderListVo1.getVirtual_used_type().equals("1")) {
            //等待评论...评论 && 虚拟商品待使用...评论
            holder.adapterAllOrderBtnPl.setVisibility(View.VISIBLE);
            holder.adapterAllOrderBtnPl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order id is checked at tap time; a null id opens nothing.
                    if (list.get(position).getOrder_id() != null) {
                        Intent intent = new Intent(context, AllOrderPlActivity.class);
                        intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder.adapterAllOrderBtnPl.setVisibility(View.GONE);
        }
        try {
            // The tag follows the first product only: "1" and "2" get labels and any other value
            // hides it. An empty or null product list, or a null type, throws and ends in the
            // catch, which also hides it.
            if (list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("1")) {
                holder.tag_is_live_type.setVisibility(View.VISIBLE);
                holder.tag_is_live_type.setText("拼团");
            } else if (list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("2")) {
                holder.tag_is_live_type.setVisibility(View.VISIBLE);
                holder.tag_is_live_type.setText("砍价");
            } else {
                holder.tag_is_live_type.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tag_is_live_type.setVisibility(View.GONE);
        }
        try {
            //团购标签
            String community_status = list.get(position).getCommunity_status();
            // The background is changed in place and must be a GradientDrawable. A failed cast is
            // caught silently and leaves the tag as it was; a null community_status counts as any
            // other value.
            GradientDrawable mGroup = (GradientDrawable) holder.tv_order_type_tuan.getBackground().mutate();// 获取背景
            holder.tv_order_type_tuan.setTextColor(Constant.getMaincolor());
            switch (community_status == null ? "" : community_status) {
                case "1":
                    // States "1" to "3" draw a 2-pixel outline in the main color; the default case
                    // uses width 0 and empty text so a recycled row loses the previous tag.
                    mGroup.setStroke(2, Constant.getMaincolor());
                    holder.tv_order_type_tuan.setText("到货");
                    break;
                case "2":
                    mGroup.setStroke(2, Constant.getMaincolor());
                    holder.tv_order_type_tuan.setText("已到货");
                    break;
                case "3":
                    mGroup.setStroke(2, Constant.getMaincolor());
                    holder.tv_order_type_tuan.setText("已自提");
                    break;
                default:
                    mGroup.setStroke(0, Constant.getMaincolor());
                    holder.tv_order_type_tuan.setText("");
                    break;

            }
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<AllOrderListOrderListVo> getList() {
        return list;
    }

    /**
     * One instance serves every row; each call receives the code or order number of the row that
     * was tapped.
     */
    public static abstract class OnBtClickListener {
        protected abstract void onHxClick(String code);

        public abstract void onOrderComplete(String order_no);

        public abstract void onOrderDelete(String order_no);
    }

    /**
     * Every field is filled in the constructor, and each id must exist in the row layout or
     * binding fails there.
     */
    class ViewHolder {
        //头部店铺信息
        @BindView(R.id.tv_order_store_name)
        TextView tvOrderStoreName;
        //店铺商品
        @BindView(R.id.adapter_all_order_list)
        MyRecyclerView adapterAllOrderList;
        //合计
        @BindView(R.id.adapter_all_order_allPrice)
        TextView adapterAllOrderAllPrice;
        //按钮们
        @BindView(R.id.adapter_all_order_btn1)
        TextView adapterAllOrderBtn1;  //取消
        @BindView(R.id.adapter_all_order_btn2)
        TextView adapterAllOrderBtn2;
        @BindView(R.id.adapter_all_order_btn3)   //查看订单详情
        TextView adapterAllOrderBtn3;
        @BindView(R.id.adapter_all_order_btn4)  //完成
        TextView adapterAllOrderBtn4;
        @BindView(R.id.adapter_all_order_btn_pl)
        TextView adapterAllOrderBtnPl;
        @BindView(R.id.adapter_all_order_btn_delete)
        TextView adapterAllOrderBtnDelete;
        @BindView(R.id.adapter_all_order_code)
        TextView adapter_all_order_code;
        @BindView(R.id.tag_is_live_order) //直播
                TextView tag_is_live_order;
        @BindView(R.id.iv_store) //店铺logo
                ImageView ivStore;
        @BindView(R.id.tv_order_type) //订单类型
                TextView tvOrderType;

        @BindView(R.id.tag_is_live_type) //拼团/砍价
                TextView tag_is_live_type;
        @BindView(R.id.tv_order_type_tuan)
        TextView tv_order_type_tuan;


        ViewHolder(View view) {
            // The Unbinder returned by bind is not kept, so the fields stay set for as long as the
            // row view lives.
            ButterKnife.bind(this, view);
        }
    }
}
