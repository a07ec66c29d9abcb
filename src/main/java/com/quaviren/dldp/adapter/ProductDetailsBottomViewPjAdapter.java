/*
 * Binds a list of product comments into rows showing the avatar, nickname, date, a rating label
 * derived from the numeric score, the comment text and a nested grid of attachment images. Each
 * bind gives the row's grid a new inner adapter over that comment's attachments, then resizes the
 * grid to fit its children so all images show inside the outer list. Tapping an attachment image
 * opens a dialog showing that image, and either dialog callback dismisses it. Both adapters reuse
 * recycled rows through a holder stored as the view's tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductCommentListConmentListVo;
import com.quaviren.dldp.entity.ProductCommentListConmentListattAchmentListVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.alert.ShowImageDialog;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Outer adapter over comment entries; the list is held by reference, so changes to it show after
 * the adapter is notified.
 */
public class ProductDetailsBottomViewPjAdapter extends BaseAdapter {

	private Context context;
	private List<ProductCommentListConmentListVo> list;

	public ProductDetailsBottomViewPjAdapter(Context context,
			List<ProductCommentListConmentListVo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must not be null, because its size is read directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
    public View getView(final int position, View v, ViewGroup parent) {
		ViewHolder holder;
        // A null view means nothing is recycled: inflate the layout, look up each child once and
        // keep them in the holder tag so later binds skip the lookups.
        if (v == null){
        	
        	holder = new ViewHolder();
        	v = LayoutInflater.from(context).inflate(
					R.layout.adapter_product_details_bottom_view_pj, null);
			holder.adapter_product_details_bottom_view_pj_pic = (CircularImage) v.findViewById(R.id.adapter_product_details_bottom_view_pj_pic);
			holder.adapter_product_details_bottom_view_pj_name = (TextView) v.findViewById(R.id.adapter_product_details_bottom_view_pj_name);
			holder.adapter_product_details_bottom_view_pj_time = (TextView) v.findViewById(R.id.adapter_product_details_bottom_view_pj_time);
			holder.adapter_product_details_bottom_view_pj_hp = (TextView) v.findViewById(R.id.adapter_product_details_bottom_view_pj_hp);
			holder.adapter_product_details_bottom_view_pj_details = (TextView) v.findViewById(R.id.adapter_product_details_bottom_view_pj_details);
			holder.adapter_product_details_bottom_view_pj_gridView = (GridView) v.findViewById(R.id.adapter_product_details_bottom_view_pj_gridView);
					
			v.setTag(holder);
			
        }else{
        	holder = (ViewHolder) v.getTag();
        }
        
		// The avatar URL is handed to the shared image loader, which fills the circular image.
		ImageLoader.getInstance().displayImage(list.get(position).getAvatar(),
				holder.adapter_product_details_bottom_view_pj_pic);
		
		holder.adapter_product_details_bottom_view_pj_name.setText(list.get(position).getNickname());
		holder.adapter_product_details_bottom_view_pj_time.setText(list.get(position).getDate());
		// A null, empty or out-of-range score leaves the rating label blank, and the parse runs only on
		// non-empty text.
		holder.adapter_product_details_bottom_view_pj_hp.setText("");
		// Example: score "1" or "2" shows the chaping string, "3" shows zhongping, "4" or "5"
		// shows haoping, and "0" or "6" leaves the label blank; text that is not an integer makes
		// parseInt throw out of getView.
		if(list.get(position).getScore() != null && list.get(position).getScore().length() > 0){
			if(Integer.parseInt(list.get(position).getScore()) > 0 && Integer.parseInt(list.get(position).getScore()) < 3 ){
				holder.adapter_product_details_bottom_view_pj_hp.setText(context.getResources().getString(R.string.product_details_chaping));
			}else if(Integer.parseInt(list.get(position).getScore()) == 3){
				holder.adapter_product_details_bottom_view_pj_hp.setText(context.getResources().getString(R.string.product_details_zhongping));
			}else if(Integer.parseInt(list.get(position).getScore()) > 3 && Integer.parseInt(list.get(position).getScore()) < 6){
				holder.adapter_product_details_bottom_view_pj_hp.setText(context.getResources().getString(R.string.product_details_haoping));
			}
			
		}
		holder.adapter_product_details_bottom_view_pj_details.setText(list.get(position).getContent());
		// A new attachment adapter replaces whatever a recycled row's grid held before; the
		// comment's attachment list must not be null, since the inner getCount reads its size.
		holder.adapter_product_details_bottom_view_pj_gridView.setAdapter(new ProductDetailsBottomViewPjPicAdapter(context, list.get(position).getAttachment_list()));
		
		// This must run after setAdapter, because the height is computed from the grid's children.
		ListviewHelper.setGridViewHeightBasedOnChildren(holder.adapter_product_details_bottom_view_pj_gridView);
        return v;
    }
	
	/**
	 * Caches the child views of one comment row.
	 */
	public class ViewHolder{
		private CircularImage adapter_product_details_bottom_view_pj_pic;
		private TextView adapter_product_details_bottom_view_pj_name;
		private TextView adapter_product_details_bottom_view_pj_time;
		private TextView adapter_product_details_bottom_view_pj_hp;
		private TextView adapter_product_details_bottom_view_pj_details;
		private GridView adapter_product_details_bottom_view_pj_gridView;
	}
	
	
	/**
	 * Inner adapter for one comment's attachment images; as a non-static inner class it holds a
	 * reference to the outer adapter.
	 */
	public class	ProductDetailsBottomViewPjPicAdapter extends BaseAdapter {
		private Context context;
		private List<ProductCommentListConmentListattAchmentListVo> list;

		public ProductDetailsBottomViewPjPicAdapter(Context context,
													List<ProductCommentListConmentListattAchmentListVo> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View v, ViewGroup parent) {
			ViewHolder holder;
			// Same holder reuse as the outer adapter: inflate and look up only when no view is
			// recycled.
			if (v == null) {

				holder = new ViewHolder();
				v = LayoutInflater.from(context).inflate(
						R.layout.adapter_product_details_bottom_view_pj_pic, null);
				holder.adapter_product_details_bottom_view_pj_pic = (ImageView) v
						.findViewById(R.id.adapter_product_details_bottom_view_pj_pic);

				v.setTag(holder);

			} else {
				holder = (ViewHolder) v.getTag();
			}

			// The attachment's file value serves as both the thumbnail source and the image the
			// dialog opens.
			ImageLoader.getInstance().displayImage(list.get(position).getFile(),
					holder.adapter_product_details_bottom_view_pj_pic);
			
			// The listener is set again on every bind, so a recycled view opens the image for its
			// current position, not an earlier one.
			holder.adapter_product_details_bottom_view_pj_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new dialog is built on each tap, using the black dialog style and the
					// tapped attachment's file.
					final ShowImageDialog mDialog = new ShowImageDialog(context,
							R.style.MyDialogForBlack,list.get(position).getFile());
					// Both callbacks only dismiss; the address value passed to ChooseItem is
					// ignored.
					mDialog.setOnResultListener(new ShowImageDialog.OnResultListener() {
						@Override
						public void Cancel() {
							mDialog.dismiss();
						}
						@Override
						public void ChooseItem(UserAddressVo vo) {
							mDialog.dismiss();
						}
					});
					mDialog.show();
				}
			});


			return v;
		}

		public class ViewHolder{
			private ImageView adapter_product_details_bottom_view_pj_pic;
		}
	}
}
