/*
 * Supplies the rows of a category list to a ListView-style widget, drawing each entry's name and
 * highlighting the row whose index equals the stored current position. setCurrListPosition moves
 * the highlight and redraws every row. getView reuses recycled row views through a ViewHolder kept
 * in the view's tag, so child lookups happen only once per row view.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.classify.ClassifyVo01;

import java.util.List;

public class LeftListAdapter extends BaseAdapter {

    private List<ClassifyVo01> list;

    private Context context;

    /**
     * Index of the highlighted row, starting at 0 so the first row is selected until changed; a
     * value outside the list's range highlights no row.
     */
    private int currListPosition = 0;

    public LeftListAdapter(List<ClassifyVo01> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind, so the old row loses its highlight and
     * the new one gains it.
     */
    public void setCurrListPosition(int currListPosition) {
        this.currListPosition = currListPosition;
        notifyDataSetChanged();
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
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view inflates the layout and caches its children in a holder stored as the
        // tag; a recycled view fetches that holder back instead of searching again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.classify_list_item, null);
            holder.ll_view = convertView.findViewById(R.id.ll_view);
            holder.classify_list_item_line = convertView.findViewById(R.id.classify_list_item_line);
            holder.classify_list_item_text = (TextView) convertView.findViewById(R.id.classify_list_item_text);
            holder.classify_list_item_triangle = (ImageView) convertView.findViewById(R.id.classify_list_item_triangle);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //绘制内容
        holder.classify_list_item_text.setText(list.get(position).getCat_name());
        holder.classify_list_item_line.setBackgroundColor(Constant.getMaincolor());
        //绘制样式
        if (currListPosition == position) {

            holder.ll_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.classify_list_item_text.setTextColor(Constant.getMaincolor());
            holder.classify_list_item_line.setVisibility(View.VISIBLE);
            holder.classify_list_item_triangle.setVisibility(View.VISIBLE);

        } else {

            holder.ll_view.setBackgroundColor(context.getResources().getColor(R.color.main_bg));
            holder.classify_list_item_text.setTextColor(context.getResources().getColor(R.color.classify_left_text_default_color));
            holder.classify_list_item_line.setVisibility(View.INVISIBLE);
            holder.classify_list_item_triangle.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public class ViewHolder {
        /**父布局**/
        private View ll_view;
        /**线条**/
        private View classify_list_item_line;
        /**名称**/
        private TextView classify_list_item_text;
        /**图标**/
        private ImageView classify_list_item_triangle;
    }

}
