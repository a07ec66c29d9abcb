/*
 * Shows the products of one order for rating and commenting, and sends the new comments with any
 * picked photos. initData posts the order id, and jxMyJson sorts the returned products by
 * is_comment. Products still to be commented become editable rows in GoodsCommentAdapter. When
 * comments already exist, initViewYpl turns the screen into a read-only view with
 * GoodsCommentAdapterHX. On submit, every picked picture is uploaded on a pool thread. Each URL is
 * stored under its pick index in imgmMaps, and the last upload to finish calls getAllOrderPlMsg,
 * which builds the store and product JSON and posts it. A second path (onClick, onLongClick,
 * showPhotoDialog, onActivityResult, cropImage) edits fixed image slots addressed by whitchImage
 * and which_pos.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.idlestar.ratingstar.RatingStarView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GoodsCommentAdapter;
import com.quaviren.dldp.adapter.GoodsCommentAdapterHX;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.bean.ComProBean;
import com.quaviren.dldp.bean.ComStoreBean;
import com.quaviren.dldp.bean.CommentHXBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.SelectPictureConstant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.entity.AllOrderPlOPLVo;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ImageTools;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.AlertDialogAvatar;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click and long-click listener. onClick handles the title back button and the
 * image-slot taps. onLongClick offers to delete a slot's picture.
 */
public class AllOrderPlActivity extends BABaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private View view;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    /**
     * Read from the ORDER_ID intent extra and posted to ALL_ORDER_PL to load the order's products.
     */
    private String order_id;
    private TextView adapter_all_order_ypl_tv_img;
    private ImageView adapter_all_order_ypl_img_1;
    private ImageView adapter_all_order_ypl_img_2;
    private ImageView adapter_all_order_ypl_img_3;
    private ImageView adapter_all_order_ypl_img_4;
    private ImageView adapter_all_order_ypl_img_5;
    private AllOrderPlOPLVo allOrderPlOPLVo;
    /**
     * Uploaded image URLs in one flat list, in pick order across all rows. It is cleared on each
     * submit click and on each new picker result. getAllOrderPlMsg cuts it back into per-row
     * slices.
     */
    List<String> list = new ArrayList<String>();
    private RecyclerView activity_all_order_ly_all;
    @BindView(R.id.activity_all_order_sqth_btn_fbpl)
    Button activity_all_order_sqth_btn_fbpl;
    @BindView(R.id.rsv_rating1)
    RatingStarView rs1;
    @BindView(R.id.rsv_rating2)
    RatingStarView rs2;
    @BindView(R.id.rsv_rating3)
    RatingStarView rs3;
    private CommentHXBean commentHXBean;
    private List<List<ImageView>> imageViewsYpl = new ArrayList<List<ImageView>>();
    //选中第几行的图片的 一行有五张
    private int whitchImage = 0;
    /**
     * Image slots as [row][slot]. Each row holds up to five ImageViews, matched by tag in onClick
     * and onLongClick and filled in onActivityResult through whitchImage and which_pos.
     */
    private List<List<ImageView>> imageViews = new ArrayList<List<ImageView>>();
    private String temp1;
    private String temp2 = "";
    private String temp3 = "";
    private String temp4 = "";
    private String temp5 = "";
    private String score = "5";
    /**
     * Existing comments parsed from the response. The entry at each position pairs with the
     * product index at the same position in commentProductIndexes.
     */
    private List<CommentHXBean.OrderProductListBean.CommentBean> allOrderPlCommentVos = new ArrayList<CommentHXBean.OrderProductListBean.CommentBean>();
    //已评论商品在商品列表中的位置
    private List<Integer> commentProductIndexes = new ArrayList<Integer>();
    /**
     * Set to 1 whenever onActivityResult puts a picture into a slot.
     */
    private int uploadTag = 0;
    //选中一行中的第几张图片
    private int which_pos = 0;
    //上传下来的路径
    private String uploadFinishUrl = "";
    /**
     * Per-row image strings for the slot path. onLongClick offers deletion only for a non-empty
     * string at the pressed slot, and sets that entry to null on confirm.
     */
    private HashMap<Integer, List<String>> map = new HashMap<Integer, List<String>>();
    /**
     * Upload index to returned URL. Pool threads write it under its own lock, and the submit click
     * clears it before a new round starts.
     */
    private HashMap<Integer, String> imgmMaps = new HashMap<Integer, String>();
    /**
     * The same list instance is handed to both adapters, so clearing or filling it and then
     * calling notifyDataSetChanged updates the visible rows. It holds uncommented products, or,
     * after initViewYpl, rows built from existing comments.
     */
    private List<AllOrderPlOPLVo> allOrderPlOPLVoList = new ArrayList<AllOrderPlOPLVo>();
    private GoodsCommentAdapter goodsCommentAdapter;

    private List<LocalMedia> localMedia;
    private GridImageAdapter mAdapter;
    /**
     * Total number of picked pictures across all rows, computed on each submit click. Upload
     * threads compare imgmMaps.size() with it to detect the last finished upload.
     */
    private int imgsSize;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_pl;
    }

    /**
     * Finds the title views and the product list. initRcv must run after activity_all_order_ly_all
     * has been found.
     */
    @Override
    protected void initGui() {
        webview_title_leftLin = findViewById(R.id.webview_title_leftLin);
        webview_title_text = findViewById(R.id.webview_title_text);
        activity_all_order_ly_all = findViewById(R.id.activity_all_order_ly_all);
        initRcv();
    }

    /**
     * A vertical list of product rows. Each row is inflated from activity_all_order_pl_wpl and
     * gets its own picture grid, which getImgData returns later.
     */
    private void initRcv() {
        activity_all_order_ly_all.setLayoutManager(new LinearLayoutManager(this));
        goodsCommentAdapter = new GoodsCommentAdapter(R.layout.activity_all_order_pl_wpl, allOrderPlOPLVoList, this);
        activity_all_order_ly_all.setAdapter(goodsCommentAdapter);

    }

    /**
     * Sets the title, then starts loading the order right away. getAllOrderPLMsg fills the rows
     * when its response arrives.
     */
    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.order_details_PL));
        Intent intent = getIntent();
        order_id = intent.getStringExtra("ORDER_ID");
        getAllOrderPLMsg(order_id);

    }

    /**
     * Wires the back button and tints the submit button's drawable with the app's main color.
     */
    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_all_order_sqth_btn_fbpl.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle_green_bottom_bg), Constant.getMaincolor()));
        activity_all_order_sqth_btn_fbpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both collections first keeps URLs from an earlier attempt from counting
                // toward imgsSize in the new round.
                list.clear();
                imgmMaps.clear();
                // One GridImageAdapter per product row, in row order.
                List<GridImageAdapter> lists = goodsCommentAdapter.getImgData();

                List<GridImageAdapter> imgData = lists;
                // Whether to upload is decided by the picked images of all rows. With none at all,
                // the comments are sent at once with no image URLs.
                if (imgData.size() > 0) {
                    //条数 相当于要for循环的长度
                    imgsSize = 0;
                    // For example, rows holding 2, 0 and 3 pictures give imgsSize = 5. This total
                    // must be known before any upload starts, because each finishing thread
                    // compares against it.
                    for (GridImageAdapter allOrderPlOPLVo : imgData) {
                        imgsSize += allOrderPlOPLVo.getData().size();
                    }
                    // The progress dialog stays up until the last upload hides it, or until an
                    // upload throws.
                    if (imgsSize > 0) {
                        showProgressDialog();
                        //遍历comment 在根据image的size遍历
                        int uploadIndex = 0;

                        // uploadIndex runs on across rows. With sizes 2, 0 and 3, the first row's
                        // files get 0 and 1 and the third row's get 2, 3 and 4. getAllOrderPlMsg
                        // relies on this same order to slice list back.
                        for (GridImageAdapter list : imgData) {
                            List<LocalMedia> mediaList = list.getData();
                            for (LocalMedia media : mediaList) {
                                // On Android Q and later, the picker's Q-specific path is used as
                                // the file to send; on older versions, the plain path.
                                uploadFile(new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath()), uploadIndex++);
                            }
                        }
                    } else {
                        // Rows exist but none has a picture, so the comments are posted without
                        // image URLs.
                        getAllOrderPlMsg(allOrderPlOPLVo, temp1, temp2, temp3, temp4, temp5);
                    }
                } else {
                    getAllOrderPlMsg(allOrderPlOPLVo, temp1, temp2, temp3, temp4, temp5);
                }
            }
        });
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The back arrow closes the screen through the normal back handling.
        switch (v.getId()) {
            case R.id.webview_title_leftLin:
                onBackPressed();
                break;
        }
        //循环 图片
        for (int h = 0; h < imageViews.size(); h++) {
            for (int i = 0; i < imageViews.get(h).size(); i++) {
                if (v.getTag() == imageViews.get(h).get(i).getTag()) {
                    whitchImage = h;
                    which_pos = i;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (imageViews != null && imageViews.size() > 0) {
            for (int h = 0; h < imageViews.size(); h++) {
                if (imageViews.get(h) != null && imageViews.get(h).size() > 0) {
                    for (int i = 0; i < imageViews.get(h).size(); i++) {
                        if (v.getTag() == imageViews.get(h).get(i).getTag()) {
                            whitchImage = h;
                            which_pos = i;
                            // map.get(h) and map.get(whitchImage) refer to the same row here,
                            // since whitchImage was just set to h. The size check keeps which_pos
                            // inside the row's list.
                            if (map.get(h) != null && map.get(whitchImage).size() > 0 && map.get(whitchImage).size() > which_pos) {
                                if (map.get(whitchImage).get(which_pos) != null && map.get(whitchImage).get(which_pos).length() > 0) {
                                    final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                                    mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                                    mDialog.setTextContent("确定删除当前上传的图片吗?");
                                    mDialog.setCanceledOnTouchOutside(false);
                                    mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                                        @Override
                                        public void Ok() {
                                            // The entry is set to null rather than removed, so
                                            // later slots in the row keep their positions in map.
                                            imageViews.get(whitchImage).get(which_pos).setImageBitmap(null);
                                            //移除这张图片
                                            map.get(whitchImage).set(which_pos, null);
                                            mDialog.dismiss();
                                        }

                                        @Override
                                        public void Cancel() {
                                            mDialog.dismiss();
                                        }
                                    });

                                    mDialog.show();

                                }
                            }
                        }
                    }
                }
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    //授权成功
    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        showPhotoDialog();
    }

    //选择图片
    public void showPhotoDialog() {
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            @Override
            public void pickFromAlbum() {
                mDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setType("image/*");
                // Album pick: the result's data Uri is used directly in the CROP branch.
                SelectPictureConstant.REQUEST_CODE = SelectPictureConstant.CROP;
                activity.startActivityForResult(intent, SelectPictureConstant.REQUEST_CODE);
            }

            @Override
            public void takePhoto() {
                mDialog.dismiss();
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                SelectPictureConstant.REQUEST_CODE = SelectPictureConstant.CROP;
                //获取临时文件
                SharedPreferences share = getSharedPreferences("temp", MODE_PRIVATE);
                // The file from the previous capture, if any, is deleted before the stored name is
                // replaced.
                ImageTools.deletePhotoAtPathAndName(Environment.getExternalStorageDirectory().getAbsolutePath(), share.getString("tempName", ""));
                //更改文件名
                String name = System.currentTimeMillis() + ".PNG";
                //将文件名存入临时文件
                SharedPreferences.Editor editor = share.edit();
                editor.putString("tempName", name);
                // commit writes synchronously, so the new name is stored before the camera starts.
                editor.commit();
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), name)));
                startActivityForResult(intent1, SelectPictureConstant.REQUEST_CODE);

            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Loads the order's products. The progress dialog shows on start. On success the response is
     * parsed before the dialog is hidden; on failure it is only hidden.
     */
    public void getAllOrderPLMsg(String order_id) {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("order_id", order_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_PL, reParams, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                jxMyJson(arg0);
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Parses only bodies containing the text err_code. Only err_msg.order_product_list is read,
     * and each product is routed by is_comment.
     */
    protected void jxMyJson(ResponseInfo<String> arg0) {
        Gson gson = new Gson();
        if (arg0.result.contains("err_code")) {
            JsonObject json = new JsonParser().parse(arg0.result.toString()).getAsJsonObject();
            // toString keeps JSON quotes, so this branch matches only an unquoted numeric 0. A
            // quoted "0" goes on to the checks below.
            if (json.has("err_code") && json.get("err_code").toString().equals("0")) {

                if (json.has("err_msg")) {
                    try {
                        JsonObject js = new JsonParser().parse(json.get("err_msg").toString()).getAsJsonObject();
                        if (js.has("order_product_list")) {
                            JsonElement elementPro = js.get("order_product_list");
                            if (elementPro.isJsonArray()) {
                                JsonArray jsonArr = new JsonParser().parse(elementPro.toString()).getAsJsonArray();
                                // Only the editable rows are reset before the array is walked.
                                allOrderPlOPLVoList.clear();
                                for (int i = 0; i < jsonArr.size(); i++) {
                                    JsonObject orderProduct = new JsonParser().parse(jsonArr.get(i).toString()).getAsJsonObject();
                                    if (orderProduct.has("is_comment")) {
                                        // Quotes are stripped, so both 1 and "1" are treated as
                                        // already commented.
                                        String statsu = orderProduct.get("is_comment").toString().replace("\"", "");
                                        if (statsu.equals("1")) {
                                            //是否已评论
                                            if (orderProduct.has("comment")) {
                                                // The whole err_msg is parsed into commentHXBean.
                                                // Its order_product_list keeps the array order, so
                                                // index i recorded below points to the same product
                                                // in initViewYpl.
                                                commentHXBean = gson.fromJson(json.get("err_msg").toString(), CommentHXBean.class);
                                                CommentHXBean.OrderProductListBean.CommentBean commentVoNot = gson.fromJson(orderProduct.get("comment"), CommentHXBean.OrderProductListBean.CommentBean.class);
                                                allOrderPlCommentVos.add(commentVoNot);
                                                commentProductIndexes.add(i);
                                            }
                                        } else if (statsu.equals("0")) {
                                            //还未评论的订单集合
                                            AllOrderPlOPLVo allOrderPlOPLVo = gson.fromJson(jsonArr.get(i), AllOrderPlOPLVo.class);
                                            allOrderPlOPLVoList.add(allOrderPlOPLVo);

                                            //防止当前订单突然无法评论
                                            if (allOrderPlOPLVo.getStatus() == null || !allOrderPlOPLVo.getStatus().equals("1")) {
                                                ToastTools.showShort("当前不可评论，订单已被删除或不存在！");
                                                finish();
                                            }
                                        }
                                    }
                                }
                                // The adapter is refreshed only when at least one editable row was
                                // found.
                                if (allOrderPlOPLVoList != null && allOrderPlOPLVoList.size() > 0) {
                                    goodsCommentAdapter.notifyDataSetChanged();
                                }

                                // Always called. It acts only when a commented product was parsed
                                // and commentHXBean is set.
                                initViewYpl();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        Logs.i("TAB", "返回失败");
                    }
                }
            } else if (json.get("err_code").getAsString().equals("30001")) {
                if (json.get("err_dom").getAsString().equals("2")) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("SHOP_ID", json.get("err_msg").getAsString());
                    startActivity(intent);
                } else if (json.get("err_dom").getAsString().equals("1")) {

                }
            } else {
                Logs.i("TAB", "返回失败");
            }
        }
    }

    /**
     * Turns the screen into a read-only view whenever at least one existing comment was parsed.
     * The store ratings are shown in the three star views, which are made non-clickable.
     */
    private void initViewYpl() {
        if (commentHXBean != null && allOrderPlCommentVos != null && allOrderPlCommentVos.size() > 0) {
            CommentHXBean.StoreCommentBean storeCommentBean = commentHXBean.getStore_comment();
            // Scores arrive as strings and are parsed with Float.parseFloat before they are shown.
            rs1.setRating(Float.parseFloat(storeCommentBean.getDescription_score()));
            rs2.setRating(Float.parseFloat(storeCommentBean.getLogistics_score()));
            rs3.setRating(Float.parseFloat(storeCommentBean.getService_score()));
            rs1.setClickable(false);
            rs2.setClickable(false);
            rs3.setClickable(false);

            try {
                // Each existing comment becomes one display row built from its content, score,
                // tags, has-image flag and attachments.
                List<AllOrderPlOPLVo> allOrderPlOPLVoListTemp = new ArrayList<AllOrderPlOPLVo>();
                for (int i = 0; i < allOrderPlCommentVos.size(); i++) {
                    CommentHXBean.OrderProductListBean.CommentBean allOrderPlCommentVoTemp = allOrderPlCommentVos.get(i);
                    AllOrderPlOPLVo allOrderPlOPLVoTemp = new AllOrderPlOPLVo();
                    allOrderPlOPLVoTemp.setContent(allOrderPlCommentVoTemp.getContent());
                    allOrderPlOPLVoTemp.setScore(allOrderPlCommentVoTemp.getScore());
                    //商品图片
                    allOrderPlOPLVoTemp.setImage(commentHXBean.getOrder_product_list().get(commentProductIndexes.get(i)).getImage());
                    List<AllOrderPlOPLTLVo> allOrderPlOPLTLVoList = new ArrayList<AllOrderPlOPLTLVo>();
                    if (allOrderPlCommentVoTemp.getTag_list() != null) {
                        // Existing tags are plain strings, so each becomes a tag object carrying
                        // only its value.
                        for (String tagStr : allOrderPlCommentVoTemp.getTag_list()) {
                            AllOrderPlOPLTLVo allOrderPlOPLTLVo = new AllOrderPlOPLTLVo();
                            allOrderPlOPLTLVo.setValue(tagStr);
                            allOrderPlOPLTLVoList.add(allOrderPlOPLTLVo);
                        }
                    }
                    allOrderPlOPLVoTemp.setTag_list(allOrderPlOPLTLVoList);
                    allOrderPlOPLVoTemp.setHasImg(allOrderPlCommentVoTemp.getHas_image());
                    allOrderPlOPLVoTemp.setAttachment_list(allOrderPlCommentVoTemp.getAttachment_list());
                    allOrderPlOPLVoListTemp.add(allOrderPlOPLVoTemp);
                }
                // The shared list is replaced, so uncommented rows parsed in the same response
                // stop being shown once any comment exists.
                allOrderPlOPLVoList.clear();
                allOrderPlOPLVoList.addAll(allOrderPlOPLVoListTemp);
                goodsCommentAdapter.notifyDataSetChanged();
                // A fresh layout manager and the HX adapter replace the editable adapter for
                // display.
                activity_all_order_ly_all.setLayoutManager(new LinearLayoutManager(this));
                GoodsCommentAdapterHX goodsCommentAdapterHX = new GoodsCommentAdapterHX(R.layout.activity_all_order_pl_wpl, allOrderPlOPLVoList, this);
                activity_all_order_ly_all.setAdapter(goodsCommentAdapterHX);

                // The submit button is hidden in both outcomes, whether or not building the rows
                // threw.
                activity_all_order_sqth_btn_fbpl.setVisibility(View.GONE);


            } catch (Exception e) {
                e.printStackTrace();
                activity_all_order_sqth_btn_fbpl.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the submit request from the current rows. A store JSON holds the three star ratings,
     * and a product JSON array has one entry per row with content, ids, score, image URLs and
     * selected tag ids. It then posts to ALL_ORDER_PL_TJ.
     */
    public void getAllOrderPlMsg(AllOrderPlOPLVo allOrderPlOPLVoT, String temp1, String temp2, String temp3, String temp4, String temp5) {
        try {
            RequestParams reParams = APPRestClient.getRequestParams();
            // order_id is taken from the first row. An empty list throws here, the outer catch
            // prints it and hides the progress dialog, and no request is sent.
            reParams.addBodyParameter("order_id", allOrderPlOPLVoList.get(0).getOrder_id());
            List<AllOrderPlOPLTLVo> allOrderPlOPLTLVoList = new ArrayList<AllOrderPlOPLTLVo>();
            // Ratings are cast to int, so a 4.5-star rating is sent as "4".
            ComStoreBean comStoreBeanTemp = new ComStoreBean((int) rs1.getRating() + "", (int) rs2.getRating() + "", (int) rs3.getRating() + "");
            String jsonStoreString = new Gson().toJson(comStoreBeanTemp);
            reParams.addBodyParameter("store", jsonStoreString);
            List<ComProBean> comProBeanList = new ArrayList<ComProBean>();
            int recycleViewAdapterIndex = 0;
            //知道是第几行点击的 然后加入对应的的集合
            for (int i = 0; i < allOrderPlOPLVoList.size(); i++) {
                AllOrderPlOPLVo allOrderPlOPLVoTemp = allOrderPlOPLVoList.get(i);
                ComProBean comProBeanT = new ComProBean();
                comProBeanT.setContent(allOrderPlOPLVoTemp.getContent());
                comProBeanT.setPid(allOrderPlOPLVoTemp.getPid());
                // relation_id carries the row's product_id, and pid carries the row's own pid.
                comProBeanT.setRelation_id(allOrderPlOPLVoTemp.getProduct_id());
                comProBeanT.setScore(allOrderPlOPLVoTemp.getScore());
                // Image URLs are attached only after uploads have filled list. In the no-picture
                // path list is empty, so no row gets images_id_str.
                if (list != null && list.size() > 0 && goodsCommentAdapter != null && goodsCommentAdapter.getImgData() != null && goodsCommentAdapter.getImgData().size() > 0) {
                    // Assumes one GridImageAdapter per row at the same index. A shorter adapter
                    // list throws here, and the outer catch hides the dialog without sending.
                    int sizeSize = goodsCommentAdapter.getImgData().get(i).getData().size();
                    List<String> imgs = new ArrayList<String>();
                    // With per-row sizes 2, 0 and 3 and list [a, b, c, d, e], row 0 gets [a, b],
                    // row 1 gets [] and row 2 gets [c, d, e]. An index past the end of list adds
                    // "" for that picture instead.
                    for (int j = recycleViewAdapterIndex; j < sizeSize + recycleViewAdapterIndex; j++) {
                        try {
                            imgs.add(list.get(j));
                        } catch (Exception e) {
                            imgs.add("");
                        }

                    }
                    comProBeanT.setImages_id_str(imgs);
                    recycleViewAdapterIndex = recycleViewAdapterIndex + sizeSize;
                }
                List<AllOrderPlOPLTLVo> AllOrderPlOPLTLVoList = allOrderPlOPLVoTemp.getTag_list();
                List<String> lists = new ArrayList<>();
                // Only tags the user selected are sent, by tag id.
                if (AllOrderPlOPLTLVoList != null && AllOrderPlOPLTLVoList.size() > 0) {
                    for (AllOrderPlOPLTLVo allOrderPlOPLTLVo : AllOrderPlOPLTLVoList) {
                        if (allOrderPlOPLTLVo.isSelect()) {
                            lists.add(allOrderPlOPLTLVo.getTag_id());
                        }
                    }
                }
                // A row with no tags, or none selected, sends an empty id list.
                comProBeanT.setTag_id_str(lists);
                comProBeanList.add(comProBeanT);
                //评分
                RatingStarView ratingStarView = (RatingStarView) goodsCommentAdapter.getViewByPosition(i, R.id.rsv_rating);
                if (ratingStarView != null) {
                    comProBeanT.setScore(ratingStarView.getRating() + "");
                }
            }
            String jsonPro = new Gson().toJson(comProBeanList);
            reParams.addBodyParameter("product", jsonPro);
            // Unlike the load request, onStart shows no dialog here, because the upload path has
            // already shown and hidden it.
            new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_PL_TJ, reParams, new RequestCallBack<String>() {
                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    try {
                        if (arg0.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(arg0.result.toString()).getAsJsonObject();
                            if (json.has("err_code")) {
                                // Success closes the screen. 30001 with err_dom "2" opens
                                // MainActivity with err_msg as SHOP_ID.
                                if (json.get("err_code").getAsString().equals("0")) {
                                    finish();
                                } else if (json.get("err_code").getAsString().equals("30001")) {
                                    if (json.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", json.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (json.get("err_dom").getAsString().equals("1")) {
                                    }
                                }

                            }
                            // Any err_msg is toasted via toString, so a string message is shown
                            // with its JSON quotes.
                            if (json.has("err_msg")) {
                                ToastTools.showShort(json.get("err_msg").toString());
                            }
                        }
                    } catch (Exception e) {

                    } finally {
                        // The dialog is hidden after every success callback, including when
                        // parsing throws.
                        hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {//上一个的到的requestcode

                case SelectPictureConstant.TAKE_PICTURE://拍照获得压缩图片
                    Bitmap bitmaps = null;
                    // The capture is read from a fixed image.PNG in external storage, and not from
                    // the timestamped name stored by showPhotoDialog.
                    String uri0 = Environment.getExternalStorageDirectory() + "/image.PNG";
                    bitmaps = BitmapFactory.decodeFile(uri0);
                    // Each side is divided by 5, so a 4000 x 3000 photo becomes 800 x 600. The
                    // original is then recycled to free its memory.
                    Bitmap zoomBitmap0 = ImageTools.zoomBitmap(bitmaps, bitmaps.getWidth() / 5, bitmaps.getHeight() / 5);
                    bitmaps.recycle();
                    //修改某个照片的view 然后集合的List<String>的位置的
                    if (which_pos < 4) {
                        imageViews.get(whitchImage).get(which_pos).setImageBitmap(zoomBitmap0);
                        imageViews.get(whitchImage).get(which_pos + 1).setVisibility(View.VISIBLE);

                    } else {
                        imageViews.get(whitchImage).get(which_pos).setImageBitmap(zoomBitmap0);
                    }
                    uploadTag = 1;
                    // The reduced bitmap is saved under a name made from the current time in
                    // milliseconds.
                    ImageTools.savePhotoToSDCard(zoomBitmap0, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
                    break;
                case SelectPictureConstant.CHOOSE_PICTURE://从相册获取
                    Bitmap bitmap = null;
                    ContentResolver resolver = getContentResolver();
                    //照片的原始资源地址
                    Uri originalUri = data.getData();
                    try {
                        //使用ContentProvider通过URI获取原始图片
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        // A null bitmap leaves the slot unchanged.
                        if (bitmap == null)
                            break;

                        if (bitmap != null) {
                            //为防止原始图片过大导致内存溢出，这里先缩小原图显示，然后释放原始Bitmap占用的内存
                            Bitmap smallBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
                            //释放原始图片占用的内存，防止out of memory异常发生
                            bitmap.recycle();
                            if (which_pos < 4) {
                                imageViews.get(whitchImage).get(which_pos).setImageBitmap(smallBitmap);
                                imageViews.get(whitchImage).get(which_pos + 1).setVisibility(View.VISIBLE);
                            } else {
                                imageViews.get(whitchImage).get(which_pos).setImageBitmap(smallBitmap);
                            }
                            uploadTag = 1;

                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reached from both dialog choices. A data Intent means an album pick, and no data
                // means a camera capture, whose file is found again by the name stored in
                // preferences.
                case SelectPictureConstant.CROP://裁剪图片
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        SharedPreferences share2 = getSharedPreferences("temp", MODE_PRIVATE);
                        String tempName = share2.getString("tempName", "");
                        uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), tempName));
                    }

                    cropImage(uri, SelectPictureConstant.IMAGE_W, SelectPictureConstant.IMAGE_H, SelectPictureConstant.CROP_PICTURE);
                    break;
                // First tries the file at the returned Uri's path. When extras are present, their
                // "data" bitmap, returned because cropImage asks for return-data, replaces it in
                // either branch.
                case SelectPictureConstant.CROP_PICTURE://裁剪后设置图片
                    uri = null;
                    bitmap = null;
                    uri = data.getData();
                    if (uri != null) {
                        bitmap = BitmapFactory.decodeFile(uri.getPath());
                    }
                    if (bitmap == null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmap = extras.getParcelable("data");
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        }
                    } else {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmap = extras.getParcelable("data");
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        }
                    }

                    if (which_pos < 4) {
                        imageViews.get(whitchImage).get(which_pos).setImageBitmap(bitmap);
                        imageViews.get(whitchImage).get(which_pos + 1).setVisibility(View.VISIBLE);
                    } else {
                        imageViews.get(whitchImage).get(which_pos).setImageBitmap(bitmap);
                    }
                    uploadTag = 1;
                    break;
            }
        }
    }

    //调用系统的裁剪
    public void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Devices whose model name contains HUAWEI get a different aspect pair; all others get
        // 1:1.
        if (Build.MODEL.contains("HUAWEI")) {
            // 裁切的宽高比例
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            // 裁切的宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }

        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sends one picked file to SHOP_PERSONAL_CENTER_SCTP. The request parameters are built on the
     * calling thread, and the blocking send runs on the shared pool. index is the file's place in
     * the pick order from the submit click.
     */
    private void uploadFile(final File file, int index) {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("file", file, "image/JPEG");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = new APPRestClient().getHttpClient().sendSync(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_SCTP, reParams).readString();

                    if (result.contains("err_code")) {
                        JsonObject json = new JsonParser().parse(result).getAsJsonObject();
                        if (json.has("err_code")) {
                            //返回结果
                            JsonElement err_code = json.get("err_code");
                            if (err_code.getAsString().equals("0")) {
                                // The success path also needs err_dom to be present. Without it,
                                // no URL is stored, imgmMaps never reaches imgsSize, and no submit
                                // follows.
                                if (json.has("err_dom")) {
                                    //返回信息
                                    List<String> listUrl = new ArrayList<String>();
                                    JsonElement err_msg = json.get("err_msg");
                                    // err_msg holds the uploaded path. toString keeps JSON quotes
                                    // around a string value, so they are stripped before storing.
                                    // index is the file's position in the picked order, so
                                    // each URL is kept under it and list is built in that order.
                                    boolean allUploaded = false;
                                    synchronized (imgmMaps) {
                                        uploadFinishUrl = err_msg.toString().replace("\"", "");
                                        imgmMaps.put(index, uploadFinishUrl);
                                        if (imgmMaps.size() == imgsSize) {
                                            list.clear();
                                            for (int k = 0; k < imgsSize; k++) {
                                                list.add(imgmMaps.get(k));
                                            }
                                            allUploaded = true;
                                        }
                                    }
                                    // The submit call is started only once every position has a
                                    // URL, so it fires once, after every picked file has come
                                    // back with err_code 0, and it runs on this pool thread.
                                    if (allUploaded) {
                                        hideProgressDialog();
                                        getAllOrderPlMsg(allOrderPlOPLVo, temp1, temp2, temp3, temp4, temp5);
                                    }
                                }

                            } else if (err_code.getAsString().equals("30001")) {
                                if (json.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("SHOP_ID", json.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (json.get("err_dom").getAsString().equals("1")) {

                                }
                            } else {
                                // Any other error code shows err_msg from the pool thread, and
                                // that index never gets a URL, so this round ends without a
                                // submit.
                                ToastTools.showShort(json.get("err_msg").toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A thrown upload hides the dialog while other uploads may still be running.
                    // The count is never reached, so nothing is submitted until the button is
                    // pressed again.
                    hideProgressDialog();
                }
            }
        });

    }

    /**
     * Sets up one picture grid: 4 columns, 8 dp converted to pixels between cells, no edge
     * spacing, and at most 9 pictures. The new adapter is stored in mAdapter, replacing any
     * earlier one.
     */
    private void initImgRcv(RecyclerView RecyclerView2) {
        RecyclerView2.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        int spanCount = 4;
        int spacing = 8;
        boolean includeEdge = false;
        RecyclerView2.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(this, spacing), includeEdge));

        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(9);
        RecyclerView2.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a picked item opens a preview chosen by its MIME type: the external
                // video player, the audio player, or otherwise a gallery preview starting at the
                // tapped position.
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(AllOrderPlActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(PicSelectUtil.getWeChatStyle(AllOrderPlActivity.this))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(AllOrderPlActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(AllOrderPlActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(PicSelectUtil.getWeChatStyle(AllOrderPlActivity.this))
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// Orientation
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                // The add cell opens the same picker as onAddPicClickListener.
                onAddPicClickListener.onAddPicClick();
            }
        });

    }

    /**
     * Opens the picture selector for images only, in multiple mode, up to 9. The current mAdapter
     * data is passed in so earlier picks show as selected. The result goes to a MyResultCallback
     * bound to that adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //这里是添加图片点击的事件
            PictureSelector.create(AllOrderPlActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                    .isPageStrategy(true)// 是否开启分页策略 & 每页多少条；默认开启
                    .setPictureStyle(PicSelectUtil.getWeChatStyle(AllOrderPlActivity.this))
                    .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(AllOrderPlActivity.this, PicSelectUtil.getWeChatStyle(AllOrderPlActivity.this).isChangeStatusBarFontColor))// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                    .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                    .isWithVideoImage(true)// 是否多张图片和视频一起选择
                    .isMaxSelectEnabledMask(false)// 是否显示已选数量和总数 and 蒙层展示 默认否
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 当未选择图片时，直接点击按钮，是否可以直接返回
                    .closeAndroidQChangeWH(true)//如果图片或视频不想进行device-independent pixels转换则以此参数为准
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏或竖屏 SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_PORTRAIT
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击放大动画效果 默认true
                    .isEnableCrop(false)// 单选时是否可裁剪 默认false
                    .isCompress(false)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(90)//裁剪输出质量 默认100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));//结果回调
        }

    };

    /**
     * Receives the picker's result. The adapter is held weakly, so a pending callback does not
     * keep the grid adapter alive.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The picked list replaces the adapter's contents, so removals in the picker take
            // effect as well as additions.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            localMedia = result;
            // URLs from an earlier upload round no longer match the new selection, so they are
            // dropped.
            if (list != null) {
                list.clear();
            }

        }

        @Override
        public void onCancel() {

        }
    }

}
