package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;

/**
 * Group code picture for the label GroupLiveCodeActivity passes in Constant.label. Its content is
 * not in the first commit; the buttons go back, save the picture, or share it to WeChat.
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

    }

    @OnClick({R.id.btn_bar_back, R.id.btn_save_pic, R.id.btn_share_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_save_pic:
                SaveViewFile.saveImageToGallery(this, ivPic, true);
                break;
            case R.id.btn_share_pic:
                Bitmap bitmap = Bitmap.createBitmap(ivPic.getWidth(), ivPic.getHeight(), Bitmap.Config.ARGB_8888);
                ivPic.draw(new Canvas(bitmap));
                PlatformUtil.sharePicWechat(this, bitmap);
                break;
        }
    }
}
