/*
 * Feeds a RecyclerView of live chat comments. Each row shows the sender's name tinted by a
 * four-color cycle on its position, the message with full-width characters turned into half-width
 * ones, a level badge when the status is "1", and a white name on a blue background when the
 * comment is flagged zhuli. Clicks go to an optional ItemClick listener, and setList and remove
 * change the backing list and redraw every row.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;

import java.lang.reflect.Field;
import java.util.List;

public class LiveCommentAdap extends RecyclerView.Adapter<LiveCommentAdap.ViewHolder> {

    private List<LiveComment> list;
    private Activity context;
    private ItemClick itemClick;

    public LiveCommentAdap(List<LiveComment> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up after the
     * next redraw.
     */
    public void setList(List<LiveComment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removing shifts the indices of later entries; a full redraw rebinds them so their click
     * listeners get the new positions.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_comment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Reads a static int field by name through reflection, here a drawable resource id; for a
     * static field the object passed to getInt is ignored. A missing field returns -1.
     */
    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener captures the position at bind time, so it stays correct only until the next
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(holder.itemView, position);
                }
            }
        });
        LiveComment comment = list.get(position);
        // Checking for null first lets a comment without a status fall through to hiding the
        // badge.
        if (comment.getStatus() != null && comment.getStatus().equals("1")) {
            holder.rl_fensi_comming.setVisibility(View.VISIBLE);
            // For example, level 3 looks up the drawable field named degree_bg3.
            String tuLevel = "degree_bg" + list.get(position).getLevel();
            holder.iv_fensi_comming.setImageResource(getResId(tuLevel, R.drawable.class));
            holder.tv_fensi_comming.setText(comment.getLevelName());
        } else
            holder.rl_fensi_comming.setVisibility(View.GONE);


        int[] nameColor = {Color.parseColor("#84daf6"),Color.parseColor("#ecbb50"),Color.parseColor("#b8d59f"),Color.parseColor("#fbcfae") };

        // The remainder picks the name color; position 5 gives 1 and the second color, and
        // remainder 3 falls to the default branch and the fourth color.
        switch (position % 4) {
            case 0:
                AutoLineTextView.setSomeColor(holder.tv_live_user_name, nameColor[0], "", comment.getSender());
                break;
            case 1:
                AutoLineTextView.setSomeColor(holder.tv_live_user_name, nameColor[1], "", comment.getSender());
                break;
            case 2:
                AutoLineTextView.setSomeColor(holder.tv_live_user_name, nameColor[2], "", comment.getSender());
                break;
            default:
                AutoLineTextView.setSomeColor(holder.tv_live_user_name, nameColor[3], "", comment.getSender());
                break;
        }

        holder.tv_live_comment.setText(toDBC(comment.getMsg()));

        // A zhuli comment overrides the cycle color with white; the else branch clears the
        // background a recycled row may still hold.
        if (comment.isZhuli()) {
            AutoLineTextView.setSomeColor(holder.tv_live_user_name, Color.WHITE, "", comment.getSender());
            holder.tv_live_user_name.setBackground(context.getDrawable(R.drawable.circle_blue_bg_im));
        } else {
            holder.tv_live_user_name.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_live_comment)
        TextView tv_live_comment;
        @BindView(R.id.rl_fensi_comming)
        RelativeLayout rl_fensi_comming;
        @BindView(R.id.iv_fensi_comming)
        ImageView iv_fensi_comming;
        @BindView(R.id.tv_fensi_comming)
        TextView tv_fensi_comming;
        @BindView(R.id.tv_live_user_name)
        TextView tv_live_user_name;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Maps the ideographic space 12288 to an ASCII space and the full-width forms 65281 to 65374
     * to ASCII by subtracting 65248; for example, full-width 'A' at 65313 becomes 65, plain 'A'.
     * Other characters pass through unchanged.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

}
