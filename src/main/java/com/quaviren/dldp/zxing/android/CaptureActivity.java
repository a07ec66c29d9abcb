package com.quaviren.dldp.zxing.android;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.group.GroupHxActivity;

import java.io.IOException;
import java.util.Collections;

/**
 * Scan screen ("scan_to_consume" in the user center, and the write-off screen's scan button): shows the camera's
 * preview, decodes its frames as QR codes, and opens the write-off screen with the first code read as XCODE.
 */
public class CaptureActivity extends BABaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initGui() {
        ((SurfaceView) findViewById(R.id.sv_preview)).getHolder().addCallback(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            camera.release();
            camera = null;
            return;
        }
        // The back camera lies landscape; the screen is held upright.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A preview frame in the camera's default format (NV21): its first width x height bytes are the luminance. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String code;
        try {
            code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    size.width, size.height, 0, 0, size.width, size.height, false))),
                    Collections.singletonMap(DecodeHintType.CHARACTER_SET, "utf-8")).getText();
        } catch (ReaderException e) {
            // no code in this frame: the next one is tried
            return;
        }
        camera.setPreviewCallback(null);
        startActivity(new Intent(this, GroupHxActivity.class).putExtra("XCODE", code));
        finish();
    }
}
