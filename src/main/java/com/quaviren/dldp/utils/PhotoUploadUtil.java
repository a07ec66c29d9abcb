/*
 * Runs in this order: showChooseDialog starts the camera or gallery, then the activity's forwarded
 * onActivityResult turns the result into a Bitmap. The Bitmap is written as a PNG in the app cache
 * dir and then uploaded with ProductController.fileUpload. The listener, which may be null, gets
 * onStart, then onSuccess with the URL or onFailure with the message.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;

import java.io.File;
import java.io.IOException;

/**
 * Lets the user take a photo or pick one from the gallery, uploads it and reports the URL through
 * IServiece.IUploadPic. The activity forwards its onActivityResult here.
 */
public class PhotoUploadUtil {

    /**
     * Results are matched on these codes, so they must differ from any other request code the host
     * activity uses.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_ALBUM = 1002;

    private Activity activity;
    private IServiece.IUploadPic iUploadPic;

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Optional; every callback checks for null.
     */
    public void setiUploadPic(IServiece.IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    public void showChooseDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera; any other item opens the gallery.
                        if (which == 0) {
                            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail,
                            // read from extras "data" below.
                            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result returns silently, and no callback runs.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            // A request code other than these two leaves bitmap null, so results meant for other
            // screens fall through to the return below.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                // Reads the full-size image from the picked URI; an IOException is logged and
                // leaves bitmap null.
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return;
        }
        // The current time in milliseconds names the file, so each upload gets a new cache file.
        String name = String.valueOf(System.currentTimeMillis());
        ImageTools.savePhotoToSDCard(bitmap, activity.getCacheDir().getAbsolutePath(), name);
        if (iUploadPic != null) {
            iUploadPic.onStart();
        }
        // Rebuilds the same path savePhotoToSDCard wrote, because that method adds ".png" to the
        // name.
        new ProductController().fileUpload(new File(activity.getCacheDir(), name + ".png"), "image/png", new IServiece.IFlieUpload() {
            @Override
            public void onSuccess(FileUploadBean fileUploadBean) {
                if (iUploadPic != null) {
                    // The uploaded file's URL is carried in the response's err_msg object.
                    iUploadPic.onSuccess(fileUploadBean.getErr_msg().getUrl());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (iUploadPic != null) {
                    iUploadPic.onFailure(errMsg);
                }
            }
        });
    }
}
