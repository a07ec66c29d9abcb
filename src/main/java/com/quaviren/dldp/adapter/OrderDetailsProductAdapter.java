/*
 * Fills each row of an order's product list. The caller sets the list, the order status and the
 * reservation and points-order flags, and onBindViewHolder reads one ProductListBean per position
 * to set the image, name, price, quantity, SKU properties and which tags and action buttons are
 * visible. Row clicks go to an ItemClick listener, the message button opens an AlertDialogOrderMsg
 * with the product's comments, and the two return buttons report through the ITuihuo callback.
 * Both listeners are optional and are checked for null at click time, so they can be set after
 * binding.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.ViewHolder>{
	
	private Context context;
	private ItemClick itemClickLitener;
	/**
	 * Order status. It stays -1 until setStatus is called, and only the value 3 changes binding,
	 * by hiding the return button.
	 */
	private int status=-1;//订单的状态 
	private ITuihuo iTuihuo  ;
	/**
	 * When true, the message and return buttons stay hidden for every row.
	 */
	private boolean isYuyue;
	/**
	 * Only the string "1" turns on points pricing in the price text.
	 */
	private String is_point_order;
	private List<ProductListBean> product_list;
	
	public OrderDetailsProductAdapter(Context context, List<ProductListBean> product_list){
		this.context = context;
		this.product_list = product_list;
	}
	
	/**
	 * Takes effect on the next bind only and does not refresh rows already shown.
	 */
	public void setStatus(int status){
		this.status = status;
	}
	
	/**
	 * Replaces the list and both flags together, then redraws every row, since the flags affect
	 * how each row is bound.
	 */
	public void setProduct_list(List<ProductListBean> product_list,boolean isYuyue,String is_point_order){
		this.product_list = product_list;
		this.isYuyue = isYuyue;
		this.is_point_order=is_point_order;
		this.notifyDataSetChanged();
	}
	
	public void setItemClickLitener(ItemClick itemClick){
		  this.itemClickLitener = itemClick;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_details, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
		// The click reports the position captured at bind time.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (itemClickLitener != null) {
					itemClickLitener.itemClick(v, position);
				}
			}
		});
		viewHolder.relative_product.setBackgroundColor(Constant.getMaincolor());
		// Alpha 25 of 255 turns the main color into a faint tint behind the row, about 10 percent
		// opacity.
		viewHolder.relative_product.getBackground().setAlpha(25);
		viewHolder.tvOrderDetailsPrice.setTextColor(Constant.getMaincolor());
		
		final ProductListBean product = product_list.get(position);
		((RequestBuilder) ((RequestBuilder) Glide.with(context).load(product.getImage())
				.placeholder(R.drawable.empty_default)).error(R.drawable.empty_default))
				.into(viewHolder.ivOrderDetailsPic);

		// The tag shows when is_self_support is 0, and any other value hides it.
		if(product.getIs_self_support()==0){
			viewHolder.tv_is_self_order_details.setVisibility(View.VISIBLE);
			viewHolder.tv_is_self_order_details.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_is_self_order_details,8, new int[]{5,3,5,3}));

		}else{
			viewHolder.tv_is_self_order_details.setVisibility(View.GONE);
		}
		viewHolder.tvOrderDetailsName.setText(product.getName() != null ? product.getName() : "");
		// The visibility set just above decides whether setTwoMiss is applied to the name.
		if(viewHolder.tv_is_self_order_details.getVisibility()==View.VISIBLE){
			AutoLineTextView.setTwoMiss(viewHolder.tvOrderDetailsName);
		}
		if(product.getPro_price()!=null && !TextUtils.isEmpty(product.getPro_price())){
			viewHolder.tvOrderDetailsPrice.setText("￥"+product.getPro_price());
			if(product.getDiscount()!=null && !TextUtils.isEmpty(product.getDiscount()) && !product.getDiscount().equals("0")){
				viewHolder.tvOrderDetailsPrice.setText("￥"+product.getPro_price()+"　"+product.getDiscount()+"折");
			}
			String point_exchange_num=product.getPoint_exchange_num();
			if(point_exchange_num!=null && !point_exchange_num.equals("0") && "1".equals(is_point_order)){
				viewHolder.iv_jifen.setVisibility(View.VISIBLE);
				viewHolder.tvOrderDetailsPrice.setText(point_exchange_num+"+"+"￥"+product.getPro_price());
			}else{
				viewHolder.iv_jifen.setVisibility(View.GONE);
			}
		}else{
			viewHolder.tvOrderDetailsPrice.setText("");
			viewHolder.iv_jifen.setVisibility(View.GONE);
		}
		// A quantity of "2" shows as "x2", and a null quantity leaves the text empty.
		viewHolder.tvOrderDetailsQuantity.setText(product.getPro_num() != null ? "x"+product.getPro_num() : "");

		// Each sku entry becomes a "name:value" line with a trailing newline, e.g.
		// "Color:Red\nSize:L\n". An empty or missing list gives empty text.
		String property = "";
		if (product.getSku_data_arr() != null && product.getSku_data_arr().size() > 0) {
			for (PropertyListBean prop : product.getSku_data_arr()) {
				property += prop.getName() + ":" + prop.getValue() + "\n";
			}
		}
		viewHolder.tvOrderDetailsProperty.setText(property);
		
		// Declared final so the click listener below can pass it to the dialog.
		final  List  comment_arr=product.getComment_arr();
		
		// This background is replaced further down whenever the return button becomes visible.
		viewHolder.tv_tuihuo.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_tuihuo,10));

		// Shows only when there is at least one comment and the order is not a reservation;
		// otherwise the button is hidden.
		if(comment_arr!=null && comment_arr.size()>0 && !isYuyue)  {
			viewHolder.tv_watch_ly.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_watch_ly,10));
            viewHolder.tv_watch_ly.setVisibility(View.VISIBLE);
            viewHolder.tv_watch_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(context,R.style.MyDialogForBlack,comment_arr);
                    mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
			});

		}else{
		    viewHolder.tv_watch_ly.setVisibility(View.GONE);
		}

		// The return button shows only for a returnable product that is not a gift (is_present
		// "1") in a non-reservation order. Status 3 then hides it in every case.
		if(product.isIs_return()  && !product.getIs_present().equals("1") && !isYuyue){
			viewHolder.tv_tuihuo.setVisibility(View.VISIBLE);
			viewHolder.tv_tuihuo.setTextColor(Constant.getMaincolor());
			viewHolder.tv_tuihuo.setBackground(SizeUtil.getStrokDrawable(viewHolder.tv_tuihuo,15));
		}else{
			viewHolder.tv_tuihuo.setVisibility(View.GONE);
		}
		if(status==3){
			viewHolder.tv_tuihuo.setVisibility(View.GONE);
		}
		// The view-return button depends only on has_return, not on the status or the reservation
		// flag.
		if(product.isHas_return()){
			viewHolder.tv_cktuihuo.setTextColor(Constant.getMaincolor());
			viewHolder.tv_cktuihuo.setBackground(SizeUtil.getStrokDrawable(viewHolder.tv_cktuihuo,15));
			viewHolder.tv_cktuihuo.setVisibility(View.VISIBLE);
		}else{
			viewHolder.tv_cktuihuo.setVisibility(View.GONE);
		}
		// Gift products get the tag, and its background is built with tv_tuihuo as the size
		// reference.
		if(product.getIs_present().equals("1")){
			viewHolder.tv_tag_zp.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_tuihuo,10));
			viewHolder.tv_tag_zp.setVisibility(View.VISIBLE);
		}else{
			viewHolder.tv_tag_zp.setVisibility(View.GONE);
		}
		// Both buttons call returnGoods with their own label text as the type, so the receiver
		// tells them apart by text. quaviren_id is passed as a string.
		viewHolder.tv_tuihuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(iTuihuo!=null){
					iTuihuo.returnGoods(viewHolder.tv_tuihuo.getText().toString(),product.getQuaviren_id()+"");
				}
			}
		});

		viewHolder.tv_cktuihuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(iTuihuo!=null){
					iTuihuo.returnGoods(viewHolder.tv_cktuihuo.getText().toString(),product.getQuaviren_id()+"");
				}
			}
		});
	}
	
	/**
	 * Receives the clicked button's label as type and the product's quaviren_id as orderProductId.
	 */
	public interface ITuihuo {
		void returnGoods(String type, String orderProductId);
	}

	public void setiTuihuo(ITuihuo iTuihuo) {
		this.iTuihuo = iTuihuo;
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return product_list == null ? 0 : product_list.size();
	}
	
	/**
	 * The fields are filled by the ButterKnife.bind call in the constructor.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_order_details_pic) ImageView ivOrderDetailsPic;
		@BindView(R.id.tv_order_details_name) TextView tvOrderDetailsName;
		@BindView(R.id.tv_order_details_quantity) TextView tvOrderDetailsQuantity;
		@BindView(R.id.tv_order_details_price) TextView tvOrderDetailsPrice;
		@BindView(R.id.tv_order_details_property) TextView tvOrderDetailsProperty;
		@BindView(R.id.tv_tuihuo) TextView tv_tuihuo;
		@BindView(R.id.tv_cktuihuo) TextView tv_cktuihuo;
		@BindView(R.id.tv_watch_ly) TextView tv_watch_ly;
		@BindView(R.id.tv_tag_zp) TextView tv_tag_zp;
		@BindView(R.id.iv_jifen) ImageView iv_jifen;
		@BindView(R.id.relative_product) RelativeLayout relative_product;
		@BindView(R.id.tv_is_self_order_details) TextView tv_is_self_order_details;
		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
