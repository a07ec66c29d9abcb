/*
 * Lets a user apply to open a store. It loads the application page from LiveTeamController and
 * shows or hides the form according to the returned apply status. It collects store, address,
 * category, bank and identity fields plus three uploaded pictures, and submits them through
 * liveApplyStore. initGui must run before initAction and initData, because it creates the database
 * helper, upload helper, controller and category popup those steps use. A picture upload goes from
 * a click through requestPermission, permissionSuccess, the chooser dialog and onActivityResult
 * back into the upload callback, where choosePicNumber decides which slot gets the returned URL;
 * address pickers go province, city, then area, each choice clearing the levels below it.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.StoreApplyInfo;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.utils.view.LiveCatagrayPopupWindow;

import java.util.List;

/**
 * The open-store application screen. The base class declares the layout and init hooks overridden
 * here and provides the progress dialog, permission requests and the activity and display helpers
 * this class uses.
 */
public class LiveOpenStoreActivity extends BABaseActivity {

    @BindView(R.id.btn_open_store_back)
    ImageView btnOpenStoreBack;
    @BindView(R.id.iv_open_store_bg)
    ImageView ivOpenStoreBg;
    @BindView(R.id.et_open_store_name)
    EditText etOpenStoreName;
    @BindView(R.id.btn_open_store_addr_province)
    TextView btnOpenStoreAddrProvince;
    @BindView(R.id.btn_open_store_addr_city)
    TextView btnOpenStoreAddrCity;
    @BindView(R.id.btn_open_store_addr_area)
    TextView btnOpenStoreAddrArea;
    @BindView(R.id.et_open_store_addr_detail)
    EditText etOpenStoreAddrDetail;
    @BindView(R.id.btn_tv_open_store_cat1)
    TextView btnTvOpenStoreCat1;
    @BindView(R.id.btn_tv_open_store_cat2)
    TextView btnTvOpenStoreCat2;
    @BindView(R.id.et_open_store_bank_name)
    EditText etOpenStoreBankName;
    @BindView(R.id.et_open_store_card_no)
    EditText etOpenStoreCardNo;
    @BindView(R.id.et_open_store_bank_people)
    EditText etOpenStoreBankPeople;
    @BindView(R.id.et_open_store_identify_number)
    EditText etOpenStoreIdentifyNumber;
    @BindView(R.id.iv_open_store_idcard_pic1)
    ImageView ivOpenStoreIdcardPic1;
    @BindView(R.id.btn_open_store_idcard_del1)
    ImageView btnOpenStoreIdcardDel1;
    @BindView(R.id.iv_open_store_idcard_pic2)
    ImageView ivOpenStoreIdcardPic2;
    @BindView(R.id.btn_open_store_idcard_del2)
    ImageView btnOpenStoreIdcardDel2;
    @BindView(R.id.et_open_store_license_number)
    EditText etOpenStoreLicenseNumber;
    @BindView(R.id.iv_open_store_license_pic1)
    ImageView ivOpenStoreLicensePic1;
    @BindView(R.id.btn_open_store_license_del1)
    ImageView btnOpenStoreLicenseDel1;
    @BindView(R.id.iv_open_store_check_rules)
    ImageView ivOpenStoreCheckRules;
    @BindView(R.id.tv_open_store_rules)
    TextView tvOpenStoreRules;
    @BindView(R.id.btn_open_store_open)
    TextView btnOpenStoreOpen;
    @BindView(R.id.tag_open_store_need_store_name)
    TextView tagOpenStoreNeedStoreName;
    @BindView(R.id.tag_open_store_need_addr)
    TextView tagOpenStoreNeedAddr;
    @BindView(R.id.tag_open_store_need_addr_detail)
    TextView tagOpenStoreNeedAddrDetail;
    @BindView(R.id.tag_open_store_need_category)
    TextView tagOpenStoreNeedCategory;
    @BindView(R.id.tag_open_store_need_bank)
    TextView tagOpenStoreNeedBank;
    @BindView(R.id.tag_open_store_need_bank_card)
    TextView tagOpenStoreNeedBankCard;
    @BindView(R.id.tag_open_store_need_bank_people)
    TextView tagOpenStoreNeedBankPeople;
    @BindView(R.id.tag_open_store_need_idcard)
    TextView tagOpenStoreNeedIdcard;
    @BindView(R.id.tag_open_store_need_idcard_pic)
    TextView tagOpenStoreNeedIdcardPic;
    @BindView(R.id.tag_open_store_need_license_pic)
    TextView tagOpenStoreNeedLicensePic;
    @BindView(R.id.tag_open_store_need_license)
    TextView tagOpenStoreNeedLicense;
    /**
     * Despite its prefix this is a TextView: the status message shown for apply status 1 and 2,
     * while llOpenStoreStatus2 is the form container shown for status 0 and 3.
     */
    @BindView(R.id.ll_open_store_status_0)
    TextView llOpenStoreStatus0;
    @BindView(R.id.ll_open_store_status_2)
    LinearLayout llOpenStoreStatus2;
    /**
     * Refusal reason line; it is made visible only for apply status 3, and setDate fills its text.
     */
    @BindView(R.id.tv_refuse_bak)
    TextView tv_refuse_bak;

    /**
     * Local area database that supplies the province list and the child regions of a given parent
     * code.
     */
    private DatabaseUtil databaseUtil;
    /**
     * provinceName and cityName hold the last picked names; showAddressView compares new picks
     * against them, so picking the same province or city again keeps the levels below it. areaName
     * is only displayed.
     */
    private String provinceName , cityName , areaName;
    /**
     * Region codes sent with the application. Only areaPcode starts as an empty string;
     * provincePcode and cityPcode start null, which is why applyStore tests those two for null as
     * well as empty but compares areaPcode only with "".
     */
    private String provincePcode ,cityPcode ,areaPcode ="";
    /**
     * URLs of the front and back ID pictures and the license picture. An empty string means the
     * slot is empty: the click handler opens the picker only then, and applyStore treats it as
     * missing.
     */
    private String id_pic_a="" , id_pic_b ="" ,license_pic = "";
    private PhotoUploadUtil photoUploadUtil;
    private LiveTeamController controller;
    private  LiveCatagrayPopupWindow popuwindow_cat ;
    /**
     * Parent and child category ids, set by the category popup or restored from a refused
     * application; applyStore requires category_fid whatever the required-field flags say.
     */
    private String category_fid="" , category_id= "";
    /**
     * Which slot the next successful upload fills: 1 is the front ID picture, 2 the back, and any
     * other value (3 is set) the license. It is set just before the permission request and read
     * later in the upload callback.
     */
    private int choosePicNumber =0;
    /**
     * Agreement checkbox state, toggled by the check image; applyStore refuses to submit while it
     * is false.
     */
    private boolean chooseAgreement = false;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_open_store;
    }

    @Override
    protected void initGui() {
        // Gives the submit button a rounded background whose radius is 40dp converted to pixels
        // for this screen.
        btnOpenStoreOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(activity,40)));
        databaseUtil = new DatabaseUtil(this);
        photoUploadUtil =new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        popuwindow_cat = new LiveCatagrayPopupWindow(activity);
    }

    @Override
    protected void initAction() {
        // Upload callback: shows the progress dialog when an upload starts and hides it on either
        // outcome; on success msg is the uploaded image URL.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                // Routes the URL by choosePicNumber: 1 fills the front ID slot, 2 the back, and
                // anything else the license, each also showing its delete button and loading the
                // picture.
                if (choosePicNumber ==1){
                    btnOpenStoreIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = msg;
                    Glide.with(activity).load(msg).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic1);
                    Log.e("上传图片第一张", "onSuccess: "+id_pic_a );
                }else if (choosePicNumber ==2){
                    btnOpenStoreIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b =msg;
                    Glide.with(activity).load(msg).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic2);
                    Log.e("上传图片第二张", "onSuccess: "+id_pic_b );
                }else {
                    btnOpenStoreLicenseDel1.setVisibility(View.VISIBLE);
                    license_pic =msg;
                    Glide.with(activity).load(msg).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreLicensePic1);
                    Log.e("上传营业执照", "onSuccess: "+license_pic );
                }
                ToastTools.showShort("上传图片成功");
            }
        });
        // The popup reports both category levels at once; names go to the two buttons and ids are
        // kept for submission.
        popuwindow_cat.setiSelectCategory(new LiveCatagrayPopupWindow.ISelectCategory() {
            @Override
            public void getCategoryId(String fid, String id , String fname,String name) {
                btnTvOpenStoreCat1.setText(fname);
                btnTvOpenStoreCat2.setText(name);
                category_fid = fid;
                category_id =id;
            }
        });
    }

    @Override
    protected void initData() {
        // Only getPageInfo shows the progress dialog; a failed category load is silent.
        getPageInfo();
        getCat();
    }

    private void getCat() {
        controller.getCategory(new IServiece.ILiveStoreCategory() {
            @Override
            public void onSuccess(List<LiveStoreCategory> sList) {
                // A null or empty list leaves the popup without data, and failures do nothing, so
                // the category picker can open with nothing to show.
                if (sList != null && sList.size() >0){
                    popuwindow_cat.setData(activity,sList);
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private  void showCatSheet() {
        // The background image serves only as the anchor view for the window; the popup itself is
        // centred with no offset.
        popuwindow_cat.showAtLocation(ivOpenStoreBg, Gravity.CENTER, 0, 0);
    }

    private void getPageInfo() {
       showProgressDialog();
       controller.getOpenStoreInfo(new IServiece.ILiveTeamPage() {
           @Override
           public void onFailure(String msg) {
               hideProgressDialog();
               ToastTools.showShort(msg);
           }

           @Override
           public void onSuccess(LiveTeamPage liveTeamPage) {
               hideProgressDialog();
               if (liveTeamPage != null){
                   Glide.with(activity).load(liveTeamPage.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivOpenStoreBg);


                   // The span from 6 to 12 covers the six characters of 《开店协议》 after the
                   // six-character prefix, and 12 is also the full text length; changing the text
                   // means changing these offsets.
                   SpannableStringBuilder spannableString = new SpannableStringBuilder("提交视为同意《开店协议》");
                   spannableString.setSpan(new MyClickSpan(Constant.getMaincolor(),getResources().getColor(R.color.white)) {
                       @Override
                       public void onMultiClick(View v) {
                           // With no agreement text from the server, tapping the link does
                           // nothing.
                           if (liveTeamPage.getAgreement() != null) {
                               display.goTextActivity("开店协议",liveTeamPage.getAgreement(),"");
                           }
                       }
                   }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   tvOpenStoreRules.setText(spannableString);
                   tvOpenStoreRules.setMovementMethod(new MyTouchMovementMethod());

                   // Status 0 shows the empty form with required markers; 1 shows a store-opened
                   // message without its drawables; 2 shows the status text as laid out and hides
                   // the form; 3 shows the form with the refusal reason and the previous values.
                   // Any other value changes nothing.
                   int apply_status = liveTeamPage.getApply_status();
                   switch (apply_status){
                       case 0:
                           llOpenStoreStatus0.setVisibility(View.GONE);
                           llOpenStoreStatus2.setVisibility(View.VISIBLE);
                           if (liveTeamPage.getRequire_field() !=null ){
                               LiveTeamPage.RequireFieldBean require_field = liveTeamPage.getRequire_field();

                               // Each required marker is VISIBLE when its flag string is "1" and
                               // INVISIBLE otherwise, keeping its space. applyStore reads these
                               // visibilities back as its rules, so the server flags decide which
                               // fields are mandatory. Each flag must be non-null, because equals
                               // is called on it.
                               tagOpenStoreNeedStoreName.setVisibility(require_field.getShow_store_name().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedAddr.setVisibility(require_field.getShow_store_location().equals("1")?View.VISIBLE:View.INVISIBLE);
                               // The address-detail marker follows the same location flag as the
                               // region marker, so both are required together.
                               tagOpenStoreNeedAddrDetail.setVisibility(require_field.getShow_store_location().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedCategory.setVisibility(require_field.getShow_store_category().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedLicense.setVisibility(require_field.getShow_license_code().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedLicensePic.setVisibility(require_field.getShow_id_card_pic().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedBankPeople.setVisibility(require_field.getShow_bank_user().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedBank.setVisibility(require_field.getShow_open_bank().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedBankCard.setVisibility(require_field.getShow_bank().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedIdcard.setVisibility(require_field.getShow_id_card().equals("1")?View.VISIBLE:View.INVISIBLE);
                               tagOpenStoreNeedIdcardPic.setVisibility(require_field.getShow_id_card_pic().equals("1")?View.VISIBLE:View.INVISIBLE);
                           }
                           break;
                       case 1:
                           llOpenStoreStatus0.setVisibility(View.VISIBLE);
                           llOpenStoreStatus2.setVisibility(View.GONE);
                           llOpenStoreStatus0.setText("店铺已开通，请使用商家APP管理商品和订单");
                           llOpenStoreStatus0.setCompoundDrawables(null,null,null,null);
                           break;
                       case 2:
                           llOpenStoreStatus0.setVisibility(View.VISIBLE);
                           llOpenStoreStatus2.setVisibility(View.GONE);
                           break;
                       case 3:
                           llOpenStoreStatus0.setVisibility(View.GONE);
                           llOpenStoreStatus2.setVisibility(View.VISIBLE);
                           tv_refuse_bak.setVisibility(View.VISIBLE);
                           // Restores the refused application into the form so the user can edit
                           // and resubmit instead of starting over.
                           setDate(liveTeamPage.getApply_info());
                           break;
                   }
               }

           }
       });
    }

    /**
     * Copies a previous application into the form. Each field is written only when its value is
     * non-null, so anything missing keeps whatever the view already shows.
     */
    private void setDate(StoreApplyInfo apply_info) {
        if (apply_info !=null){
            // A null reason leaves just the label with nothing after it.
            tv_refuse_bak.setText("拒绝理由："+ (apply_info.getBak()!=null?apply_info.getBak():""));

            if (apply_info.getStore_name()!=null)
                etOpenStoreName.setText(apply_info.getStore_name());
            if (apply_info.getProvince_txt() != null){
                btnOpenStoreAddrProvince.setText(apply_info.getProvince_txt());
                provincePcode = apply_info.getProvince();
            }
            if (apply_info.getCity_txt() != null){
                btnOpenStoreAddrCity.setText(apply_info.getCity_txt());
                cityPcode = apply_info.getCity();
            }
            if (apply_info.getArea_txt()!=null){
                btnOpenStoreAddrArea.setText(apply_info.getArea_txt());
                areaPcode = apply_info.getArea();
            }
            if (apply_info.getAddress() !=null){
                etOpenStoreAddrDetail.setText(apply_info.getAddress());
            }
            if (apply_info.getBank_user() != null)
                etOpenStoreBankPeople.setText(apply_info.getBank_user());
            if (apply_info.getBank() != null)
                etOpenStoreCardNo.setText(apply_info.getBank());
            if (apply_info.getOpen_bank() != null)
                etOpenStoreBankName.setText(apply_info.getOpen_bank());
            if (apply_info.getId_card() != null)
                etOpenStoreIdentifyNumber.setText(apply_info.getId_card());
            // ID pictures are restored only when the list has at least two entries; a list with
            // one entry leaves both slots empty. Both delete buttons are shown so either picture
            // can be replaced.
            if (apply_info.getId_card_pic()!= null && apply_info.getId_card_pic().size()>1){
                btnOpenStoreIdcardDel1.setVisibility(View.VISIBLE);
                id_pic_a = apply_info.getId_card_pic().get(0);
                Glide.with(activity).load(id_pic_a).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic1);
                btnOpenStoreIdcardDel2.setVisibility(View.VISIBLE);
                id_pic_b = apply_info.getId_card_pic().get(1);
                Glide.with(activity).load(id_pic_b).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreIdcardPic2);
            }
            if (apply_info.getLicense_code() != null)
                etOpenStoreLicenseNumber.setText(apply_info.getLicense_code());
            // Restores the license URL and shows its delete button, so clicking the image will not
            // open the picker until it is deleted.
            if (apply_info.getLicense_pic() != null){
                btnOpenStoreLicenseDel1.setVisibility(View.VISIBLE);
                license_pic = apply_info.getLicense_pic();
                Glide.with(activity).load(license_pic).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivOpenStoreLicensePic1);
            }
            // Category names go to the buttons and the matching ids to category_fid and
            // category_id, so a resubmission passes the category check without reopening the
            // popup.
            if (apply_info.getFcategory() != null){
                btnTvOpenStoreCat1.setText(apply_info.getFcategory());
                category_fid = apply_info.getSale_category_fid();
            }
            if (apply_info.getCategory() != null){
                btnTvOpenStoreCat2.setText(apply_info.getCategory());
                category_id = apply_info.getSale_category_id();
            }
        }
    }

    @OnClick({R.id.btn_open_store_back, R.id.btn_open_store_addr_province, R.id.btn_open_store_addr_city, R.id.btn_open_store_addr_area, R.id.btn_tv_open_store_cat1, R.id.btn_tv_open_store_cat2, R.id.iv_open_store_idcard_pic1, R.id.btn_open_store_idcard_del1, R.id.iv_open_store_idcard_pic2, R.id.btn_open_store_idcard_del2, R.id.iv_open_store_license_pic1, R.id.btn_open_store_license_del1, R.id.iv_open_store_check_rules, R.id.btn_open_store_open})
    public void onViewClicked(View view) {
        // One handler for every bound click, dispatching on the view id.
        switch (view.getId()) {
            case R.id.btn_open_store_back:
                finish();
                break;
            case R.id.btn_open_store_addr_province:
                queryProvince();
                break;
            case R.id.btn_open_store_addr_city:
                // The city list is looked up by the current province code; if no province was
                // chosen that code is null or empty, and whatever the database returns for it is
                // shown.
                queryCity(provincePcode);
                break;
            case R.id.btn_open_store_addr_area:
                // Likewise the area list uses the current city code, which is cleared whenever a
                // different province or city is picked.
                queryArea(cityPcode);
                break;
            case R.id.btn_tv_open_store_cat1:
            case R.id.btn_tv_open_store_cat2:
                showCatSheet();
                break;
            case R.id.iv_open_store_idcard_pic1:
                // The picker opens only while the slot is empty; a filled slot must be cleared
                // with its delete button first. permissionSuccess opens the chooser once camera
                // and storage access are granted.
                if (id_pic_a != null && id_pic_a.equals("")){
                    choosePicNumber =1;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_open_store_idcard_pic2:
                if (id_pic_b != null && id_pic_b.equals("")){
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_open_store_license_pic1:
                if (license_pic.equals("")){
                    choosePicNumber = 3;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_open_store_idcard_del1:
                // Deleting restores the placeholder and clears the URL, which makes the slot
                // clickable again and makes applyStore treat the picture as missing.
                btnOpenStoreIdcardDel1.setVisibility(View.GONE);
                ivOpenStoreIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a="";
                break;
            case R.id.btn_open_store_idcard_del2:
                btnOpenStoreIdcardDel2.setVisibility(View.GONE);
                ivOpenStoreIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b="";
                break;
            case R.id.btn_open_store_license_del1:
                btnOpenStoreLicenseDel1.setVisibility(View.GONE);
                ivOpenStoreLicensePic1.setImageResource(R.drawable.add_product_img);
                license_pic="";
                break;
            case R.id.iv_open_store_check_rules:
                // Toggles the agreement flag and swaps the checkbox image to match.
                if (chooseAgreement){
                    chooseAgreement =false;
                    ivOpenStoreCheckRules.setImageResource(R.drawable.check_false);
                }else {
                    chooseAgreement =true;
                    ivOpenStoreCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.btn_open_store_open:
                applyStore();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Most checks apply
     * only when the matching marker is VISIBLE. For example, if show_store_name was not "1", an
     * empty name passes and is sent as an empty string.
     */
    private void applyStore(){
        String name   = etOpenStoreName.getText().toString().trim();
        String addr   = etOpenStoreAddrDetail.getText().toString().trim();
        String bank   = etOpenStoreBankName.getText().toString().trim();
        String bNo    = etOpenStoreCardNo.getText().toString().trim();
        String bPeo   = etOpenStoreBankPeople.getText().toString().trim();
        String IdC    = etOpenStoreIdentifyNumber.getText().toString().trim();
        String lic    = etOpenStoreLicenseNumber.getText().toString().trim();
        // Trimmed text is used, so a field holding only spaces counts as empty.
        if (tagOpenStoreNeedStoreName.getVisibility() == View.VISIBLE && name.length()== 0){
            ToastTools.showShort("请填写店铺名称");
            return;
        }
        if (tagOpenStoreNeedAddr.getVisibility() == View.VISIBLE && (provincePcode == null || provincePcode.equals(""))){
            ToastTools.showShort("请选择省份");
            return;
        }
        if (tagOpenStoreNeedAddr.getVisibility() == View.VISIBLE && (cityPcode == null || cityPcode.equals(""))){
            ToastTools.showShort("请选择市");
            return;
        }
        // areaPcode is compared only with "", relying on its empty-string start and on being reset
        // to "" rather than null.
        if (tagOpenStoreNeedAddr.getVisibility() == View.VISIBLE && areaPcode.equals("")){
            ToastTools.showShort("请选择区/县");
            return;
        }
        if (tagOpenStoreNeedAddrDetail.getVisibility() == View.VISIBLE && addr.length()== 0){
            ToastTools.showShort("请填写详细地址");
            return;
        }
        if ( tagOpenStoreNeedBank.getVisibility() == View.VISIBLE && bank.length() == 0){
            ToastTools.showShort("请填写开户行");
            return;
        }
        if (tagOpenStoreNeedBankCard.getVisibility() == View.VISIBLE && bNo.length() == 0){
            ToastTools.showShort("请填写银行卡号");
            return;
        }
        if (tagOpenStoreNeedBankPeople.getVisibility() == View.VISIBLE && bPeo.length() == 0){
            ToastTools.showShort("请填写持卡人");
            return;
        }
        if (tagOpenStoreNeedIdcard.getVisibility() == View.VISIBLE && IdC.length() == 0){
            ToastTools.showShort("请填写身份证号");
            return;
        }
        // The front and back ID pictures are checked separately, so the toast names the side that
        // is missing.
        if (tagOpenStoreNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_a.length() == 0){
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if (tagOpenStoreNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_b.length() == 0){
            ToastTools.showShort("上传身份证反面照");
            return;
        }

        if (tagOpenStoreNeedLicense.getVisibility() == View.VISIBLE && lic.length() == 0){
            ToastTools.showShort("请填写营业执照");
            return;
        }
        if (tagOpenStoreNeedLicensePic.getVisibility() == View.VISIBLE && license_pic.length() == 0){
            ToastTools.showShort("上传营业执照照片 ");
            return;
        }

        // Category and agreement are checked whatever the markers show. Only the parent id is
        // tested, because the popup and setDate set both ids together.
        if (category_fid.length() == 0){
            ToastTools.showShort("请选择类目");
            return;
        }
        if (!chooseAgreement){
            ToastTools.showShort("请同意协议");
            return;
        }
      showProgressDialog();
      // The argument order must match the controller's parameter list. On success the server
      // message is shown and the screen closes; on failure the form stays open for correction.
      controller.liveApplyStore(name, provincePcode, cityPcode, areaPcode, addr, category_fid, category_id, bank, bNo, bPeo, IdC, id_pic_a, id_pic_b, lic, license_pic, new IServiece.IString() {
          @Override
          public void success(String msg) {
              ToastTools.showShort(msg);
              hideProgressDialog();
              finish();
          }

          @Override
          public void faied(String msg) {
              ToastTools.showShort(msg);
              hideProgressDialog();
          }
      });
    }

    /**
     * 查询省
     */
    private void queryProvince() {
        // Loads every province from the local database and opens the picker at level 1.
        List<AreaVo> list = null;
        // 地址查询
        list = databaseUtil.queryProvince();
        showAddressView(1, list);
    }

    /**
     * 根据省级id查询市级别
     * @param parent_id
     */
    private void queryCity(String parent_id) {
        List<AreaVo> list = null;
        // 地址查询
        list = databaseUtil.queryCityOrArea(parent_id);
        showAddressView(2, list);
    }

    /**
     * 根据一个市id查询下面的县区
     * @param parent_id
     */
    private void queryArea(String parent_id) {
        List<AreaVo> list = null;
        // 地址查询
        list = databaseUtil.queryCityOrArea(parent_id);
        showAddressView(3, list);
    }


    // 选择地址弹出框
    private void showAddressView(final int type, final List<AreaVo> list) {
        // type is the level (1 province, 2 city, 3 area) and decides which fields a pick updates.
        final AlertDialogAddress mDialog = new AlertDialogAddress(LiveOpenStoreActivity.this, R.style.MyDialogForBlack, list, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // Picking the same province again keeps city and area. A different one clears
                    // the city and area codes and resets both labels, so applyStore asks for them
                    // again; cityName is cleared too, so the next city pick always counts as a
                    // change.
                    if (!list.get(position).getName().equals(provinceName)) {// 判断两次选择的省份是否相同
                        provinceName = list.get(position).getName();
                        provincePcode = list.get(position).getPcode();
                        btnOpenStoreAddrProvince.setText(provinceName);
                        cityPcode = "";
                        cityName = "";
                        areaPcode = "";
                        btnOpenStoreAddrCity.setText("选择市");
                        btnOpenStoreAddrArea.setText("选择区县 ");
                    }
                } else if (type == 2) {// 判断两次选择的市是否相同
                    // A different city clears only the area code and label; the province is left
                    // alone.
                    if (!list.get(position).getName().equals(cityName)) {
                        cityName = list.get(position).getName();
                        cityPcode = list.get(position).getPcode();
                        btnOpenStoreAddrCity.setText(cityName);
                        areaPcode = "";
                        btnOpenStoreAddrArea.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // Area picks are never compared with the previous one; the code and label are
                    // simply overwritten.
                    areaName = list.get(position).getName();
                    areaPcode = list.get(position).getPcode();
                    btnOpenStoreAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        // The animation is set on the dialog's window before show so it applies to opening as well
        // as closing.
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);//设置窗口弹出动画
        mDialog.show();
    }

    @Override
    protected void permissionSuccess() {
        // Once the permissions requested from a picture click are granted, the chooser opens; the
        // upload that follows reports through the callback set in initAction.
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera and gallery results to the upload helper, which starts the upload and
        // drives the callbacks that fill the slot chosen by choosePicNumber.
        photoUploadUtil.onActivityResult(requestCode,resultCode,data);
    }
}
