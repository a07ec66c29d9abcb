/*
 * Shows one group label's picture, name and code picture, all taken from the label in the intent
 * and loaded by Glide, and lets the user keep or send that picture. The save and share paths both
 * capture the same container, ivPic, so whatever is drawn inside it at click time is what reaches
 * the gallery or WeChat.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Group code picture for the label GroupLiveCodeActivity passes in Constant.label: the label's picture, name and
 * code picture; the buttons go back, save the picture to the gallery, or share it to WeChat, as MainActivity does
 * with the leader poster.
 */
public class GroupCodeSaveActivity extends BABaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_group_logo)
    CircularImage ivGroupLogo;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_qrcode)
    ImageView ivGroupQrcode;
    @BindView(R.id.iv_pic)
    LinearLayout ivPic;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_code_save;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        // The label extra must be present and of this nested type, because the cast and the
        // getName call below both depend on it.
        GroupCodeLabel.ErrMsgBean.LableListBean label = (GroupCodeLabel.ErrMsgBean.LableListBean) getIntent().getSerializableExtra(Constant.label);
        tvBarTitle.setText("群活码");
        tvGroupName.setText(label.getName());
        // Each placeholder shows until its image has loaded, so a capture taken before then
        // contains the placeholder instead.
        Glide.with(this).load(label.getImage()).placeholder(R.drawable.empty_default).into(ivGroupLogo);
        Glide.with(this).load(label.getQrcode()).placeholder(R.drawable.empty_default).into(ivGroupQrcode);
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_save_pic, R.id.btn_share_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_save_pic:
                // The toast appears only when the helper returns a non-null result; otherwise the
                // tap gives no feedback.
                if (SaveViewFile.saveImageToGallery(this, ivPic, true) != null) {
                    ToastTools.showLong("图片已保存至相册~");
                }
                break;
            case R.id.btn_share_pic:
                // The container must already be laid out, since createBitmap rejects a zero width
                // or height. At four bytes per ARGB_8888 pixel, a 1080 by 1500 container takes
                // 6,480,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(ivPic.getWidth(), ivPic.getHeight(), Bitmap.Config.ARGB_8888);
                ivPic.draw(new Canvas(bitmap));
                PlatformUtil.sharePicWechat(this, bitmap);
                break;
        }
    }
}
