/*
 * Runs a form screen for an application with the following fields: name, phone, a province, city
 * and area picked from a local database, community and pickup details, opening hours, one photo
 * and a description. The routed status decides how the screen starts. For 1 or 2 the saved
 * application is fetched through UserController and loaded into the form, and for 1 the form is
 * covered by a non-clickable view and the submit button is hidden. Picking a photo uploads it at
 * once through ProductController and keeps the returned URL in imgUrl, which submission later
 * sends with the region codes and coordinates. The address pickers share provincePcode and
 * cityPcode, so each level lists the children of the level chosen above it.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：社区团购-团长申请
 */
@Route(path = "/app/CommunityCreateActivity")
public class CommunityCreateActivity extends BABaseActivity {

    /**
     * Set by ARouter injection from the Intent extra "status". A value of 1 loads the saved form
     * read-only, 2 loads it editable, and any other value leaves the form blank.
     */
    int status; //申请状态

    @BindView(R.id.et_real_name)
    EditText et_real_name;

    @BindView(R.id.et_phone_no)
    EditText et_phone_no;

    @BindView(R.id.et_address_province)
    TextView et_address_province;

    @BindView(R.id.et_address_city)
    TextView et_address_city;

    @BindView(R.id.et_address_area)
    TextView et_address_area;

    @BindView(R.id.et_community)
    EditText et_community;

    @BindView(R.id.et_address_ziti)
    EditText et_address_ziti;

    @BindView(R.id.et_address_ziti_name)
    EditText et_address_ziti_name;

    @BindView(R.id.et_wechat_no)
    EditText et_wechat_no;

    @BindView(R.id.et_open_date)
    TextView et_open_date;

    @BindView(R.id.et_close_date)
    TextView et_close_date;

    @BindView(R.id.et_job)
    EditText et_job;

    @BindView(R.id.et_user_num)
    EditText et_user_num;

    @BindView(R.id.et_commit_info)
    EditText et_commit_info;

    @BindView(R.id.cl_title)
    View cl_title;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.view_no_edit)
    View view_no_edit; //不可点击View

    @BindView(R.id.rcv_pic)
    RecyclerView rcv_pic;
    /**
     * Holds the photo grid, capped at one item by setSelectMax(1). It is created in initImgRcv,
     * and setUpInfo checks it for null before filling it.
     */
    private GridImageAdapter mAdapter;
    /**
     * Written by every MyResultCallback constructor, so the newest callback replaces it; the
     * callback reaches the adapter only through this reference.
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;

    /**
     * Created in initData; every province, city and area lookup and setUpInfo read from it, so
     * they rely on initData having run.
     */
    private DatabaseUtil databaseUtil;
    /**
     * The picker compares a new pick with provinceName and cityName to decide whether the levels
     * below must be cleared.
     */
    private String provinceName, cityName, areaName;
    /**
     * Holds the URL of the uploaded photo, set by a successful upload or by setUpInfo. Submission
     * is refused while it is empty.
     */
    private String imgUrl = "";
    /**
     * Region codes sent on submit. provincePcode and cityPcode are also the parent codes whose
     * children the city and area pickers list, so opening the city picker before a province passes
     * an empty code.
     */
    private String provincePcode = "", cityPcode = "", areaPcode = "";
    /**
     * Coordinates sent as text on submit. They come from the map result in onActivityResult or
     * from the saved application, and stay 0.0 if neither has set them.
     */
    private double lat, lng;
    private UserController userController;

    /**
     * Crop ratio given to the picker; cropping is switched off there with isEnableCrop(false), so
     * the ratio only matters once cropping is turned on.
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_community_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // Sets status from the Intent; getApplyInfo reads status, so injection has to happen
        // before that call.
        ARouter.getInstance().inject(this);
        // The phone field is prefilled from the stored user phone, and commitInfo never checks it
        // for emptiness.
        et_phone_no.setText(Constant.user_phone);
        initImgRcv(rcv_pic);

        cl_title.setBackgroundColor(Constant.getMaincolor());
        btn_commit.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        // Both getApplyInfo and commitInfo call this controller, so it must exist before either of
        // them runs.
        userController = new UserController();
    }

    @Override
    protected void initData() {
        databaseUtil = new DatabaseUtil(this);
        // setUpInfo resolves region codes through databaseUtil, so the database is created on the
        // line above before the fetch starts.
        getApplyInfo();
    }

    private void getApplyInfo() {
        // For any other status nothing is fetched and the form starts empty.
        if (status == 1 || status == 2) { //审核中状态或者审核通过状态
            userController.getApplyInfo(new IServiece.ITuanzApplyInfo() {
                @Override
                public void onSuccess(TuanzApplyInfoBean tuanzApplyInfoBean) {
                    try {
                        setUpInfo(tuanzApplyInfoBean);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(String errMsg) {

                }
            });
        }
    }

    /**
     * Status 1 lays the cover view over the form and hides submit; status 2 shows submit and
     * leaves the fields editable so the form can be changed and sent again.
     */
    private void setUpInfo(TuanzApplyInfoBean tuanzApplyInfoBean) {
        if (status == 1) {
            view_no_edit.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
        } else {
            view_no_edit.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        }

        // The saved province, city and county arrive as codes. Each code is looked up with
        // queryProvinceForCode and only the first match is used; a code with no match leaves that
        // text field and its Pcode as they were.
        List<AreaVo> provinceList = databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getProvince());
        if (provinceList != null && provinceList.size() > 0) {
            provinceName = provinceList.get(0).getName();
            provincePcode = provinceList.get(0).getPcode();
            et_address_province.setText(provinceName);
        }
        List<AreaVo> cityList =   databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getCity());
        if (cityList != null && cityList.size() > 0) {
            cityName = cityList.get(0).getName();
            cityPcode = cityList.get(0).getPcode();
            et_address_city.setText(cityName);
        }
        List<AreaVo> countyList =   databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getCounty());
        if (countyList != null && countyList.size() > 0) {
            areaName = countyList.get(0).getName();
            areaPcode = countyList.get(0).getPcode();
            et_address_area.setText(areaName);
        }

        // Concatenating with "" turns each value into text, so a null value shows as the word
        // "null" instead of throwing.
        et_real_name.setText(tuanzApplyInfoBean.getUser_name() + "");
        et_community.setText(tuanzApplyInfoBean.getAddress() + "");
        et_address_ziti.setText(tuanzApplyInfoBean.getAddress_detail() + "");
        et_address_ziti_name.setText(tuanzApplyInfoBean.getCommunity_name() + "");
        et_wechat_no.setText(tuanzApplyInfoBean.getWeixin_name() + "");
        et_open_date.setText(tuanzApplyInfoBean.getOpen_time() + "");
        et_close_date.setText(tuanzApplyInfoBean.getClose_time() + "");
        et_job.setText(tuanzApplyInfoBean.getProfession() + "");
        et_user_num.setText(tuanzApplyInfoBean.getPerson_num() + "");
        et_commit_info.setText(tuanzApplyInfoBean.getApply_description() + "");

        // A non-null saved image sets imgUrl, so a resubmission passes the photo check without a
        // new upload, and it is also placed in the grid as one LocalMedia for preview.
        String physicalImg = tuanzApplyInfoBean.getPhysical_image();
        if (physicalImg != null) {
            imgUrl = physicalImg;
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(physicalImg);
            list.add(media);

            if (mAdapter != null) {
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }
        }

        // The saved coordinates arrive as strings and are parsed here. Because this runs last, all
        // fields above are already filled if parsing throws.
        lat = Double.parseDouble(tuanzApplyInfoBean.getLat());
        lng = Double.parseDouble(tuanzApplyInfoBean.getLng());
    }

    @OnClick({R.id.iv_back, R.id.btn_commit, R.id.cl_open_date, R.id.cl_close_date,
            R.id.et_address_area, R.id.et_address_city, R.id.et_address_province, R.id.iv_location})
    public void onCusViewClicked(View v) {
        // The city and area pickers are given the current parent code, so what they list depends
        // on the level picked before.
        switch (v.getId()) {
            case R.id.et_address_province:
                queryProvince();
                break;
            case R.id.et_address_city:
                queryCity(provincePcode);
                break;
            case R.id.iv_location:
                display.goMap(null);
                break;
            case R.id.et_address_area:
                queryArea(cityPcode);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                commitInfo();
                break;
            case R.id.cl_open_date:
                setupDate(et_open_date);
                break;
            case R.id.cl_close_date:
                setupDate(et_close_date);
                break;
        }
    }

    /**
     * Fields are checked in a fixed order and the method stops at the first empty one with a
     * toast, so only one message shows at a time. Phone, job and user count are not checked.
     */
    private void commitInfo() {
        String realName = et_real_name.getText().toString();
        String phoneNo = et_phone_no.getText().toString();
        String province = et_address_province.getText().toString();
        String city = et_address_city.getText().toString();
        String area = et_address_area.getText().toString();
        String community = et_community.getText().toString();
        String addressZiti = et_address_ziti.getText().toString();
        String addressZitiName = et_address_ziti_name.getText().toString();
        String wechatNo = et_wechat_no.getText().toString();
        String openData = et_open_date.getText().toString();
        String closeData = et_close_date.getText().toString();
        String job = et_job.getText().toString();
        String userNum = et_user_num.getText().toString();
        String commitInfo = et_commit_info.getText().toString();

        if (realName.isEmpty()) {
            ToastTools.showShort("请输入姓名");
            return;
        }
        if (province.isEmpty()) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (city.isEmpty()) {
            ToastTools.showShort("请选择市");
            return;
        }
        if (area.isEmpty()) {
            ToastTools.showShort("请选择区");
            return;
        }
        if (area.isEmpty()) {
            ToastTools.showShort("请选择区");
            return;
        }
        if (community.isEmpty()) {
            ToastTools.showShort("请选择小区/楼盘");
            return;
        }
        if (addressZiti.isEmpty()) {
            ToastTools.showShort("请输入详细地址及门牌号");
            return;
        }
        if (addressZitiName.isEmpty()) {
            ToastTools.showShort("请输入自提点名称");
            return;
        }
        if (wechatNo.isEmpty()) {
            ToastTools.showShort("请输入微信号");
            return;
        }
        if (openData.isEmpty()) {
            ToastTools.showShort("请输入开始营业时间");
            return;
        }
        if (closeData.isEmpty()) {
            ToastTools.showShort("请输入结束营业时间");
            return;
        }
        // imgUrl is filled only after an upload succeeds or a saved image is loaded, so a photo
        // whose upload is still running or has failed stops submission here.
        if (imgUrl.isEmpty()) {
            ToastTools.showShort("请上传门头照片");
            return;
        }

        if (commitInfo.isEmpty()) {
            ToastTools.showShort("请填写申请说明");
            return;
        }

        // The dialog is hidden in both callbacks. Success shows the server message and closes the
        // screen, while failure keeps the form open for another try.
        showProgressDialog();
        // Sends the region codes, not the names on screen. lat and lng go as text; for example
        // 30.5 becomes "30.5", and an unset value becomes "0.0".
        userController.applyCommunityLeader(realName, phoneNo, provincePcode, cityPcode,
                areaPcode, community, lat+"", lng + "", addressZitiName, addressZiti,
                wechatNo, job, userNum, commitInfo, imgUrl, openData, closeData, new IServiece.ICheckCode() {
                    @Override
                    public void onSuccess(String message) {
                        hideProgressDialog();
                        ToastTools.showShort(message);
                        finish();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        hideProgressDialog();
                        ToastTools.showShort(errMsg);
                    }
                });
    }

    /**
     * Opens a picker that shows only the hour and minute columns, the fourth and fifth flags in
     * the array. The chosen time is written into the given TextView as HH:mm, so 9:05 in the
     * morning becomes "09:05".
     */
    private void setupDate(TextView textView) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat hmSDF = new SimpleDateFormat("HH:mm");
                String hmString = hmSDF.format(date);
                textView.setText(hmString);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();

        pvTime.show();
    }


    /**
     * Lists every province from the database; type 1 tells the dialog that a pick updates the
     * province.
     */
    private void queryProvince() {
        List<AreaVo> provinces = databaseUtil.queryProvince();
        showAddressView(1, provinces);
    }

    /**
     * Lists the children of pcode; the click handler passes provincePcode here to get cities.
     */
    private void queryCity(String pcode) {
        List<AreaVo> citys = databaseUtil.queryCityOrArea(pcode);
        showAddressView(2, citys);
    }

    /**
     * Receives cityPcode from the click handler and lists its children as areas, type 3.
     */
    private void queryArea(String pcode) {
        List<AreaVo> areas = databaseUtil.queryCityOrArea(pcode);
        showAddressView(3, areas);
    }

    /**
     * type chooses the level a pick updates: 1 is province, 2 is city and 3 is area. A different
     * province clears cityPcode, cityName and the city and area text, and a different city clears
     * the area text. Picking the same name again changes nothing below it.
     */
    private void showAddressView(final int type, final List<AreaVo> strList) {
        final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
            @Override
            public void onItemClick(int position) {
                if (type == 1) {//province
                    if (!strList.get(position).getName()
                            .equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position)
                                .getPcode();
                        et_address_province.setText(provinceName);
                        cityPcode = "";
                        cityName = "";
                        et_address_city.setText("");
                        et_address_area.setText("");
                    }
                } else if (type == 2) {//city
                    if (!strList.get(position).getName()
                            .equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        et_address_city.setText(cityName);
                        et_address_area.setText("");
                    }
                } else if (type == 3) {//Area
                    // Area picks always overwrite the stored area, with no same-name check,
                    // because no level sits below them.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    et_address_area.setText(areaName);
                }

                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries a BaiduAddress.ResultsBean under "UserAddressVo". Its location
        // replaces lat and lng, and its name fills the community field; a result without a
        // location keeps the old coordinates but still sets the name.
        if (requestCode == 2 && data != null) { //地址返回
            BaiduAddress.ResultsBean addressResult = (BaiduAddress.ResultsBean) data.getSerializableExtra("UserAddressVo");
            if (addressResult != null) {
                BaiduAddress.ResultsBean.LocationBean location = addressResult.getLocation();
                if (location != null) {
                    lat = location.getLat();
                    lng = location.getLng();
                }
                et_community.setText(addressResult.getName());
            }
        }
    }

    /**
     * 图片上传
     *
     * @param mRecyclerView
     */
    private void initImgRcv(RecyclerView mRecyclerView) {
        // Four-column grid whose 8dp spacing is converted to pixels for the current screen.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // The add cell opens the gallery for images, with the camera allowed, at most one pick, no
        // crop and no compression. It passes what the grid already holds as the current selection
        // and sends the outcome to MyResultCallback.
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel model = PictureSelector.create(CommunityCreateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPageStrategy(true)
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this))
                        //设置裁剪样式
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(CommunityCreateActivity.this, PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this).isChangeStatusBarFontColor));
                model.setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(false)
                        .minSelectNum(0)// 最小选择数量
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时，点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//Android Q版本下是否需要取原图宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(false)
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(mAdapter.getData())// 是否传入已选图片
                        .cutOutQuality(90)// 裁剪输出质量 默认100
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));
            }
        };

        // The adapter is created after the listener, which reads mAdapter only when tapped, so the
        // field is already set by the time it is used.
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Limits the grid to one photo, matching maxSelectNum(1) in the picker.
        mAdapter.setSelectMax(1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                // Video and audio get their own preview; everything else is previewed as an
                // image.
                if (selectList.size() > 0) {
                    // Video plays from getAndroidQToPath when that is set and from getPath
                    // otherwise. Audio uses getAndroidQToPath only when the path is a content URI.
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(CommunityCreateActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(CommunityCreateActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(CommunityCreateActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                // Tapping the shown image reopens the same picker as the add cell, so the user can
                // replace the photo.
                onAddPicClickListener.onAddPicClick();
            }
        });
    }

    /**
     * Takes the picker's result, shows it in the grid and uploads the first item right away,
     * storing the returned URL in imgUrl. The picker allows one item and is set not to return an
     * empty selection, so only result.get(0) is read.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

            showProgressDialog();
            LocalMedia media = result.get(0);
            // From API 29 the file is opened from getAndroidQToPath and below that from getPath.
            // The item's MIME type is sent along with the file.
            new ProductController().fileUpload(new File(Build.VERSION.SDK_INT>=29?media.getAndroidQToPath():media.getPath()), media.getMimeType(), new IServiece.IFlieUpload() {
                @Override
                public void onSuccess(FileUploadBean fileUploadBean) {
                    // The URL is read from the err_msg part of the response. On failure imgUrl is
                    // left as it was and the error message is shown.
                    imgUrl = fileUploadBean.getErr_msg().getUrl();
                    hideProgressDialog();
                }

                @Override
                public void onFailure(String errMsg) {
                    hideProgressDialog();
                    ToastTools.showShort(errMsg);
                }
            });
        }

        @Override
        public void onCancel() {
            System.out.println();
        }
    }
}
