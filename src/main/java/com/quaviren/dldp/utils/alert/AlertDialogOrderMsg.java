/*
 * Shows a dialog that lists name/value properties. Each entry appears as text or, for image-type
 * entries, as a grid of pictures that Glide loads from URLs. init sets the layout, attaches
 * MyMsgAdapter to the list view and wires one view's click to the listener's Cancel, the only
 * callback the interface declares. The adapter recycles row views through ViewHolder tags and
 * clears or hides the image grid for each row.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.List;

public class AlertDialogOrderMsg extends Dialog implements View.OnClickListener,
        View.OnTouchListener{
    private Context context;
    private ListView alert_dialog_oeder_selffetch_type_listView;
    private View alert_dialog_oeder_selffetch_type_view;
    public OnResultListener mListener;
    private List<PropertyListBean> orderPayProductListCommentArrVos;

    public AlertDialogOrderMsg(Context context) {
        super(context);
        init();
    }

    /**
     * This constructor stores the context and the list, and it does so before init because init
     * hands both to the adapter.
     */
    public AlertDialogOrderMsg(Context context, int theme,List<PropertyListBean> orderPayProductListCommentArrVos) {
        super(context, theme);
        this.context=context;
        this.orderPayProductListCommentArrVos=orderPayProductListCommentArrVos;
        init();
    }

    public AlertDialogOrderMsg(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * setContentView must run before the findViewById calls, or both lookups find nothing.
     */
    private void init(){
        setContentView(R.layout.alert_dialog_watch_ly);

        alert_dialog_oeder_selffetch_type_view=findViewById(R.id.alert_dialog_oeder_selffetch_type_view);
        alert_dialog_oeder_selffetch_type_listView=(ListView)findViewById(R.id.alert_dialog_oeder_selffetch_type_listView);

        MyMsgAdapter mya=new MyMsgAdapter(context,orderPayProductListCommentArrVos);
        alert_dialog_oeder_selffetch_type_listView.setAdapter(mya);
        // onClick calls mListener directly, so setOnResultListener has to be called before the
        // user can tap this view.
        alert_dialog_oeder_selffetch_type_view.setOnClickListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mListener.Cancel();
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs
        // after Cancel.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alert_dialog_oeder_selffetch_type_view:
                mListener.Cancel();
                break;

            default:
                break;
        }
    }


    public void setOnResultListener(OnResultListener onResultListener){
        mListener=onResultListener;
    }


    public interface OnResultListener{
        public void Cancel();

    }

    /**
     * Adapter over the property list. Each row shows either "name：value" as text or the name
     * followed by a grid of images.
     */
    public class MyMsgAdapter extends BaseAdapter{

        private Context context;
        private List<PropertyListBean> list;
        public MyMsgAdapter(Context context,List<PropertyListBean> list){
            super();
            this.context=context;
            this.list=list;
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
        public View getView(int position, View view, ViewGroup parent) {
            final PropertyListBean item=list.get(position);

            // A fresh holder is created on every call, but it is replaced by the stored one when a
            // recycled view arrives, so fields are looked up only for newly inflated rows.
            ViewHolder holder = new ViewHolder();
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.alert_dialog_order_msg_adapter, null);
                holder.alert_dialog_order_msg_adapter_content =
                        (TextView)view.findViewById(R.id.alert_dialog_order_msg_adapter_content);

                holder.ll_img = (GridLayout) view.findViewById(R.id.ll_img);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            //多图展示
            if(item.getType().equals("image")){
                holder.ll_img.setVisibility(View.VISIBLE);
                try {
                    holder.alert_dialog_order_msg_adapter_content.setText(list.get(position).getName()+"：");
                    // A recycled row may still hold the previous item's image cells, so the grid
                    // is emptied before it is refilled.
                    holder.ll_img.removeAllViews();
                    String value = item.getValue();
                    Gson gson = new Gson();
                    // The value must be a JSON array of strings; for example, ["a.png","b.png"]
                    // gives two cells. Malformed JSON throws, the catch swallows it, and the row
                    // keeps its label with an empty grid.
                    List<String> imgUrls = gson.fromJson(value,new TypeToken<List<String>>(){}.getType());
                    if(imgUrls != null && imgUrls.size() > 0){

                        for (String url  : imgUrls){

                            // The cell is inflated with the grid as parent but not attached, so it
                            // gets the grid's layout params; addView below attaches it.
                            View view1 = LayoutInflater.from(context).inflate(R.layout.layout_img, holder.ll_img,false);
                            ImageView ll_image = (ImageView) view1.findViewById(R.id.iv_icon);
                            Glide.with(context).load(url).into(ll_image);
                            holder.ll_img.addView(view1);
                        }
                    }
                } catch (Exception e) {
                }
            }else {
                // Hiding the grid keeps image cells left over from a recycled image row from
                // showing under a text row.
                holder.ll_img.setVisibility(View.GONE);
                holder.alert_dialog_order_msg_adapter_content.setText(list.get(position).getName()+"："+list.get(position).getValue());
            }
            return view;
        }

        public class ViewHolder {
            private TextView alert_dialog_order_msg_adapter_content;
            private GridLayout ll_img;
        }

    }

}
