/*
 * Inflates item_lottery_win_user for each lottery winner. The avatar loads through Glide with the
 * app icon as placeholder and error image, and the nickname appears in tv_name. The list is fixed
 * at construction with no setter, and a null list gives zero rows.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.UserBean;

import java.util.List;

/**
 * Winners of a live lottery: avatar and nickname.
 */
public class LiveLotteryWinUserRvAdap extends RecyclerView.Adapter<LiveLotteryWinUserRvAdap.ViewHolder> {

    private Activity context;
    private List<UserBean> list;

    public LiveLotteryWinUserRvAdap(Activity context, List<UserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lottery_win_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is below getItemCount here, so list is non-null.
        UserBean bean = list.get(position);
        Glide.with(context).load(bean.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(holder.iv_avatar);
        // A null nickname shows as empty text rather than "null", and a recycled row never keeps
        // the previous winner's name.
        holder.tv_name.setText(bean.getNickname() != null ? bean.getNickname() : "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_avatar = view.findViewById(R.id.iv_avatar);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
