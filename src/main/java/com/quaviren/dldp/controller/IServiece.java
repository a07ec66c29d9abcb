/*
 * Declares the listener types that requests report back through, one nested interface per kind of
 * reply. Being nested in an interface, each is implicitly public and static, and a caller writes
 * new IServiece.IAccount() { ... }. Most pair a success method taking a parsed entity with a
 * failure method taking a String. A few add start or progress steps, some hand back several values
 * at once, and some give no detail on failure. Every interface declares at least two methods, so
 * none can be written as a lambda, and each must be implemented with the exact method names it
 * declares.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.banner.TeamInfoBean;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.bean.JFDetailBean;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.bean.LiveRecommendBean;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.bean.ServiceListBean;
import com.quaviren.dldp.bean.ShareCouponBean;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.bean.TeamUserInfoBean;
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.WinDetailsModel;

import java.util.List;

/**
 * Callback interfaces handed to the controllers. Each controller method reports its reply through
 * exactly one of them.
 */
public interface IServiece {

    /**
     * Success carries a plain String rather than a parsed entity, as in ICheckCode, ICoinDh,
     * IStartBargaining, IString and WithdrawI, so any structure inside it is left to the
     * implementer.
     */
    interface AddFans {
        void onSuccess(String object);
        void onFailure(String failureMsg);
    }

    interface FansLists {
        void onSuccess(FansList object);
        void onFailure(String failureMsg);
    }

    interface IAccount {
        void onSuccess(Account account);
        void onFailure(String msg);
    }

    interface IAllOrderListVo {
        void onSuccess(AllOrderListVo vo);
        void onFailure(String msg);
    }

    interface IAppConfig {
        void onSuccess(ConfigBean data);
        void onFailure(String info);
    }

    /**
     * Hands back the raw Gson JsonObject instead of a bean, as IJson and IMainMsg do. The caller
     * reads fields by name, so a changed reply key shows up there rather than in a mapping step.
     */
    interface IAreaList {
        void onSuccess(JsonObject data);
        void onFailure(String info);
    }

    interface IBargainFirst {
        void onSuccess(BargainFirst bargainFirst);
        void onFailure(String msg);
    }

    interface IBargainList {
        void onSuccess(BargainListBean bean);
        void onFailure(String msg);
    }

    interface IBargaining {
        void onSuccess(BargainingBean bean);
        void onFailure(String msg);
    }

    /**
     * One success call brings two objects at once, the bargain detail and an OrderBean, so both
     * are handled in the same method.
     */
    interface IBarginDetail {
        void onSuccess(BarginDetailModal barginDetailModal, OrderBean order);
        void onFailure(String msg);
    }

    interface ICalculator {
        void onSuccess(OpenVipCalculator calculator);
        void onFailure(String msg);
    }

    interface ICheckCode {
        void onSuccess(String message);
        void onFailure(String errMsg);
    }

    interface ICity {
        void onSuccess(CityBean bean);
        void onFailure(String msg);
    }

    interface IClassify {
        void onSuccess(Classify classify);
        void onFailure(String desc);
    }

    interface ICoin {
        void onSuccess(CoinTab coinTab);
        void onFailure(String msg);
    }

    interface ICoinDh {
        void onSuccess(String msg);
        void onFailure(String errMsg);
    }

    interface ICoinGrade {
        void onSuccess(CoinGrade object);
        void onFailure(String message);
    }

    interface ICoinRecharge {
        void onSuccess(Pay pay);
        void onFailure(String message);
    }

    /**
     * onFailure takes no argument, as in IMySubscribeList, INewGuide and IVideoSociety, so these
     * listeners get no server message to show.
     */
    interface ICollcet {
        void onSuccess(CollectBean bean);
        void onFailure();
    }

    /**
     * Delivers the CommunityLeaderShareBean from this package, with its five String fields.
     */
    interface ICommunityLeaderShare {
        void onSuccess(CommunityLeaderShareBean leaderShareBean);
        void onFailure(String message);
    }

    interface IDeliverFee {
        void onSuccess(DeliverFee fee);
        void onFailure(String msg);
    }

    interface IDetail {
        void onSuccess(Detail detail);
        void onFailure(String msg);
    }

    interface IFlieUpload {
        void onSuccess(FileUploadBean fileUploadBean);
        void onFailure(String errMsg);
    }

    /**
     * The results are BaiduAddress.ResultsBean items, the exact type Display.goMap accepts, so one
     * entry can be passed straight to the map screen.
     */
    interface IGetAddrsByWord {
        void onSuccess(List<BaiduAddress.ResultsBean> results);
        void onFailure(String msg);
    }

    interface IGetAnchorInfo {
        void onSuccess(AnchorInfo anchorInfo);
        void onFailure(String msg);
    }

    interface IGetDrawDetail {
        void onSuccess(WinDetailsModel model);
        void onFailure(String msg);
    }

    interface IGetMyList {
        void onSuccess(ZcMyListBean bean);
        void onFailure(String msg);
    }

    /**
     * BaiduAddressBean.ResultBean is a different class from the ResultsBean list above, so it
     * cannot be handed to Display.goMap as it is.
     */
    interface IGetPoiAddrs {
        void onSuccess(BaiduAddressBean.ResultBean result);
        void onFailure(String msg);
    }

    interface IGetTitleTag {
        void onSuccess(TitleTagBean bean);
        void onFailure(String msg);
    }

    /**
     * Implementers write success and faild here; methods named onSuccess or onFailure would not
     * implement this interface.
     */
    interface IGetVip {
        void success(OpenVipGet openVipGet);
        void faild(String msg);
    }

    interface IGetfans {
        void onSuccess(Myfans myfans);
        void onFailure(String msg);
    }

    interface IGroupComLeader {
        void onSuccess(ComLeaderBean bean);
        void onFailure(String msg);
    }

    /**
     * ISelffetch also names its failure String errorCode, but the type is still one String, and
     * nothing here says whether it holds a code or a message.
     */
    interface IGroupDD {
        void onSuccess(GroupDdBean groupDdBean);
        void onFailure(String errorCode);
    }

    /**
     * Uses success and faied, the same pair IJson, IQrCode and IString declare, so one class can
     * implement several of these when the parameter types differ.
     */
    interface IHxCode {
        void success(HxCode hxCode);
        void faied(String msg);
    }

    interface IIsMember {
        void onSuccess(MainShareIsMember bean);
        void onFailure(String des);
    }

    interface IJXSQG {
        void onSuccess(XSQGGoodsModel model);
        void onFailure(String msg);
    }

    interface IJfen {
        void onSuccess(JFShopBean bean);
        void onFailure(String str);
    }

    interface IJfenDetail {
        void onSuccess(JFDetailBean bean);
        void onFailure(String str);
    }

    interface IJson {
        void success(JsonObject json);
        void faied(String msg);
    }

    interface ILeaderConfig {
        void onSuccess(LeadConfigBean bean);
        void onFailure(String msg);
    }

    interface ILeaderSwitch {
        void onSuccess(LeaderSwitchBean bean);
        void onFailure(String msg);
    }

    interface ILiveAgreement {
        void onSuccess(List<LiveTeamAgreement> list);
        void onFailure(String msg);
    }

    interface ILiveCoupon {
        void onSuccess(LiveCouponList liveCouponList);
        void onFailure(String msg);
    }

    /**
     * Success brings four values: the LiveDetail, two ProductListBean lists (teach_list, then
     * seckill_list) and a LiveDraw list. The two product lists share one element type, so swapping
     * them in a call still compiles.
     */
    interface ILiveDetail {
        void onSuccess(LiveDetail liveDetail, List<ProductListBean> teach_list, List<ProductListBean> seckill_list, List<LiveDraw> draw_list);
        void onFailure(String msg);
    }

    /**
     * Not interchangeable with ILiveDetail: it carries a single LiveDetail1 and no lists.
     */
    interface ILiveDetail1 {
        void onSuccess(LiveDetail1 liveDetail);
        void onFailure(String error);
    }

    /**
     * The level list arrives together with a separate String, fx_store_id, in the same call.
     */
    interface ILiveInvite {
        void onSuccess(List<LiveInviteLevel> list, String fx_store_id);
        void onFailure(String msg);
    }

    /**
     * Has no success payload. start, notPay and finish report only which of them was called, and
     * onFailure alone carries text, so an implementation handles all four.
     */
    interface ILiveInvitePayOrder {
        void start();
        void notPay();
        void finish();
        void onFailure(String msg);
    }

    interface ILiveList {
        void onSuccess(LiveList liveList);
        void onFailure(String msg);
    }

    interface ILivePro {
        void onSuccess(LivePro livePro);
        void onFailure(String msg);
    }

    interface ILiveRe {
        void onSuccess(LiveRecommendBean bean);
        void onFailure(String failureMsg);
    }

    interface ILiveStoreCategory {
        void onSuccess(List<LiveStoreCategory> list);
        void onFailure(String msg);
    }

    interface ILiveTeamPage {
        void onSuccess(LiveTeamPage liveTeamPage);
        void onFailure(String msg);
    }

    /**
     * Carries no reply data; both methods take no arguments, so this listener only marks when work
     * begins and ends.
     */
    interface ILoading {
        void showProgress();
        void hideProgress();
    }

    interface ILogin {
        void onSuccess(LoginBean bean);
        void onFailure(String msg);
    }

    interface ILoginConfig {
        void onSuccess(LoginConfig config);
        void onFailure(String msg);
    }

    interface IMTList {
        void onSuccess(MyTuanModel bean);
        void onFailure(String msg);
    }

    interface IMainMsg {
        void onSuccess(JsonObject err_msg_obj);
        void onFailure(String message);
    }

    interface IMainTab {
        void onSuccess(HomeNav homeNav);
        void onFailure(String message);
    }

    interface IMySubscribeList {
        void onSuccess(MySubscribeListBean bean);
        void onFailure();
    }

    interface INewGuide {
        void onSuccess(NewGuide newGuide);
        void onFailure();
    }

    interface INewSpecial {
        void onSuccess(NewSpecial newSpecial);
        void onFailure(String msg);
    }

    interface IOpenVip {
        void onSuccess(OpenVip openVip);
        void onFailure(String msg);
    }

    /**
     * Both methods receive the order number as a String, the same kind of value
     * Display.goOrderDetail and goOrderPay take as order_no.
     */
    interface IOrderOperation {
        void onCancel(String orderNo);
        void onOrderConfirm(String orderNo);
    }

    interface IPTDetail {
        void onSuccess(PinTuanDetailBean bean);
        void onFailure(String msg);
    }

    interface IPersonalMsg {
        void onSuccess(PersonalCenterMsg msg);
        void onFailure(String des);
    }

    interface IPhysical {
        void onSuccess(PhysicalListBean bean);
        void onFailure(String msg);
    }

    interface IPresaleDetail {
        void onSuccess(PresaleDetail detail);
        void onFailure(String message);
    }

    interface IProList {
        void onSuccess(ProList proList);
        void onFailure(String msg);
    }

    interface IQrCode {
        void success(QrCode qrcode);
        void faied(String msg);
    }

    /**
     * Success carries no data, and failure goes to a method named error, not onFailure; start is
     * the third signal.
     */
    interface IReceiveCoupon {
        void start();
        void onSuccess();
        void error(String msg);
    }

    /**
     * IRecharg and IRecharge, like IRechargDetail and IRechargeDetail, take different entity
     * classes whose names differ by one letter. A listener of one cannot stand in for the other.
     */
    interface IRecharg {
        void onSuccess(Recharg recharg);
        void onFailure(String msg);
    }

    interface IRechargDetail {
        void onSuccess(RechargDetail detail);
        void onFailure(String msg);
    }

    interface IRecharge {
        void onSuccess(Recharge recharge);
        void onFailure(String msg);
    }

    interface IRechargeDetail {
        void onSuccess(RechargeDetail detail);
        void onFailure(String msg);
    }

    interface IRecordList {
        void onSuccess(RecordBean bean);
        void onFailure(String msg);
    }

    interface IReser {
        void onSuccess(ReservationBean bean);
        void onFailure(String msg);
    }

    interface ISeckillDetail {
        void onSuccess(SeckillModal seckillModal);
        void onFailure(String message);
    }

    interface ISelffetch {
        void onSuccess(SelffetchOrderBean selffetchOrderBean);
        void onFailure(String errorCode);
    }

    interface IServiceList {
        void onSuccess(ServiceListBean bean);
        void onFailure(String str);
    }

    interface IShareCoupon {
        void onSuccess(ShareCouponBean bean);
        void onFailure(String failureMsg);
    }

    interface ISharePosterMsg {
        void onSuccess(SharePosterMsg msg);
        void onFailure(String des);
    }

    /**
     * showCartBtn takes no data, so success only tells the caller to show the button.
     */
    interface IShowCartBtn {
        void showCartBtn();
        void onFailure(String msg);
    }

    /**
     * start receives a boolean before any result. showCartView then passes both a message String
     * and the BuyProductVo, and onFailure passes only a message.
     */
    interface IShowShoppingView {
        void start(boolean isShow);
        void showCartView(String msg, BuyProductVo buyProductVo);
        void onFailure(String msg);
    }

    interface ISocietyConfig {
        void onSuccess(SocialConfigBean bean);
        void onFailure(String msg);
    }

    interface ISocietyLike {
        void onSuccess(SocietyLikeBean bean);
        void onFailure(String msg);
    }

    /**
     * ISocietyList and ISocietySubscribe both deliver SocietyListVo, so one handler method body
     * can serve either reply.
     */
    interface ISocietyList {
        void onSuccess(SocietyListVo bean);
        void onFailure(String msg);
    }

    /**
     * onSuccess takes no argument, so the caller learns only that the request succeeded.
     */
    interface ISocietyPush {
        void onSuccess();
        void onFailure(String errMsg);
    }

    interface ISocietySubscribe {
        void onSuccess(SocietyListVo bean);
        void onFailure(String msg);
    }

    interface IStartBargaining {
        void onSuccess(String s);
        void onFailure(String s);
    }

    interface IStoreConfig {
        void onSuccess(StoreConfigBean bean);
        void onFailure(String msg);
    }

    interface IString {
        void success(String msg);
        void faied(String msg);
    }

    interface ISubscribeCoupon {
        void onSuccess(LiveCoupon liveCoupon);
        void onFailure(String msg);
    }

    interface ISubstores {
        void onSuccess(SubstoresBean bean);
        void onFailure(String msg);
    }

    interface ITeamInfo {
        void onSuccess(TeamInfoBean bean);
        void onFailure(String msg);
    }

    interface ITeamList {
        void onSuccess(TeamListInfoBean bean);
        void onFailure(String msg);
    }

    interface ITeamUser {
        void onSuccess(TeamUserInfoBean bean);
        void onFailure(String msg);
    }

    interface ITuanzApplyInfo {
        void onSuccess(TuanzApplyInfoBean tuanzApplyInfoBean);
        void onFailure(String errMsg);
    }

    interface ITuanzStatus {
        void onSuccess(TuanzStatusBean tuanzStatusBean);
        void onFailure(String msg);
    }

    interface ITxMsg {
        void onSuccess(TxMsgBean bean);
        void onFailure(String msg);
    }

    /**
     * onStart comes first and success gives a String rather than a bean, so an upload indicator
     * can be shown before that String arrives.
     */
    interface IUploadPic {
        void onStart();
        void onSuccess(String imgUrl);
        void onFailure(String msg);
    }

    interface IVideoSociety {
        void onSuccess(VedioSocietyBean bean);
        void onFailure();
    }

    interface IVipNotice {
        void onSuccess(OpenVipNotice info);
        void onFailure(String errorStr);
    }

    /**
     * Unlike WithdrawI, which passes only a String, this delivers a Withdraw entity; the two are
     * unrelated types.
     */
    interface IWithdraw {
        void onSuccess(Withdraw withdraw);
        void onFailure(String msg);
    }

    interface IWithdrawDetail {
        void onSuccess(WithdrawDetail detail);
        void onFailure(String msg);
    }

    interface IZcLikeList {
        void onSuccess(ZcMyLikeListBean bean);
        void onFailure(String msg);
    }

    interface Irecave {
        void onSuccess(Recave data);
        void onFailure(String msg);
    }

    interface IsFans {
        void onSuccess(Fans object);
        void onFailure(String failureMsg);
    }

    interface LiveReward {
        void onSuccess(LiveRewardBean bean);
        void onFailure(String message);
    }

    /**
     * Success receives the nested NewLiveList.ErrMsgBean, not a whole NewLiveList, so the outer
     * object never reaches the listener.
     */
    interface NewILiveList {
        void onSuccess(NewLiveList.ErrMsgBean newLiveList);
        void onFailure(String desc);
    }

    interface RewardList {
        void onSuccess(FSBBean object);
        void onFailure(String failureMsg);
    }

    interface UnFan {
        void onSuccess(UnFans object);
        void onFailure(String failureMsg);
    }

    interface WithdrawI {
        void onSuccess(String msg);
        void onFailure(String errMsg);
    }
}
