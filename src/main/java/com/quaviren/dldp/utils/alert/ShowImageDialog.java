/*
 * A dialog whose only content is an ImageView that loads the URL through Glide, showing a
 * placeholder while loading and on error. A tap on the picture calls the listener's Cancel; the
 * dialog does not close itself, so the listener must be set before the first tap.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.UserAddressVo;

/**
 * Shows one picture full size; a tap closes it.
 */
public class ShowImageDialog extends Dialog implements View.OnClickListener {
    public OnResultListener mListener;

    public ShowImageDialog(Context context, int theme, String url) {
        super(context, theme);
        ImageView imageView = new ImageView(context);
        // Lets the view's bounds follow the image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(this);
        setContentView(imageView);
        Glide.with(context).load(url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(imageView);
    }

    @Override
    public void onClick(View v) {
        mListener.Cancel();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mListener = onResultListener;
    }

    public interface OnResultListener {
        public void Cancel();

        public void ChooseItem(UserAddressVo vo);
    }
}
