/*
 * Renders a data-driven input form where each descriptor row becomes a text box, password box,
 * single-choice picker, multi-choice grid, image or video upload grid, province/city/district
 * picker, or phone number with a code button. The constructor turns each descriptor's string type
 * code into a numeric view type, and convert binds the row by that number. Several pieces of state
 * live on the adapter rather than the row: the address labels and chosen codes, the countdown
 * timer and its button, the two media grid adapters, and the uploaded URL lists mImgs and mVedios.
 * Because each of these fields holds one instance, the row of that kind bound most recently is the
 * one they point at. Picking media goes through the selector library, and MyResultCallback then
 * replaces the grid's contents and uploads each file.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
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
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Row view types are the numbers registered with addItemType in the constructor, and convert
 * switches on the same numbers.
 */
public class HomeInputAdapter extends BaseMultiItemQuickAdapter<InputModuleBean.ContentBean, BaseViewHolder> {

    private Activity mActivity;
    private boolean isMySelf;
    private SocialConfigBean mSocialConfigBean;

    /**
     * Rewrites fieldType on every descriptor before any row is bound, so data must not be null,
     * and a null type code throws a NullPointerException from the string switch.
     */
    public HomeInputAdapter(List<InputModuleBean.ContentBean> data) {
        super(data);
        // Layouts 5 and 9 are the same upload grid; convert tells them apart by view type and
        // opens the video gallery only for 9. No layout is registered for 2.
        addItemType(0, R.layout.layout_item_text_input);
        addItemType(1, R.layout.layout_item_text_pwd_input);
        addItemType(3, R.layout.layout_item_pull_input);
        addItemType(4, R.layout.layout_item_duoxuan_input);
        addItemType(5, R.layout.layout_item_img_input);
        addItemType(6, R.layout.layout_item_address_input);
        addItemType(7, R.layout.layout_item_text_content_input);
        addItemType(8, R.layout.layout_item_phone_input);
        addItemType(9, R.layout.layout_item_img_input);
        // Example: type code "10" gives fieldType 9 (video upload), and "8" gives 7 (multi-line
        // text). A code outside "1" to "10" leaves fieldType as it was.
        for (InputModuleBean.ContentBean contentBean : data) {
            switch (contentBean.getType()) {
                case "1":
                    contentBean.setFieldType(0);
                    break;
                case "2":
                    contentBean.setFieldType(1);
                    break;
                case "3":
                    contentBean.setFieldType(3);
                    break;
                case "4":
                    contentBean.setFieldType(4);
                    break;
                case "5":
                    contentBean.setFieldType(5);
                    break;
                // Codes "3" and "6" both map to 3, so both render as the single-choice picker row.
                case "6":
                    contentBean.setFieldType(3);
                    break;
                case "7":
                    contentBean.setFieldType(6);
                    break;
                case "8":
                    contentBean.setFieldType(7);
                    break;
                case "9":
                    contentBean.setFieldType(8);
                    break;
                case "10":
                    contentBean.setFieldType(9);
                    break;
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean item) {
        try {
            // A null or non-numeric max throws NumberFormatException, which the catch at the end
            // swallows, so that row is left with whatever the recycled view last showed. Example:
            // max "20" caps a text field at 20 characters, while "0" adds no cap.
            int max = Integer.parseInt(item.getMax());
            // The first default value is used differently per row: as a hint for text rows, as the
            // preselected option name for pickers, as prefilled text for address and phone rows.
            // The whole list goes to the multi-choice grid.
            List<String> default_value = item.getDefault_value();
            switch (helper.getItemViewType()) {
                case 0:
                case 1:
                case 7:
                    // View types 0, 1 and 7 share the et_value, tv_name and star ids and differ
                    // only in layout.
                    EditText et_value = helper.getView(R.id.et_value);
                    //最多输入字数
                    if (max > 0)
                        et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                    helper.setText(R.id.tv_name, item.getTitle() + "");
                    // The default is only a hint, so the field itself stays empty until the user
                    // types.
                    if (default_value.size() > 0)
                        et_value.setHint(default_value.get(0) + "");
                    // setGone(true) hides the required-field star, so the star is visible only
                    // when isRequired() is true.
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    break;
                case 3:
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    helper.setText(R.id.tv_name, item.getTitle() + "");

                    //设置默认选中
                    if (default_value.size() > 0) {
                        // Defaults are matched on option name, but the option's value is what gets
                        // displayed. Example: default "a" and option {name "a", value "Apple"}
                        // shows "Apple". With no match the label keeps its layout text.
                        String s = default_value.get(0);

                        for (InputModuleBean.ContentBean.OptionArrBean option : item.getOptionArr()) {
                            if (s.equals(option.getName())) {
                                helper.setText(R.id.tv_value, option.getValue() + "");
                                break;
                            }
                        }
                    }
                    // A new picker is built on every bind so the click listener always opens the
                    // options of the item currently in this row.
                    OptionsPickerView pvOptions = initSelect(item, helper);
                    helper.getView(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvOptions.show();
                        }
                    });
                    break;
                case 4:
                    helper.setText(R.id.tv_name, item.getTitle() + "");
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    List<String> default_values = item.getDefault_value();
                    // Options are laid out two per row; a fresh DuoxuanAdapter with this item's
                    // options and defaults replaces any earlier one when the row is rebound.
                    RecyclerView rcv_select = helper.findView(R.id.rcv_select);
                    rcv_select.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    DuoxuanAdapter duoxuanAdapter = new DuoxuanAdapter(R.layout.layout_item_duoxuan, item.getOptionArr(), default_values);
                    rcv_select.setAdapter(duoxuanAdapter);
                    break;
                case 5:
                case 9:
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    helper.setText(R.id.tv_name, item.getTitle() + "");
                    RecyclerView rev_img = helper.getView(R.id.rev_img);
                    // Passing true for view type 9 switches the grid, gallery filter and result
                    // list to video.
                    initImgRcv(rev_img, helper.getItemViewType() == 9, item);
                    break;
                case 6:
                    // Recreated on each bind of an address row; the three query methods read this
                    // field when their dialogs open.
                    databaseUtil = new DatabaseUtil(getContext());
                    if (default_value.size() > 0)
                        helper.setText(R.id.et_value_address, "" + default_value.get(0));
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    // Kept in fields so showAddressView's click handler can write the chosen names
                    // back into these labels.
                    activity_change_address_province = helper.getView(R.id.tv_value_province);
                    activity_change_address_city = helper.getView(R.id.tv_value_city);
                    activity_change_address_area = helper.getView(R.id.tv_value_area);
                    activity_change_address_province.setOnClickListener(new View.OnClickListener() {//省份
                        @Override
                        public void onClick(View v) {
                            queryProvince();
                        }
                    });
                    activity_change_address_city.setOnClickListener(new View.OnClickListener() {//城市
                        @Override
                        public void onClick(View v) {
                            // Reads provincePcode at click time, so before a province is chosen it
                            // queries with the initial empty code.
                            queryCity(provincePcode);
                        }
                    });
                    activity_change_address_area.setOnClickListener(new View.OnClickListener() {//区县
                        @Override
                        public void onClick(View v) {
                            queryArea(cityPcode);
                        }
                    });
                    break;
                case 8:
                    helper.setText(R.id.tv_name, item.getTitle() + "");

                    if (default_value.size() > 0)
                        helper.setText(R.id.et_value, default_value.get(0) + "");

                    // The phone number and the code input each have their own star, both tied to
                    // the same required flag.
                    helper.setGone(R.id.tv_star_phone, item.isRequired() ? false : true);
                    helper.setGone(R.id.tv_star_phone_code, item.isRequired() ? false : true);
                    // Stored in a field because the countdown task and getCode update this button
                    // after the bind returns.
                    tv_getcode = helper.getView(R.id.tv_getcode);
                    EditText phone = helper.getView(R.id.et_value);
                    // Only an empty number is rejected; any other text is sent as typed.
                    tv_getcode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String str = phone.getText().toString();
                            if (str.isEmpty()) {
                                ToastTools.showShort("请输入手机号~");
                                return;
                            }
                            getCode(str);
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Button of the most recently bound phone row; MyTimerTask and getCode change its text, colour
     * and enabled state.
     */
    private TextView tv_getcode;


    /**
     * Created lazily by startCount and set back to null by the task when the countdown ends.
     */
    Timer timer = null;
    private MyTimerTask task = null;

    /**
     * Counts down from 60, one tick per timer period. Each tick is posted to the UI thread because
     * it touches views, and getContext() must be an Activity for that cast to work.
     */
    private class MyTimerTask extends TimerTask {

        int recLen = 60;

        @Override
        public void run() {
            ((Activity) getContext()).runOnUiThread(new Runnable() {// UI thread
                @Override
                public void run() {
                    // Decremented inside the UI runnable, so recLen is only changed on the main
                    // thread. Starting at 60, the 60th tick brings it to 0 and ends the countdown,
                    // about 60 seconds after the first tick.
                    recLen--;
                    tv_getcode.setTextColor(getContext().getColor(R.color.gray_bg));
                    tv_getcode.setText("验证码已发送");
                    if (recLen == 0) {
                        // Cancelling the Timer also stops this task; a cancelled java.util.Timer
                        // rejects new schedules, so nulling it makes startCount build a new one
                        // next time.
                        timer.cancel();
                        timer = null;
                        tv_getcode.setTextColor(getContext().getColor(R.color.white));
                        tv_getcode.setText("获取验证码");
                        // Re-enables the button that getCode disabled on success, allowing another
                        // request.
                        tv_getcode.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Reuses a running Timer, but cancels any previous task first so two countdowns never tick on
     * the same button at once.
     */
    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }

        if (task != null) {
            task.cancel();
            task = null;
        }

        task = new MyTimerTask();
        // First tick after one second, then one every second.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Requests a code for the given number through PublicController. The context must be a
     * BABaseActivity for the progress dialog casts. On success the button is disabled and the
     * countdown starts; on failure the button stays enabled and only the message is shown.
     */
    private void getCode(String str) {
        ((BABaseActivity) getContext()).showProgressDialog();
        new PublicController().getSentMsg(str, new IServiece.IString() {
            @Override
            public void success(String s) {
                ((BABaseActivity) getContext()).hideProgressDialog();
                tv_getcode.setEnabled(false);
                startCount();
                ToastTools.showShort(s);
            }

            @Override
            public void faied(String s) {
                ((BABaseActivity) getContext()).hideProgressDialog();
                ToastTools.showShort(s);
            }
        });
    }


    /**
     * The constructor writes the adapter into the outer field mAdapterWeakReference, not into a
     * field of its own, so creating a callback for one grid replaces the reference set for the
     * other.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The returned list is the whole selection, since the gallery is seeded with the
            // grid's current data, so the grid is replaced rather than appended to.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            ((BABaseActivity) getContext()).showProgressDialog();


            // The first item's type decides which URL list is cleared; every file in the result is
            // then uploaded again, so the list is refilled from scratch. An empty or null result
            // clears nothing.
            if (result != null && result.size() > 0) {
                if (PictureMimeType.getMimeType(result.get(0).getMimeType()) == PictureConfig.TYPE_VIDEO) {
                    mVedios.clear();
                } else {
                    mImgs.clear();
                }
            }
            for (LocalMedia localMedia : result) {
                // On Android Q and above the upload reads the sandbox copy path, so items without
                // one are not uploaded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && localMedia.getAndroidQToPath() == null)
                    continue;


                // Each file is uploaded in its own request, and the callbacks may arrive in any
                // order, so URLs are appended in completion order rather than selection order.
                ProductController productController = new ProductController();
                productController.fileUpload(new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? localMedia.getAndroidQToPath() : localMedia.getPath()), localMedia.getMimeType(), new IServiece.IFlieUpload() {
                    @Override
                    public void onFailure(String msg) {
                        ((BABaseActivity) getContext()).hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(FileUploadBean beans) {

                        // The dialog is hidden when the URL count reaches the selection size.
                        // Example: three images picked, and the third successful upload hides it.
                        if (PictureMimeType.getMimeType(localMedia.getMimeType()) == PictureConfig.TYPE_VIDEO) {
                            mVedios.add(beans.getErr_msg().getUrl());
                            if (mVedios.size() == result.size()) {
                                ((BABaseActivity) getContext()).hideProgressDialog();
                            }
                        } else {
                            mImgs.add(beans.getErr_msg().getUrl());
                            if (mImgs.size() == result.size()) {
                                ((BABaseActivity) getContext()).hideProgressDialog();
                            }
                        }


                    }
                });

            }
        }

        @Override
        public void onCancel() {
            // Cancelling the gallery changes nothing; the grid and URL lists keep their previous
            // contents.
            System.out.println();
        }
    }

    /**
     * Filled by MyResultCallback with the URLs returned by the upload service, one per
     * successfully uploaded image.
     */
    public List<String> mImgs = new ArrayList<>();
    /**
     * Same as mImgs but for video uploads; which list a file goes to depends on its mime type.
     */
    public List<String> mVedios = new ArrayList<>();

    /**
     * Builds a one-column picker from the option values; the chosen index options1 indexes the
     * same list, so the value, not the name, is written to tv_value.
     */
    private OptionsPickerView initSelect(InputModuleBean.ContentBean item, BaseViewHolder helper) {
        List<String> pickerList = new ArrayList<>();
        for (InputModuleBean.ContentBean.OptionArrBean option : item.getOptionArr()) {
            pickerList.add(option.getValue());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the row's label changes here; no field on the item is updated by the
                // selection.
                helper.setText(R.id.tv_value, pickerList.get(options1));

            }
        }).build();
        pvOptions.setPicker(pickerList);
        return pvOptions;
    }


    /**
     * 查询省市区
     */
    private String provinceName, cityName, areaName;
    /**
     * Assigned in convert for the address row; queryProvince, queryCity and queryArea read it and
     * need that row to have been bound first.
     */
    private DatabaseUtil databaseUtil;
    /**
     * Labels of the most recently bound address row, updated by showAddressView.
     */
    private TextView activity_change_address_province, activity_change_address_city, activity_change_address_area;
    /**
     * Parent codes passed to the next level's query; they start empty until a province or city is
     * picked.
     */
    private String provincePcode = "", cityPcode = "", areaPcode = "";


    /**
     * Level 1 lists all provinces.
     */
    private void queryProvince() {
        showAddressView(1, databaseUtil.queryProvince());
    }

    /**
     * City and district lists come from the same query keyed by the parent's code; only the type
     * passed to the dialog differs.
     */
    private void queryCity(String pcode) {
        showAddressView(2, databaseUtil.queryCityOrArea(pcode));
    }

    private void queryArea(String pcode) {
        showAddressView(3, databaseUtil.queryCityOrArea(pcode));
    }

    /**
     * type is the level being picked: 1 province, 2 city, 3 district. It decides which name and
     * code fields the clicked entry writes into.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        AlertDialogAddress mDialog = new AlertDialogAddress(getContext(), R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // Picking the same province again is ignored, so an already chosen city stays.
                    // A different province clears the city and resets both lower labels to their
                    // placeholder text.
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        activity_change_address_province.setText(provinceName);
                        // cityPcode and cityName are reset, so areaPcode keeps its old value
                        // until a new area is picked.
                        cityPcode = "";
                        cityName = null;
                        activity_change_address_city.setText("选择城市 ");
                        activity_change_address_area.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // A different city updates cityPcode for the district query and resets the
                    // district label; re-picking the same city keeps the district.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        activity_change_address_city.setText(cityName);
                        activity_change_address_area.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // District picks are not compared, so each pick overwrites the name and code.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    activity_change_address_area.setText(areaName);

                }
                // Any pick closes the dialog, whether or not the selection changed.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * One grid adapter per kind, replaced each time an image or video row is bound.
     */
    private GridImageAdapter mAdapter, mAdapter_vedio;
    /**
     * Shared by every MyResultCallback and overwritten by each new one.
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;

    /**
     * Sets up a four-column grid for selected media and wires the add tile to the gallery. A new
     * GridImageAdapter is created on each bind, so earlier selections are not carried into the
     * rebuilt grid.
     */
    private void initImgRcv(RecyclerView recyclerView, boolean isVedio, InputModuleBean.ContentBean item) {
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        // A recycled RecyclerView keeps its decorations across binds, so this check stops 8dp
        // spacing from being added again on each rebind.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getContext(), 8), false));
        // Shared by the grid's add tile and by onImgClick, so both open the same gallery.
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The gallery shows only videos or only images depending on isVedio, allows up to
                // the item's max selections, and starts with the grid's current items selected.
                // Cropping and compression are off. A non-numeric max throws here on click,
                // outside convert's try block.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create((Activity) getContext())
                        .openGallery(isVedio ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setLanguage(LanguageConfig.CHINESE)// 设置语言
                        .isPageStrategy(true)// 是否开启分页策略
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))// 动态自定义相册主题
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(getContext(),//裁剪
                                PicSelectUtil.getWeChatStyle(getContext()).isChangeStatusBarFontColor))
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                        .setRecyclerAnimationMode(-1)// 列表动画效果
                        .isWithVideoImage(true)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                        .minSelectNum(0)// 最小选择数量
                        .maxSelectNum(Integer.parseInt(item.getMax()))// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isOriginalImageControl(true)// 是否显示原图控制按钮
                        .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(isVedio ? mAdapter_vedio.getData() : mAdapter.getData())// 是否传入已选图片
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                ;
                // The callback receives the grid for the current mode so the results land in the
                // grid that opened the gallery.
                pictureSelectionModel.forResult(new MyResultCallback(isVedio ? mAdapter_vedio : mAdapter));
            }
        };
        // Only the field for this mode is replaced, so an image row and a video row can each keep
        // their own grid.
        if (isVedio) {
            mAdapter_vedio = new GridImageAdapter(getContext(), onAddPicClickListener);
            recyclerView.setAdapter(mAdapter_vedio);
            mAdapter_vedio.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int position) {
                    // The size check guards against a click arriving after the list was emptied.
                    // Previews open by mime type: videos and audio play from their own path, and
                    // anything else opens the image pager at this position.
                    List<LocalMedia> selectList = mAdapter_vedio.getData();
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (mimeType) {
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create((Activity) getContext())
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                break;
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create((Activity) getContext())
                                        .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                                break;
                            default:
                                // 预览图片
                                PictureSelector.create((Activity) getContext())
                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                        .openExternalPreview(position, selectList);
                                break;
                        }
                    }
                }

                @Override
                public void onImgClick() {
                    // Tapping the image area opens the gallery, the same as the add tile.
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);

            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int position) {
                    // Same preview dispatch as the video grid, but reading the image grid's data.
                    List<LocalMedia> selectList = mAdapter.getData();
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (mimeType) {
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create((Activity) getContext())
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                break;
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create((Activity) getContext())
                                        .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                                break;
                            default:
                                // 预览图片
                                PictureSelector.create((Activity) getContext())
                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                        .openExternalPreview(position, selectList);
                                break;
                        }
                    }
                }

                @Override
                public void onImgClick() {
                    // Same as in the video grid: opens the gallery for this grid's mode.
                    onAddPicClickListener.onAddPicClick();
                }
            });
        }
    }

    /**
     * A 16:9 ratio handed to the gallery builder's withAspectRatio; with cropping disabled it does
     * not change the returned files.
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;
}
