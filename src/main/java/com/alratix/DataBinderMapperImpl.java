/*
 * Resolves a layout value plus its inflated root view into a new ViewDataBinding object built from
 * a data binding component and that view. Two static tables drive this, each filled once when its
 * class initializes and only read afterwards: layoutCodes turns a layout value into a compact
 * internal id, and InnerLayoutIdLookup turns a root-view tag string back into a layout value.
 * getDataBinder maps the value to an internal id and insists the view carries a tag. It then
 * splits the id into blocks of 50 and hands off to one of four switch methods, which check the tag
 * string and either construct the binding or throw. The remaining overrides give the tag-to-layout
 * mapping, one dependent mapper, and names for two small integer keys.
 */
package com.alratix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.databinding.ActiivtyGansuRegisterBindingImpl;
import com.alratix.databinding.ActiivtyHebeiRegisterBindingImpl;
import com.alratix.databinding.ActiivtyRegisterBindingImpl;
import com.alratix.databinding.ActiivtyRegisterEditBindingImpl;
import com.alratix.databinding.ActivityAboutUsBindingImpl;
import com.alratix.databinding.ActivityAccountWriteOffBindingImpl;
import com.alratix.databinding.ActivityActivationTestCardBindingImpl;
import com.alratix.databinding.ActivityAddCourseBindingImpl;
import com.alratix.databinding.ActivityAddCourseLayoutBindingImpl;
import com.alratix.databinding.ActivityAddressMagBindingImpl;
import com.alratix.databinding.ActivityBukaiOrderBindingImpl;
import com.alratix.databinding.ActivityCanMendInvoiceBindingImpl;
import com.alratix.databinding.ActivityCardBindingImpl;
import com.alratix.databinding.ActivityCertApplyBindingImpl;
import com.alratix.databinding.ActivityCertConfirmBindingImpl;
import com.alratix.databinding.ActivityChangeEmailBindingImpl;
import com.alratix.databinding.ActivityChangePhoneBindingImpl;
import com.alratix.databinding.ActivityChoseUnitBindingImpl;
import com.alratix.databinding.ActivityCouponBindingImpl;
import com.alratix.databinding.ActivityCourseWatchDetailBindingImpl;
import com.alratix.databinding.ActivityCourseWatchHistoryDetailBindingImpl;
import com.alratix.databinding.ActivityDebugBindingImpl;
import com.alratix.databinding.ActivityExamBindingImpl;
import com.alratix.databinding.ActivityExamPlanDetailsBindingImpl;
import com.alratix.databinding.ActivityExamResult2BindingImpl;
import com.alratix.databinding.ActivityExamResultBindingImpl;
import com.alratix.databinding.ActivityExaminationListBindingImpl;
import com.alratix.databinding.ActivityExerciseBindingImpl;
import com.alratix.databinding.ActivityFaceLivenessBindingImpl;
import com.alratix.databinding.ActivityFaceLoginBindingImpl;
import com.alratix.databinding.ActivityFastAddCourseBindingImpl;
import com.alratix.databinding.ActivityFastRegistBindingImpl;
import com.alratix.databinding.ActivityFeedBackBindingImpl;
import com.alratix.databinding.ActivityForgetPswBindingImpl;
import com.alratix.databinding.ActivityGoodCourseDetailsBindingImpl;
import com.alratix.databinding.ActivityGuideBindingImpl;
import com.alratix.databinding.ActivityH5ActivityBindingImpl;
import com.alratix.databinding.ActivityHelpBindingImpl;
import com.alratix.databinding.ActivityHelpSearchBindingImpl;
import com.alratix.databinding.ActivityHelperCenterBindingImpl;
import com.alratix.databinding.ActivityHistoryListBindingImpl;
import com.alratix.databinding.ActivityHomeBindingImpl;
import com.alratix.databinding.ActivityLiveDetailsBindingImpl;
import com.alratix.databinding.ActivityLiveListBindingImpl;
import com.alratix.databinding.ActivityLivePlayBackRoomBindingImpl;
import com.alratix.databinding.ActivityLiveRegisterBindingImpl;
import com.alratix.databinding.ActivityLiveRoomBindingImpl;
import com.alratix.databinding.ActivityLoginBindingImpl;
import com.alratix.databinding.ActivityMainBindingImpl;
import com.alratix.databinding.ActivityMakeInvoiceBindingImpl;
import com.alratix.databinding.ActivityMessageBindingImpl;
import com.alratix.databinding.ActivityMoreCommentBindingImpl;
import com.alratix.databinding.ActivityMyCourseBindingImpl;
import com.alratix.databinding.ActivityMyCourseDetailBindingImpl;
import com.alratix.databinding.ActivityMyFeedBackBindingImpl;
import com.alratix.databinding.ActivityMyUnuseCourseBindingImpl;
import com.alratix.databinding.ActivityNewAddressBindingImpl;
import com.alratix.databinding.ActivityNewTrainplanDetailBindingImpl;
import com.alratix.databinding.ActivityOpenInvoiceBindingImpl;
import com.alratix.databinding.ActivityOrderBindingImpl;
import com.alratix.databinding.ActivityOrderRepayBindingImpl;
import com.alratix.databinding.ActivityPayBindingImpl;
import com.alratix.databinding.ActivityPaySuccessBindingImpl;
import com.alratix.databinding.ActivityPaymentActivationBindingImpl;
import com.alratix.databinding.ActivityPaymentMethodBindingImpl;
import com.alratix.databinding.ActivityPaymentResultBindingImpl;
import com.alratix.databinding.ActivityPdfBindingImpl;
import com.alratix.databinding.ActivityPlanCommentBindingImpl;
import com.alratix.databinding.ActivityPlanCourseDetailBindingImpl;
import com.alratix.databinding.ActivityPlanDetailBindingImpl;
import com.alratix.databinding.ActivityPostInvoiceBindingImpl;
import com.alratix.databinding.ActivityPracticeH5BindingImpl;
import com.alratix.databinding.ActivityPrivacySettingBindingImpl;
import com.alratix.databinding.ActivityPswResultBindingImpl;
import com.alratix.databinding.ActivityRecyclerViewBindingImpl;
import com.alratix.databinding.ActivityRefundBindingImpl;
import com.alratix.databinding.ActivityResetPwdBindingImpl;
import com.alratix.databinding.ActivityResultBindingImpl;
import com.alratix.databinding.ActivitySafeCenterBindingImpl;
import com.alratix.databinding.ActivitySearchBindingImpl;
import com.alratix.databinding.ActivitySelectUnitBindingImpl;
import com.alratix.databinding.ActivitySettingBindingImpl;
import com.alratix.databinding.ActivityShoppingCarBindingImpl;
import com.alratix.databinding.ActivityShoppingOrderBindingImpl;
import com.alratix.databinding.ActivitySplashBindingImpl;
import com.alratix.databinding.ActivityStudyCommentBindingImpl;
import com.alratix.databinding.ActivityStudyPlanBindingImpl;
import com.alratix.databinding.ActivityStudyRecordBindingImpl;
import com.alratix.databinding.ActivityTeacherBindingImpl;
import com.alratix.databinding.ActivityTeacherDetailBindingImpl;
import com.alratix.databinding.ActivityTestBindingImpl;
import com.alratix.databinding.ActivityTestCardBindingImpl;
import com.alratix.databinding.ActivityTestH5BindingImpl;
import com.alratix.databinding.ActivityTrainAddcourseBindingImpl;
import com.alratix.databinding.ActivityTrainingPlanBindingImpl;
import com.alratix.databinding.ActivityTrainplanDetailBindingImpl;
import com.alratix.databinding.ActivityUpdateBindingImpl;
import com.alratix.databinding.ActivityWebviewBindingImpl;
import com.alratix.databinding.ActivityWriteOffVerifyBindingImpl;
import com.alratix.databinding.DialogAgreementBindingImpl;
import com.alratix.databinding.DialogAppPlanCommentBindingImpl;
import com.alratix.databinding.DialogBindPhoneBindingImpl;
import com.alratix.databinding.DialogChooseCouponsBindingImpl;
import com.alratix.databinding.DialogCommonSimpleBindingImpl;
import com.alratix.databinding.DialogCountDownBindingImpl;
import com.alratix.databinding.DialogCountDownHintBindingImpl;
import com.alratix.databinding.DialogCouponRegisterBindingImpl;
import com.alratix.databinding.DialogCourseCommentBindingImpl;
import com.alratix.databinding.DialogCourseEditZhuanyeBindingImpl;
import com.alratix.databinding.DialogCourseVerifyBindingImpl;
import com.alratix.databinding.DialogDetailSimpleBindingImpl;
import com.alratix.databinding.DialogDownloadInvoiceBindingImpl;
import com.alratix.databinding.DialogFeedbackSuccessBindingImpl;
import com.alratix.databinding.DialogFreeLiveBuySimpleBindingImpl;
import com.alratix.databinding.DialogHomeActivityBindingImpl;
import com.alratix.databinding.DialogHomePopBindingImpl;
import com.alratix.databinding.DialogLanzhouHomeIndusrtyBindingImpl;
import com.alratix.databinding.DialogLoginWayBindingImpl;
import com.alratix.databinding.DialogMessageBindingImpl;
import com.alratix.databinding.DialogMessageH5BindingImpl;
import com.alratix.databinding.DialogNoticeBindingImpl;
import com.alratix.databinding.DialogPlayQuestionBindingImpl;
import com.alratix.databinding.DialogRefundReasonBindingImpl;
import com.alratix.databinding.DialogRegisterBindingImpl;
import com.alratix.databinding.DialogSearchBindingImpl;
import com.alratix.databinding.DialogSettingBindingImpl;
import com.alratix.databinding.DialogShowRightShareBindingImpl;
import com.alratix.databinding.DialogSplashBindingImpl;
import com.alratix.databinding.FragmentAddCourseBindingImpl;
import com.alratix.databinding.FragmentClass1BindingImpl;
import com.alratix.databinding.FragmentClassBindingImpl;
import com.alratix.databinding.FragmentClassicalCourseBindingImpl;
import com.alratix.databinding.FragmentContentBindingImpl;
import com.alratix.databinding.FragmentCourseCommentBindingImpl;
import com.alratix.databinding.FragmentCourseFeedBackBindingImpl;
import com.alratix.databinding.FragmentCourseRecommendBindingImpl;
import com.alratix.databinding.FragmentCourseTabBindingImpl;
import com.alratix.databinding.FragmentEmailBindingImpl;
import com.alratix.databinding.FragmentFeedBackBindingImpl;
import com.alratix.databinding.FragmentHomeBindingImpl;
import com.alratix.databinding.FragmentHomeCourseBindingImpl;
import com.alratix.databinding.FragmentLiveCatalogueBindingImpl;
import com.alratix.databinding.FragmentLiveCommentBindingImpl;
import com.alratix.databinding.FragmentLiveDetailsBindingImpl;
import com.alratix.databinding.FragmentLiveNoticeBindingImpl;
import com.alratix.databinding.FragmentMessageBindingImpl;
import com.alratix.databinding.FragmentMyBindingImpl;
import com.alratix.databinding.FragmentMyCourseBindingImpl;
import com.alratix.databinding.FragmentOrderBindingImpl;
import com.alratix.databinding.FragmentStudyBindingImpl;
import com.alratix.databinding.FragmentTeacherCourseBindingImpl;
import com.alratix.databinding.FragmentTeacherFeedBackBindingImpl;
import com.alratix.databinding.FragmentTrainAddcourseBindingImpl;
import com.alratix.databinding.GansuCertDialogCountDown2BindingImpl;
import com.alratix.databinding.GansuCertDialogCountDownBindingImpl;
import com.alratix.databinding.HeaderviewTeacherDetailBindingImpl;
import com.alratix.databinding.HomeDialogSearchBindingImpl;
import com.alratix.databinding.IncludeMainTitleBindingImpl;
import com.alratix.databinding.IncludeMainTitleNoPaddingBindingImpl;
import com.alratix.databinding.IncludeMainTitleWhiteBindingImpl;
import com.alratix.databinding.IncludeTransparentTitleBindingImpl;
import com.alratix.databinding.IncludeWhiteTitleBindingImpl;
import com.alratix.databinding.ItemEmptyDataLayoutBindingImpl;
import com.alratix.databinding.ItemOrderPlanCourseBindingImpl;
import com.alratix.databinding.ItemOrderTestCardBindingImpl;
import com.alratix.databinding.ItemTestCardBindingImpl;
import com.alratix.databinding.LayoutAdVideoBindingImpl;
import com.alratix.databinding.LayoutDialogChangeCourseUrlBindingImpl;
import com.alratix.databinding.LayoutEmptyDataBindingImpl;
import com.alratix.databinding.LayoutHomeHotCourseBindingImpl;
import com.alratix.databinding.LayoutHomeLiveCourseBindingImpl;
import com.alratix.databinding.LayoutHomeMajorCourseBindingImpl;
import com.alratix.databinding.LayoutHomePublicCourseBindingImpl;
import com.alratix.databinding.LayoutHomeTeacherCourseBindingImpl;
import com.alratix.databinding.LayoutLiveTimeHintBindingImpl;
import com.alratix.databinding.LayoutSearchCourseChangeTitleBindingImpl;
import com.alratix.databinding.LayoutSearchNumTitleBindingImpl;
import com.alratix.databinding.OpenInvoiceLayoutBindingImpl;
import com.alratix.databinding.PopupwindowActivityShareBindingImpl;
import com.alratix.databinding.PopupwindowShareBindingImpl;
import com.alratix.databinding.RecyclerViewLayoutBindingImpl;
import com.alratix.databinding.RecyclerViewLayoutCertBindingImpl;
import com.alratix.databinding.ServiceTelDialogBindingImpl;
import com.alratix.databinding.YtkFragmentLiveInteractBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every override reads the static tables, which Java fills in the static
 * initializers before any method of the class can run, so an instance is usable as soon as it
 * exists and two instances answer identically. The four bindLayouts methods switch on internal ids
 * rather than on the layout values themselves, which keeps each switch over a small range of
 * numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 199, and 0 stays unused because it stands for "absent" in
   * layoutCodes. The ids of the entries dropped for bindings nothing uses stay unused too. Adding a layout takes four matching edits: a new constant, a put into
   * layoutCodes, a case in the bindLayouts method covering its block of 50, and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIIVTYGANSUREGISTER = 1;

  /**
   * With id 2, getDataBinder computes (2 - 1) / 50 = 0 and so calls bindLayoutsFirst; each
   * constant in this list is read in exactly two places, its layoutCodes put and its case label.
   */
  private static final int LAYOUT_ACTIIVTYHEBEIREGISTER = 2;

  /**
   * Ids rise in the same order as the layout names sort, which is why actiivty_register (3) lands
   * between actiivty_hebei_register (2) and actiivty_register_edit (4); lookups never rely on that
   * order, only on each id being unique and falling in the block whose method holds its case.
   */
  private static final int LAYOUT_ACTIIVTYREGISTER = 3;

  private static final int LAYOUT_ACTIIVTYREGISTEREDIT = 4;

  /**
   * The activity_ names start at 5, after the four actiivty_ ones, because 'i' sorts before 'v' at
   * the fifth character; a new layout does not have to fit between its alphabetical neighbours,
   * since lookups only need an unassigned id in the block that holds its case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTWRITEOFF = 6;

  private static final int LAYOUT_ACTIVITYACTIVATIONTESTCARD = 7;

  /**
   * activity_add_course (8) and activity_add_course_layout (9) are separate layouts with separate
   * tags, layout/activity_add_course_0 versus layout/activity_add_course_layout_0, so a root view
   * inflated from one can never pass the equals test in the other's case.
   */
  private static final int LAYOUT_ACTIVITYADDCOURSE = 8;

  private static final int LAYOUT_ACTIVITYADDCOURSELAYOUT = 9;

  private static final int LAYOUT_ACTIVITYADDRESSMAG = 10;

  private static final int LAYOUT_ACTIVITYBUKAIORDER = 11;

  private static final int LAYOUT_ACTIVITYCANMENDINVOICE = 12;

  private static final int LAYOUT_ACTIVITYCARD = 13;

  private static final int LAYOUT_ACTIVITYCERTAPPLY = 14;

  private static final int LAYOUT_ACTIVITYCERTCONFIRM = 15;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 17;

  private static final int LAYOUT_ACTIVITYCHOSEUNIT = 18;

  private static final int LAYOUT_ACTIVITYCOUPON = 19;

  /**
   * Ids 20 and 21 are neighbouring course watch layouts whose tags differ only by the word
   * history_; equals compares the whole string, so each view reaches only its own binding.
   */
  private static final int LAYOUT_ACTIVITYCOURSEWATCHDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCOURSEWATCHHISTORYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDEBUG = 22;

  private static final int LAYOUT_ACTIVITYEXAM = 23;

  private static final int LAYOUT_ACTIVITYEXAMPLANDETAILS = 24;

  /**
   * EXAMRESULT takes 25 and EXAMRESULT2 takes 26 even though the import list names the 2 variant
   * first; the switch keys on the number, so their order in source is irrelevant as long as both
   * stay within 1 to 50 for bindLayoutsFirst.
   */
  private static final int LAYOUT_ACTIVITYEXAMRESULT = 25;

  private static final int LAYOUT_ACTIVITYEXAMRESULT2 = 26;

  private static final int LAYOUT_ACTIVITYEXAMINATIONLIST = 27;

  private static final int LAYOUT_ACTIVITYEXERCISE = 28;

  private static final int LAYOUT_ACTIVITYFACELIVENESS = 29;

  private static final int LAYOUT_ACTIVITYFACELOGIN = 30;

  private static final int LAYOUT_ACTIVITYFASTADDCOURSE = 31;

  private static final int LAYOUT_ACTIVITYFASTREGIST = 32;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 33;

  private static final int LAYOUT_ACTIVITYFORGETPSW = 34;

  private static final int LAYOUT_ACTIVITYGOODCOURSEDETAILS = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  private static final int LAYOUT_ACTIVITYH5ACTIVITY = 37;

  private static final int LAYOUT_ACTIVITYHELP = 38;

  private static final int LAYOUT_ACTIVITYHELPSEARCH = 39;

  private static final int LAYOUT_ACTIVITYHELPERCENTER = 40;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 41;

  /**
   * Id 42 gives (42 - 1) / 50 = 0, so the activity_home case lives in bindLayoutsFirst alongside
   * the other ids up to 50.
   */
  private static final int LAYOUT_ACTIVITYHOME = 42;

  private static final int LAYOUT_ACTIVITYLIVEDETAILS = 43;

  private static final int LAYOUT_ACTIVITYLIVELIST = 44;

  private static final int LAYOUT_ACTIVITYLIVEPLAYBACKROOM = 45;

  private static final int LAYOUT_ACTIVITYLIVEREGISTER = 46;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 47;

  /**
   * Id 48 is followed directly by 50 on the next constant; no constant holds 49, so layoutCodes
   * never yields it and bindLayoutsFirst has no case that could match it.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  /**
   * 50 is the last id the first block accepts: (50 - 1) / 50 = 0, whereas 51 would give 1.
   * Renumbering this constant past 50 would also require moving its case from bindLayoutsFirst to
   * bindLayoutsSecond, or getDataBinder would return null for activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder routes activity_make_invoice
   * to bindLayoutsSecond.
   */
  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 51;

  private static final int LAYOUT_ACTIVITYMESSAGE = 52;

  private static final int LAYOUT_ACTIVITYMORECOMMENT = 53;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 54;

  private static final int LAYOUT_ACTIVITYMYCOURSEDETAIL = 55;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 56;

  private static final int LAYOUT_ACTIVITYMYUNUSECOURSE = 57;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 58;

  private static final int LAYOUT_ACTIVITYNEWTRAINPLANDETAIL = 59;

  private static final int LAYOUT_ACTIVITYOPENINVOICE = 60;

  private static final int LAYOUT_ACTIVITYORDER = 61;

  private static final int LAYOUT_ACTIVITYORDERREPAY = 62;

  /**
   * Id 63 gives (63 - 1) / 50 = 1, integer division dropping the remainder 12, so activity_pay is
   * handled in bindLayoutsSecond.
   */
  private static final int LAYOUT_ACTIVITYPAY = 63;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 64;

  private static final int LAYOUT_ACTIVITYPAYMENTACTIVATION = 65;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 66;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 67;

  private static final int LAYOUT_ACTIVITYPDF = 68;

  private static final int LAYOUT_ACTIVITYPLANCOMMENT = 69;

  private static final int LAYOUT_ACTIVITYPLANCOURSEDETAIL = 70;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 71;

  private static final int LAYOUT_ACTIVITYPOSTINVOICE = 72;

  private static final int LAYOUT_ACTIVITYPRACTICEH5 = 73;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 74;

  private static final int LAYOUT_ACTIVITYPSWRESULT = 75;

  /**
   * activity_recycler_view (76) and recycler_view_layout (195) are unrelated entries with
   * different tags, and they land in different blocks, the second and the fourth.
   */
  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 76;

  private static final int LAYOUT_ACTIVITYREFUND = 77;

  private static final int LAYOUT_ACTIVITYRESETPWD = 78;

  private static final int LAYOUT_ACTIVITYRESULT = 79;

  private static final int LAYOUT_ACTIVITYSAFECENTER = 80;

  private static final int LAYOUT_ACTIVITYSEARCH = 81;

  private static final int LAYOUT_ACTIVITYSELECTUNIT = 82;

  private static final int LAYOUT_ACTIVITYSETTING = 83;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 84;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDER = 85;

  private static final int LAYOUT_ACTIVITYSPLASH = 86;

  private static final int LAYOUT_ACTIVITYSTUDYCOMMENT = 87;

  private static final int LAYOUT_ACTIVITYSTUDYPLAN = 88;

  private static final int LAYOUT_ACTIVITYSTUDYRECORD = 89;

  private static final int LAYOUT_ACTIVITYTEACHER = 90;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 91;

  private static final int LAYOUT_ACTIVITYTEST = 92;

  private static final int LAYOUT_ACTIVITYTESTCARD = 93;

  private static final int LAYOUT_ACTIVITYTESTH5 = 94;

  private static final int LAYOUT_ACTIVITYTRAINADDCOURSE = 95;

  private static final int LAYOUT_ACTIVITYTRAININGPLAN = 96;

  /**
   * activity_trainplan_detail (97) and activity_new_trainplan_detail (59) are separate layouts
   * that both fall in the second block, each with its own case and tag in bindLayoutsSecond.
   */
  private static final int LAYOUT_ACTIVITYTRAINPLANDETAIL = 97;

  private static final int LAYOUT_ACTIVITYUPDATE = 98;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so activity_write_off_verify is the last case
   * in bindLayoutsSecond.
   */
  private static final int LAYOUT_ACTIVITYWRITEOFFVERIFY = 100;

  /**
   * 101 opens the third block, since (101 - 1) / 50 = 2; every dialog_ constant from here through
   * 129 is handled by bindLayoutsThird.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 101;

  private static final int LAYOUT_DIALOGAPPPLANCOMMENT = 102;

  private static final int LAYOUT_DIALOGBINDPHONE = 103;

  private static final int LAYOUT_DIALOGCHOOSECOUPONS = 104;

  private static final int LAYOUT_DIALOGCOMMONSIMPLE = 105;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 106;

  private static final int LAYOUT_DIALOGCOUNTDOWNHINT = 107;

  private static final int LAYOUT_DIALOGCOUPONREGISTER = 108;

  private static final int LAYOUT_DIALOGCOURSECOMMENT = 109;

  private static final int LAYOUT_DIALOGCOURSEEDITZHUANYE = 110;

  private static final int LAYOUT_DIALOGCOURSEVERIFY = 111;

  private static final int LAYOUT_DIALOGDETAILSIMPLE = 112;

  private static final int LAYOUT_DIALOGDOWNLOADINVOICE = 113;

  private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 114;

  private static final int LAYOUT_DIALOGFREELIVEBUYSIMPLE = 115;

  private static final int LAYOUT_DIALOGHOMEACTIVITY = 116;

  private static final int LAYOUT_DIALOGHOMEPOP = 117;

  /**
   * Id 118 gives (118 - 1) / 50 = 2, so dialog_lanzhou_home_indusrty is matched in
   * bindLayoutsThird, with its tag spelled exactly as the layout name.
   */
  private static final int LAYOUT_DIALOGLANZHOUHOMEINDUSRTY = 118;

  private static final int LAYOUT_DIALOGLOGINWAY = 119;

  private static final int LAYOUT_DIALOGMESSAGE = 120;

  private static final int LAYOUT_DIALOGMESSAGEH5 = 121;

  private static final int LAYOUT_DIALOGNOTICE = 122;

  private static final int LAYOUT_DIALOGPLAYQUESTION = 123;

  private static final int LAYOUT_DIALOGREFUNDREASON = 124;

  private static final int LAYOUT_DIALOGREGISTER = 125;

  private static final int LAYOUT_DIALOGSEARCH = 126;

  private static final int LAYOUT_DIALOGSETTING = 127;

  private static final int LAYOUT_DIALOGSHOWRIGHTSHARE = 128;

  private static final int LAYOUT_DIALOGSPLASH = 129;

  /**
   * Fragment ids start at 130 and run to 154, so they straddle two blocks: 130 through 150 go to
   * bindLayoutsThird and 151 through 154 to bindLayoutsFourth.
   */
  private static final int LAYOUT_FRAGMENTADDCOURSE = 130;

  /**
   * fragment_class (131) sorts before fragment_class1 (132) because the shorter name is a prefix
   * of the longer; the two are distinct layouts with tags layout/fragment_class_0 and
   * layout/fragment_class1_0.
   */
  private static final int LAYOUT_FRAGMENTCLASS = 131;

  private static final int LAYOUT_FRAGMENTCLASS1 = 132;

  private static final int LAYOUT_FRAGMENTCLASSICALCOURSE = 133;

  private static final int LAYOUT_FRAGMENTCONTENT = 134;

  private static final int LAYOUT_FRAGMENTCOURSECOMMENT = 135;

  private static final int LAYOUT_FRAGMENTCOURSEFEEDBACK = 136;

  private static final int LAYOUT_FRAGMENTCOURSERECOMMEND = 137;

  private static final int LAYOUT_FRAGMENTCOURSETAB = 138;

  private static final int LAYOUT_FRAGMENTEMAIL = 139;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 140;

  private static final int LAYOUT_FRAGMENTHOME = 141;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 142;

  private static final int LAYOUT_FRAGMENTLIVECATALOGUE = 143;

  private static final int LAYOUT_FRAGMENTLIVECOMMENT = 144;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 145;

  private static final int LAYOUT_FRAGMENTLIVENOTICE = 146;

  private static final int LAYOUT_FRAGMENTMESSAGE = 147;

  private static final int LAYOUT_FRAGMENTMY = 148;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 149;

  /**
   * 150 is the highest id the third block accepts: (150 - 1) / 50 = 2, while 151 would give 3.
   */
  private static final int LAYOUT_FRAGMENTORDER = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, the last index getDataBinder's switch
   * handles.
   */
  private static final int LAYOUT_FRAGMENTSTUDY = 151;

  private static final int LAYOUT_FRAGMENTTEACHERCOURSE = 152;

  private static final int LAYOUT_FRAGMENTTEACHERFEEDBACK = 153;

  private static final int LAYOUT_FRAGMENTTRAINADDCOURSE = 154;

  /**
   * gansu_cert_dialog_count_down (155) and gansu_cert_dialog_count_down2 (156) share a prefix but
   * each has its own tag string, and both land in bindLayoutsFourth, since 154 / 50 and 155 / 50
   * both equal 3.
   */
  private static final int LAYOUT_GANSUCERTDIALOGCOUNTDOWN = 155;

  private static final int LAYOUT_GANSUCERTDIALOGCOUNTDOWN2 = 156;

  private static final int LAYOUT_HEADERVIEWTEACHERDETAIL = 157;

  private static final int LAYOUT_HOMEDIALOGSEARCH = 158;

  /**
   * The include_ ids, 159 through 163, all give index 3 and are bound in bindLayoutsFourth like
   * any other layout.
   */
  private static final int LAYOUT_INCLUDEMAINTITLE = 159;

  private static final int LAYOUT_INCLUDEMAINTITLENOPADDING = 160;

  private static final int LAYOUT_INCLUDEMAINTITLEWHITE = 161;

  private static final int LAYOUT_INCLUDETRANSPARENTTITLE = 162;

  /**
   * 163 is followed by 165, leaving 164 unassigned; an unassigned id gets no layoutCodes entry and
   * no case.
   */
  private static final int LAYOUT_INCLUDEWHITETITLE = 163;

  /**
   * The next constant jumps from 165 to 172, so 166 through 171 are unassigned; a new layout could
   * take one of them as long as its case goes into bindLayoutsFourth, where (id - 1) / 50 = 3 for
   * all of them.
   */
  private static final int LAYOUT_ITEMEMPTYDATALAYOUT = 165;

  private static final int LAYOUT_ITEMORDERPLANCOURSE = 172;

  /**
   * 173 is followed by 180, leaving 174 through 179 unassigned in the fourth block.
   */
  private static final int LAYOUT_ITEMORDERTESTCARD = 173;

  /**
   * item_test_card (180) and item_order_test_card (173) are separate layouts with separate tags;
   * the words their names share play no part in matching.
   */
  private static final int LAYOUT_ITEMTESTCARD = 180;

  private static final int LAYOUT_LAYOUTADVIDEO = 181;

  private static final int LAYOUT_LAYOUTDIALOGCHANGECOURSEURL = 182;

  /**
   * layout_empty_data (183) and item_empty_data_layout (165) are two distinct layouts; a root view
   * inflated from one carries a tag that the other's case rejects with IllegalArgumentException.
   */
  private static final int LAYOUT_LAYOUTEMPTYDATA = 183;

  private static final int LAYOUT_LAYOUTHOMEHOTCOURSE = 184;

  private static final int LAYOUT_LAYOUTHOMELIVECOURSE = 185;

  private static final int LAYOUT_LAYOUTHOMEMAJORCOURSE = 186;

  private static final int LAYOUT_LAYOUTHOMEPUBLICCOURSE = 187;

  private static final int LAYOUT_LAYOUTHOMETEACHERCOURSE = 188;

  private static final int LAYOUT_LAYOUTLIVETIMEHINT = 189;

  private static final int LAYOUT_LAYOUTSEARCHCOURSECHANGETITLE = 190;

  private static final int LAYOUT_LAYOUTSEARCHNUMTITLE = 191;

  private static final int LAYOUT_OPENINVOICELAYOUT = 192;

  private static final int LAYOUT_POPUPWINDOWACTIVITYSHARE = 193;

  private static final int LAYOUT_POPUPWINDOWSHARE = 194;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 195;

  /**
   * 196 is followed by 198, so 197 is the last unassigned id below the top of the range.
   */
  private static final int LAYOUT_RECYCLERVIEWLAYOUTCERT = 196;

  private static final int LAYOUT_SERVICETELDIALOG = 198;

  /**
   * 199 is the largest id: (199 - 1) / 50 = 3. An id of 201 or more would give index 4, which
   * getDataBinder's switch has no case for, so the call would return null instead of a binding.
   */
  private static final int LAYOUT_YTKFRAGMENTLIVEINTERACT = 199;

  /**
   * The initial capacity 199 is the highest internal id; the static block below puts one entry per
   * id in use.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(199);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. Putting the same key twice keeps only the later value, and get on a
    // key never put returns 0, which getDataBinder reads as no binding.
    layoutCodes.put(R.layout.actiivty_gansu_register, LAYOUT_ACTIIVTYGANSUREGISTER);
    layoutCodes.put(R.layout.actiivty_hebei_register, LAYOUT_ACTIIVTYHEBEIREGISTER);
    layoutCodes.put(R.layout.actiivty_register, LAYOUT_ACTIIVTYREGISTER);
    layoutCodes.put(R.layout.actiivty_register_edit, LAYOUT_ACTIIVTYREGISTEREDIT);
    layoutCodes.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutCodes.put(R.layout.activity_account_write_off, LAYOUT_ACTIVITYACCOUNTWRITEOFF);
    layoutCodes.put(R.layout.activity_activation_test_card, LAYOUT_ACTIVITYACTIVATIONTESTCARD);
    layoutCodes.put(R.layout.activity_add_course, LAYOUT_ACTIVITYADDCOURSE);
    layoutCodes.put(R.layout.activity_add_course_layout, LAYOUT_ACTIVITYADDCOURSELAYOUT);
    layoutCodes.put(R.layout.activity_address_mag, LAYOUT_ACTIVITYADDRESSMAG);
    layoutCodes.put(R.layout.activity_bukai_order, LAYOUT_ACTIVITYBUKAIORDER);
    layoutCodes.put(R.layout.activity_can_mend_invoice, LAYOUT_ACTIVITYCANMENDINVOICE);
    layoutCodes.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    layoutCodes.put(R.layout.activity_cert_apply, LAYOUT_ACTIVITYCERTAPPLY);
    layoutCodes.put(R.layout.activity_cert_confirm, LAYOUT_ACTIVITYCERTCONFIRM);
    layoutCodes.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    layoutCodes.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    layoutCodes.put(R.layout.activity_chose_unit, LAYOUT_ACTIVITYCHOSEUNIT);
    layoutCodes.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    layoutCodes.put(R.layout.activity_course_watch_detail, LAYOUT_ACTIVITYCOURSEWATCHDETAIL);
    layoutCodes.put(R.layout.activity_course_watch_history_detail, LAYOUT_ACTIVITYCOURSEWATCHHISTORYDETAIL);
    layoutCodes.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    layoutCodes.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    layoutCodes.put(R.layout.activity_exam_plan_details, LAYOUT_ACTIVITYEXAMPLANDETAILS);
    layoutCodes.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    layoutCodes.put(R.layout.activity_exam_result2, LAYOUT_ACTIVITYEXAMRESULT2);
    layoutCodes.put(R.layout.activity_examination_list, LAYOUT_ACTIVITYEXAMINATIONLIST);
    layoutCodes.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    layoutCodes.put(R.layout.activity_face_liveness, LAYOUT_ACTIVITYFACELIVENESS);
    layoutCodes.put(R.layout.activity_face_login, LAYOUT_ACTIVITYFACELOGIN);
    layoutCodes.put(R.layout.activity_fast_add_course, LAYOUT_ACTIVITYFASTADDCOURSE);
    layoutCodes.put(R.layout.activity_fast_regist, LAYOUT_ACTIVITYFASTREGIST);
    layoutCodes.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    layoutCodes.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
    layoutCodes.put(R.layout.activity_good_course_details, LAYOUT_ACTIVITYGOODCOURSEDETAILS);
    layoutCodes.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutCodes.put(R.layout.activity_h5_activity, LAYOUT_ACTIVITYH5ACTIVITY);
    layoutCodes.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    layoutCodes.put(R.layout.activity_help_search, LAYOUT_ACTIVITYHELPSEARCH);
    layoutCodes.put(R.layout.activity_helper_center, LAYOUT_ACTIVITYHELPERCENTER);
    layoutCodes.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    layoutCodes.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(R.layout.activity_live_details, LAYOUT_ACTIVITYLIVEDETAILS);
    layoutCodes.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    layoutCodes.put(R.layout.activity_live_play_back_room, LAYOUT_ACTIVITYLIVEPLAYBACKROOM);
    layoutCodes.put(R.layout.activity_live_register, LAYOUT_ACTIVITYLIVEREGISTER);
    layoutCodes.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 50, the top id of the first block; the put above maps activity_login
    // to 48, and no put supplies 49.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_make_invoice maps to 51; from this put through activity_write_off_verify the values
    // fall in 51 to 100 and route to bindLayoutsSecond.
    layoutCodes.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    layoutCodes.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutCodes.put(R.layout.activity_more_comment, LAYOUT_ACTIVITYMORECOMMENT);
    layoutCodes.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    layoutCodes.put(R.layout.activity_my_course_detail, LAYOUT_ACTIVITYMYCOURSEDETAIL);
    layoutCodes.put(R.layout.activity_my_feed_back, LAYOUT_ACTIVITYMYFEEDBACK);
    layoutCodes.put(R.layout.activity_my_unuse_course, LAYOUT_ACTIVITYMYUNUSECOURSE);
    layoutCodes.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    layoutCodes.put(R.layout.activity_new_trainplan_detail, LAYOUT_ACTIVITYNEWTRAINPLANDETAIL);
    layoutCodes.put(R.layout.activity_open_invoice, LAYOUT_ACTIVITYOPENINVOICE);
    layoutCodes.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    layoutCodes.put(R.layout.activity_order_repay, LAYOUT_ACTIVITYORDERREPAY);
    layoutCodes.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    layoutCodes.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    layoutCodes.put(R.layout.activity_payment_activation, LAYOUT_ACTIVITYPAYMENTACTIVATION);
    layoutCodes.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    layoutCodes.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    layoutCodes.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    layoutCodes.put(R.layout.activity_plan_comment, LAYOUT_ACTIVITYPLANCOMMENT);
    layoutCodes.put(R.layout.activity_plan_course_detail, LAYOUT_ACTIVITYPLANCOURSEDETAIL);
    layoutCodes.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    layoutCodes.put(R.layout.activity_post_invoice, LAYOUT_ACTIVITYPOSTINVOICE);
    layoutCodes.put(R.layout.activity_practice_h5, LAYOUT_ACTIVITYPRACTICEH5);
    layoutCodes.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    layoutCodes.put(R.layout.activity_psw_result, LAYOUT_ACTIVITYPSWRESULT);
    layoutCodes.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    layoutCodes.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    layoutCodes.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    layoutCodes.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    layoutCodes.put(R.layout.activity_safe_center, LAYOUT_ACTIVITYSAFECENTER);
    layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(R.layout.activity_select_unit, LAYOUT_ACTIVITYSELECTUNIT);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    layoutCodes.put(R.layout.activity_shopping_order, LAYOUT_ACTIVITYSHOPPINGORDER);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.activity_study_comment, LAYOUT_ACTIVITYSTUDYCOMMENT);
    layoutCodes.put(R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
    layoutCodes.put(R.layout.activity_study_record, LAYOUT_ACTIVITYSTUDYRECORD);
    layoutCodes.put(R.layout.activity_teacher, LAYOUT_ACTIVITYTEACHER);
    layoutCodes.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    layoutCodes.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutCodes.put(R.layout.activity_test_card, LAYOUT_ACTIVITYTESTCARD);
    layoutCodes.put(R.layout.activity_test_h5, LAYOUT_ACTIVITYTESTH5);
    layoutCodes.put(R.layout.activity_train_addcourse, LAYOUT_ACTIVITYTRAINADDCOURSE);
    layoutCodes.put(R.layout.activity_training_plan, LAYOUT_ACTIVITYTRAININGPLAN);
    layoutCodes.put(R.layout.activity_trainplan_detail, LAYOUT_ACTIVITYTRAINPLANDETAIL);
    layoutCodes.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    layoutCodes.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutCodes.put(R.layout.activity_write_off_verify, LAYOUT_ACTIVITYWRITEOFFVERIFY);
    // dialog_agreement maps to 101, the first value routed to bindLayoutsThird.
    layoutCodes.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    layoutCodes.put(R.layout.dialog_app_plan_comment, LAYOUT_DIALOGAPPPLANCOMMENT);
    layoutCodes.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    layoutCodes.put(R.layout.dialog_choose_coupons, LAYOUT_DIALOGCHOOSECOUPONS);
    layoutCodes.put(R.layout.dialog_common_simple, LAYOUT_DIALOGCOMMONSIMPLE);
    layoutCodes.put(R.layout.dialog_count_down, LAYOUT_DIALOGCOUNTDOWN);
    layoutCodes.put(R.layout.dialog_count_down_hint, LAYOUT_DIALOGCOUNTDOWNHINT);
    layoutCodes.put(R.layout.dialog_coupon_register, LAYOUT_DIALOGCOUPONREGISTER);
    layoutCodes.put(R.layout.dialog_course_comment, LAYOUT_DIALOGCOURSECOMMENT);
    layoutCodes.put(R.layout.dialog_course_edit_zhuanye, LAYOUT_DIALOGCOURSEEDITZHUANYE);
    layoutCodes.put(R.layout.dialog_course_verify, LAYOUT_DIALOGCOURSEVERIFY);
    layoutCodes.put(R.layout.dialog_detail_simple, LAYOUT_DIALOGDETAILSIMPLE);
    layoutCodes.put(R.layout.dialog_download_invoice, LAYOUT_DIALOGDOWNLOADINVOICE);
    layoutCodes.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
    layoutCodes.put(R.layout.dialog_free_live_buy_simple, LAYOUT_DIALOGFREELIVEBUYSIMPLE);
    layoutCodes.put(R.layout.dialog_home_activity, LAYOUT_DIALOGHOMEACTIVITY);
    layoutCodes.put(R.layout.dialog_home_pop, LAYOUT_DIALOGHOMEPOP);
    layoutCodes.put(R.layout.dialog_lanzhou_home_indusrty, LAYOUT_DIALOGLANZHOUHOMEINDUSRTY);
    layoutCodes.put(R.layout.dialog_login_way, LAYOUT_DIALOGLOGINWAY);
    layoutCodes.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    layoutCodes.put(R.layout.dialog_message_h5, LAYOUT_DIALOGMESSAGEH5);
    layoutCodes.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    layoutCodes.put(R.layout.dialog_play_question, LAYOUT_DIALOGPLAYQUESTION);
    layoutCodes.put(R.layout.dialog_refund_reason, LAYOUT_DIALOGREFUNDREASON);
    layoutCodes.put(R.layout.dialog_register, LAYOUT_DIALOGREGISTER);
    layoutCodes.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    layoutCodes.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    layoutCodes.put(R.layout.dialog_show_right_share, LAYOUT_DIALOGSHOWRIGHTSHARE);
    layoutCodes.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    layoutCodes.put(R.layout.fragment_add_course, LAYOUT_FRAGMENTADDCOURSE);
    layoutCodes.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    layoutCodes.put(R.layout.fragment_class1, LAYOUT_FRAGMENTCLASS1);
    layoutCodes.put(R.layout.fragment_classical_course, LAYOUT_FRAGMENTCLASSICALCOURSE);
    layoutCodes.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    layoutCodes.put(R.layout.fragment_course_comment, LAYOUT_FRAGMENTCOURSECOMMENT);
    layoutCodes.put(R.layout.fragment_course_feed_back, LAYOUT_FRAGMENTCOURSEFEEDBACK);
    layoutCodes.put(R.layout.fragment_course_recommend, LAYOUT_FRAGMENTCOURSERECOMMEND);
    layoutCodes.put(R.layout.fragment_course_tab, LAYOUT_FRAGMENTCOURSETAB);
    layoutCodes.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    layoutCodes.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    layoutCodes.put(R.layout.fragment_live_catalogue, LAYOUT_FRAGMENTLIVECATALOGUE);
    layoutCodes.put(R.layout.fragment_live_comment, LAYOUT_FRAGMENTLIVECOMMENT);
    layoutCodes.put(R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    layoutCodes.put(R.layout.fragment_live_notice, LAYOUT_FRAGMENTLIVENOTICE);
    layoutCodes.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutCodes.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutCodes.put(R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    // fragment_order maps to 150, the last value routed to bindLayoutsThird.
    layoutCodes.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    // fragment_study maps to 151, so from here on every value routes to bindLayoutsFourth.
    layoutCodes.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    layoutCodes.put(R.layout.fragment_teacher_course, LAYOUT_FRAGMENTTEACHERCOURSE);
    layoutCodes.put(R.layout.fragment_teacher_feed_back, LAYOUT_FRAGMENTTEACHERFEEDBACK);
    layoutCodes.put(R.layout.fragment_train_addcourse, LAYOUT_FRAGMENTTRAINADDCOURSE);
    layoutCodes.put(R.layout.gansu_cert_dialog_count_down, LAYOUT_GANSUCERTDIALOGCOUNTDOWN);
    layoutCodes.put(R.layout.gansu_cert_dialog_count_down2, LAYOUT_GANSUCERTDIALOGCOUNTDOWN2);
    layoutCodes.put(R.layout.headerview_teacher_detail, LAYOUT_HEADERVIEWTEACHERDETAIL);
    layoutCodes.put(R.layout.home_dialog_search, LAYOUT_HOMEDIALOGSEARCH);
    layoutCodes.put(R.layout.include_main_title, LAYOUT_INCLUDEMAINTITLE);
    layoutCodes.put(R.layout.include_main_title_no_padding, LAYOUT_INCLUDEMAINTITLENOPADDING);
    layoutCodes.put(R.layout.include_main_title_white, LAYOUT_INCLUDEMAINTITLEWHITE);
    layoutCodes.put(R.layout.include_transparent_title, LAYOUT_INCLUDETRANSPARENTTITLE);
    layoutCodes.put(R.layout.include_white_title, LAYOUT_INCLUDEWHITETITLE);
    // item_empty_data_layout maps to 165; the puts that follow jump to 172 and 173 and then to
    // 180, matching the gaps in the constants.
    layoutCodes.put(R.layout.item_empty_data_layout, LAYOUT_ITEMEMPTYDATALAYOUT);
    layoutCodes.put(R.layout.item_order_plan_course, LAYOUT_ITEMORDERPLANCOURSE);
    layoutCodes.put(R.layout.item_order_test_card, LAYOUT_ITEMORDERTESTCARD);
    layoutCodes.put(R.layout.item_test_card, LAYOUT_ITEMTESTCARD);
    layoutCodes.put(R.layout.layout_ad_video, LAYOUT_LAYOUTADVIDEO);
    layoutCodes.put(R.layout.layout_dialog_change_course_url, LAYOUT_LAYOUTDIALOGCHANGECOURSEURL);
    layoutCodes.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    layoutCodes.put(R.layout.layout_home_hot_course, LAYOUT_LAYOUTHOMEHOTCOURSE);
    layoutCodes.put(R.layout.layout_home_live_course, LAYOUT_LAYOUTHOMELIVECOURSE);
    layoutCodes.put(R.layout.layout_home_major_course, LAYOUT_LAYOUTHOMEMAJORCOURSE);
    layoutCodes.put(R.layout.layout_home_public_course, LAYOUT_LAYOUTHOMEPUBLICCOURSE);
    layoutCodes.put(R.layout.layout_home_teacher_course, LAYOUT_LAYOUTHOMETEACHERCOURSE);
    layoutCodes.put(R.layout.layout_live_time_hint, LAYOUT_LAYOUTLIVETIMEHINT);
    layoutCodes.put(R.layout.layout_search_course_change_title, LAYOUT_LAYOUTSEARCHCOURSECHANGETITLE);
    layoutCodes.put(R.layout.layout_search_num_title, LAYOUT_LAYOUTSEARCHNUMTITLE);
    layoutCodes.put(R.layout.open_invoice_layout, LAYOUT_OPENINVOICELAYOUT);
    layoutCodes.put(R.layout.popupwindow_activity_share, LAYOUT_POPUPWINDOWACTIVITYSHARE);
    layoutCodes.put(R.layout.popupwindow_share, LAYOUT_POPUPWINDOWSHARE);
    layoutCodes.put(R.layout.recycler_view_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    layoutCodes.put(R.layout.recycler_view_layout_cert, LAYOUT_RECYCLERVIEWLAYOUTCERT);
    // service_tel_dialog maps to 198, skipping 197.
    layoutCodes.put(R.layout.service_tel_dialog, LAYOUT_SERVICETELDIALOG);
    // The last put uses 199, the highest id; that makes 184 puts in all, below the capacity of 199
    // given to the array, so it never has to grow while this block runs.
    layoutCodes.put(R.layout.ytk_fragment_live_interact, LAYOUT_YTKFRAGMENTLIVEINTERACT);
  }

  /**
   * Handles internal ids 1 through 50, those for which (id - 1) / 50 is 0. Each case tests the
   * root view's tag against one exact string and either returns a new binding built from component
   * and view, or throws IllegalArgumentException naming the expected layout and echoing the tag it
   * got. No binding is reused: two calls for the same view construct two objects. An id in this
   * range with no case, such as 49, leaves the switch and yields null.
   */
  private final ViewDataBinding bindLayoutsFirst(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels in one switch must be distinct constants, so two layouts given the same id
    // inside this block fail to compile instead of one case hiding the other; a clash across
    // blocks cannot happen, because the block follows from the id.
    switch(internalId) {
      // The literal sits on the left of equals, so the test is simply false for a null tag and
      // also false for a tag that is not a String, such as an Integer; either way control reaches
      // the throw below.
      case  LAYOUT_ACTIIVTYGANSUREGISTER: {
        if ("layout/actiivty_gansu_register_0".equals(tag)) {
          return new ActiivtyGansuRegisterBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf, so any tag type prints; a view
        // tagged "layout/activity_home_0" arriving here, for instance, produces "The tag for
        // actiivty_gansu_register is invalid. Received: layout/activity_home_0".
        throw new IllegalArgumentException("The tag for actiivty_gansu_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIIVTYHEBEIREGISTER: {
        if ("layout/actiivty_hebei_register_0".equals(tag)) {
          return new ActiivtyHebeiRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivty_hebei_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIIVTYREGISTER: {
        if ("layout/actiivty_register_0".equals(tag)) {
          return new ActiivtyRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivty_register is invalid. Received: " + tag);
      }
      // actiivty_register_edit has its own tag; a view inflated from actiivty_register, tagged
      // layout/actiivty_register_0, is rejected here even though the names overlap, because equals
      // compares the whole string.
      case  LAYOUT_ACTIIVTYREGISTEREDIT: {
        if ("layout/actiivty_register_edit_0".equals(tag)) {
          return new ActiivtyRegisterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivty_register_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTWRITEOFF: {
        if ("layout/activity_account_write_off_0".equals(tag)) {
          return new ActivityAccountWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_write_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATIONTESTCARD: {
        if ("layout/activity_activation_test_card_0".equals(tag)) {
          return new ActivityActivationTestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_test_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOURSE: {
        if ("layout/activity_add_course_0".equals(tag)) {
          return new ActivityAddCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOURSELAYOUT: {
        if ("layout/activity_add_course_layout_0".equals(tag)) {
          return new ActivityAddCourseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_course_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMAG: {
        if ("layout/activity_address_mag_0".equals(tag)) {
          return new ActivityAddressMagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_mag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUKAIORDER: {
        if ("layout/activity_bukai_order_0".equals(tag)) {
          return new ActivityBukaiOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bukai_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANMENDINVOICE: {
        if ("layout/activity_can_mend_invoice_0".equals(tag)) {
          return new ActivityCanMendInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_can_mend_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTAPPLY: {
        if ("layout/activity_cert_apply_0".equals(tag)) {
          return new ActivityCertApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTCONFIRM: {
        if ("layout/activity_cert_confirm_0".equals(tag)) {
          return new ActivityCertConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOSEUNIT: {
        if ("layout/activity_chose_unit_0".equals(tag)) {
          return new ActivityChoseUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEWATCHDETAIL: {
        if ("layout/activity_course_watch_detail_0".equals(tag)) {
          return new ActivityCourseWatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_watch_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEWATCHHISTORYDETAIL: {
        if ("layout/activity_course_watch_history_detail_0".equals(tag)) {
          return new ActivityCourseWatchHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_watch_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      // Id 23, reached through (23 - 1) / 50 = 0; the tag must be exactly layout/activity_exam_0,
      // so layout/activity_exam_result_0 from a neighbouring layout fails this test and throws.
      case  LAYOUT_ACTIVITYEXAM: {
        if ("layout/activity_exam_0".equals(tag)) {
          return new ActivityExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMPLANDETAILS: {
        if ("layout/activity_exam_plan_details_0".equals(tag)) {
          return new ActivityExamPlanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_plan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMRESULT: {
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ActivityExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      }
      // activity_exam_result2 is matched by its own literal even though its name extends
      // activity_exam_result; a tag that only shares a prefix never passes, as equals needs every
      // character to agree.
      case  LAYOUT_ACTIVITYEXAMRESULT2: {
        if ("layout/activity_exam_result2_0".equals(tag)) {
          return new ActivityExamResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINATIONLIST: {
        if ("layout/activity_examination_list_0".equals(tag)) {
          return new ActivityExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISE: {
        if ("layout/activity_exercise_0".equals(tag)) {
          return new ActivityExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIVENESS: {
        if ("layout/activity_face_liveness_0".equals(tag)) {
          return new ActivityFaceLivenessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_liveness is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELOGIN: {
        if ("layout/activity_face_login_0".equals(tag)) {
          return new ActivityFaceLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTADDCOURSE: {
        if ("layout/activity_fast_add_course_0".equals(tag)) {
          return new ActivityFastAddCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_add_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTREGIST: {
        if ("layout/activity_fast_regist_0".equals(tag)) {
          return new ActivityFastRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPSW: {
        if ("layout/activity_forget_psw_0".equals(tag)) {
          return new ActivityForgetPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODCOURSEDETAILS: {
        if ("layout/activity_good_course_details_0".equals(tag)) {
          return new ActivityGoodCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5ACTIVITY: {
        if ("layout/activity_h5_activity_0".equals(tag)) {
          return new ActivityH5ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSEARCH: {
        if ("layout/activity_help_search_0".equals(tag)) {
          return new ActivityHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPERCENTER: {
        if ("layout/activity_helper_center_0".equals(tag)) {
          return new ActivityHelperCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYLIST: {
        if ("layout/activity_history_list_0".equals(tag)) {
          return new ActivityHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDETAILS: {
        if ("layout/activity_live_details_0".equals(tag)) {
          return new ActivityLiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELIST: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYBACKROOM: {
        if ("layout/activity_live_play_back_room_0".equals(tag)) {
          return new ActivityLivePlayBackRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_play_back_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEREGISTER: {
        if ("layout/activity_live_register_0".equals(tag)) {
          return new ActivityLiveRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // As in every case, a wrong tag ends in an exception rather than a null return, so a
        // caller can tell a listed layout with a bad view apart from a layout this mapper does not
        // handle, which returns null.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this block; with the current constants that is
    // 49, which layoutCodes never produces, so getDataBinder gets either a binding or an exception
    // from this method.
    return null;
  }

  /**
   * Same pattern for ids 51 through 100, where (id - 1) / 50 equals 1. Every id in that range has
   * a case, so getDataBinder never reaches the null at the end through this method; a mismatched
   * tag throws instead.
   */
  private final ViewDataBinding bindLayoutsSecond(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only getDataBinder calls this private method, and it passes a tag it has already checked for
    // null.
    switch(internalId) {
      // Id 51 is the first case here; the check and the construction follow bindLayoutsFirst, with
      // the literal on the left of equals.
      case  LAYOUT_ACTIVITYMAKEINVOICE: {
        if ("layout/activity_make_invoice_0".equals(tag)) {
          return new ActivityMakeInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORECOMMENT: {
        if ("layout/activity_more_comment_0".equals(tag)) {
          return new ActivityMoreCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSE: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSEDETAIL: {
        if ("layout/activity_my_course_detail_0".equals(tag)) {
          return new ActivityMyCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feed_back_0".equals(tag)) {
          return new ActivityMyFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUNUSECOURSE: {
        if ("layout/activity_my_unuse_course_0".equals(tag)) {
          return new ActivityMyUnuseCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_unuse_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDRESS: {
        if ("layout/activity_new_address_0".equals(tag)) {
          return new ActivityNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWTRAINPLANDETAIL: {
        if ("layout/activity_new_trainplan_detail_0".equals(tag)) {
          return new ActivityNewTrainplanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_trainplan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENINVOICE: {
        if ("layout/activity_open_invoice_0".equals(tag)) {
          return new ActivityOpenInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREPAY: {
        if ("layout/activity_order_repay_0".equals(tag)) {
          return new ActivityOrderRepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_repay is invalid. Received: " + tag);
      }
      // Id 63, the activity_pay case: (63 - 1) / 50 = 1 is how getDataBinder chose this method,
      // and only the tag layout/activity_pay_0 builds ActivityPayBindingImpl;
      // layout/activity_pay_success_0 belongs to id 64 in the next case.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTACTIVATION: {
        if ("layout/activity_payment_activation_0".equals(tag)) {
          return new ActivityPaymentActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANCOMMENT: {
        if ("layout/activity_plan_comment_0".equals(tag)) {
          return new ActivityPlanCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANCOURSEDETAIL: {
        if ("layout/activity_plan_course_detail_0".equals(tag)) {
          return new ActivityPlanCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAIL: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new ActivityPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTINVOICE: {
        if ("layout/activity_post_invoice_0".equals(tag)) {
          return new ActivityPostInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICEH5: {
        if ("layout/activity_practice_h5_0".equals(tag)) {
          return new ActivityPracticeH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSWRESULT: {
        if ("layout/activity_psw_result_0".equals(tag)) {
          return new ActivityPswResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psw_result is invalid. Received: " + tag);
      }
      // activity_recycler_view (76) is handled here; recycler_view_layout (195), a different
      // layout with a different tag, has its case in bindLayoutsFourth.
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recycler_view_0".equals(tag)) {
          return new ActivityRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(tag)) {
          return new ActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFECENTER: {
        if ("layout/activity_safe_center_0".equals(tag)) {
          return new ActivitySafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUNIT: {
        if ("layout/activity_select_unit_0".equals(tag)) {
          return new ActivitySelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCAR: {
        if ("layout/activity_shopping_car_0".equals(tag)) {
          return new ActivityShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGORDER: {
        if ("layout/activity_shopping_order_0".equals(tag)) {
          return new ActivityShoppingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYCOMMENT: {
        if ("layout/activity_study_comment_0".equals(tag)) {
          return new ActivityStudyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPLAN: {
        if ("layout/activity_study_plan_0".equals(tag)) {
          return new ActivityStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYRECORD: {
        if ("layout/activity_study_record_0".equals(tag)) {
          return new ActivityStudyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHER: {
        if ("layout/activity_teacher_0".equals(tag)) {
          return new ActivityTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new ActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTCARD: {
        if ("layout/activity_test_card_0".equals(tag)) {
          return new ActivityTestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTH5: {
        if ("layout/activity_test_h5_0".equals(tag)) {
          return new ActivityTestH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINADDCOURSE: {
        if ("layout/activity_train_addcourse_0".equals(tag)) {
          return new ActivityTrainAddcourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_addcourse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGPLAN: {
        if ("layout/activity_training_plan_0".equals(tag)) {
          return new ActivityTrainingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINPLANDETAIL: {
        if ("layout/activity_trainplan_detail_0".equals(tag)) {
          return new ActivityTrainplanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainplan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block; id 101 would give (101 - 1) / 50 = 2 and be looked
      // up in bindLayoutsThird instead.
      case  LAYOUT_ACTIVITYWRITEOFFVERIFY: {
        if ("layout/activity_write_off_verify_0".equals(tag)) {
          return new ActivityWriteOffVerifyBindingImpl(component, view);
        }
        // The exception carries the received tag, so a root view inflated from the wrong layout
        // shows up by name in the message rather than as a silent null.
        throw new IllegalArgumentException("The tag for activity_write_off_verify is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the current constants, since ids 51 to 100 each have a
    // case; it gives the method a result for any other int.
    return null;
  }

  /**
   * Ids 101 through 150, where (id - 1) / 50 is 2: all the dialog_ layouts and the fragment_
   * layouts up to fragment_order. As in the other blocks, a matching tag yields a new binding and
   * any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding bindLayoutsThird(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id arrives from layoutCodes by way of getDataBinder; the switch does not range-check it,
    // so an id outside 101 to 150 simply matches no case.
    switch(internalId) {
      // Id 101: only layout/dialog_agreement_0 builds DialogAgreementBindingImpl, and the check
      // runs on every call, so a view whose tag was replaced after inflation fails here.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPPLANCOMMENT: {
        if ("layout/dialog_app_plan_comment_0".equals(tag)) {
          return new DialogAppPlanCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_plan_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECOUPONS: {
        if ("layout/dialog_choose_coupons_0".equals(tag)) {
          return new DialogChooseCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONSIMPLE: {
        if ("layout/dialog_common_simple_0".equals(tag)) {
          return new DialogCommonSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTDOWN: {
        if ("layout/dialog_count_down_0".equals(tag)) {
          return new DialogCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTDOWNHINT: {
        if ("layout/dialog_count_down_hint_0".equals(tag)) {
          return new DialogCountDownHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_count_down_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONREGISTER: {
        if ("layout/dialog_coupon_register_0".equals(tag)) {
          return new DialogCouponRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSECOMMENT: {
        if ("layout/dialog_course_comment_0".equals(tag)) {
          return new DialogCourseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEEDITZHUANYE: {
        if ("layout/dialog_course_edit_zhuanye_0".equals(tag)) {
          return new DialogCourseEditZhuanyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_edit_zhuanye is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEVERIFY: {
        if ("layout/dialog_course_verify_0".equals(tag)) {
          return new DialogCourseVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILSIMPLE: {
        if ("layout/dialog_detail_simple_0".equals(tag)) {
          return new DialogDetailSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADINVOICE: {
        if ("layout/dialog_download_invoice_0".equals(tag)) {
          return new DialogDownloadInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKSUCCESS: {
        if ("layout/dialog_feedback_success_0".equals(tag)) {
          return new DialogFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREELIVEBUYSIMPLE: {
        if ("layout/dialog_free_live_buy_simple_0".equals(tag)) {
          return new DialogFreeLiveBuySimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_live_buy_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEACTIVITY: {
        if ("layout/dialog_home_activity_0".equals(tag)) {
          return new DialogHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEPOP: {
        if ("layout/dialog_home_pop_0".equals(tag)) {
          return new DialogHomePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_pop is invalid. Received: " + tag);
      }
      // Id 118; the literal reproduces the layout name character for character, indusrty spelling
      // included, and InnerLayoutIdLookup uses the same string as its key, so the two must change
      // together.
      case  LAYOUT_DIALOGLANZHOUHOMEINDUSRTY: {
        if ("layout/dialog_lanzhou_home_indusrty_0".equals(tag)) {
          return new DialogLanzhouHomeIndusrtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lanzhou_home_indusrty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINWAY: {
        if ("layout/dialog_login_way_0".equals(tag)) {
          return new DialogLoginWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGEH5: {
        if ("layout/dialog_message_h5_0".equals(tag)) {
          return new DialogMessageH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYQUESTION: {
        if ("layout/dialog_play_question_0".equals(tag)) {
          return new DialogPlayQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDREASON: {
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          return new DialogRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTER: {
        if ("layout/dialog_register_0".equals(tag)) {
          return new DialogRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCH: {
        if ("layout/dialog_search_0".equals(tag)) {
          return new DialogSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTING: {
        if ("layout/dialog_setting_0".equals(tag)) {
          return new DialogSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWRIGHTSHARE: {
        if ("layout/dialog_show_right_share_0".equals(tag)) {
          return new DialogShowRightShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_right_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASH: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCOURSE: {
        if ("layout/fragment_add_course_0".equals(tag)) {
          return new FragmentAddCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_course is invalid. Received: " + tag);
      }
      // fragment_class (131) and fragment_class1 (132) are adjacent cases whose tags differ by one
      // character; swapping the two literals would make each layout throw for its own views.
      case  LAYOUT_FRAGMENTCLASS: {
        if ("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASS1: {
        if ("layout/fragment_class1_0".equals(tag)) {
          return new FragmentClass1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSICALCOURSE: {
        if ("layout/fragment_classical_course_0".equals(tag)) {
          return new FragmentClassicalCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classical_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECOMMENT: {
        if ("layout/fragment_course_comment_0".equals(tag)) {
          return new FragmentCourseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEFEEDBACK: {
        if ("layout/fragment_course_feed_back_0".equals(tag)) {
          return new FragmentCourseFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSERECOMMEND: {
        if ("layout/fragment_course_recommend_0".equals(tag)) {
          return new FragmentCourseRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSETAB: {
        if ("layout/fragment_course_tab_0".equals(tag)) {
          return new FragmentCourseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAIL: {
        if ("layout/fragment_email_0".equals(tag)) {
          return new FragmentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOURSE: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECATALOGUE: {
        if ("layout/fragment_live_catalogue_0".equals(tag)) {
          return new FragmentLiveCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECOMMENT: {
        if ("layout/fragment_live_comment_0".equals(tag)) {
          return new FragmentLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILS: {
        if ("layout/fragment_live_details_0".equals(tag)) {
          return new FragmentLiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVENOTICE: {
        if ("layout/fragment_live_notice_0".equals(tag)) {
          return new FragmentLiveNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOURSE: {
        if ("layout/fragment_my_course_0".equals(tag)) {
          return new FragmentMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
      }
      // Id 150 is the last case in this block; (150 - 1) / 50 = 2 is what sent the call here.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder under the current numbering, because ids 101 to 150 all have
    // cases.
    return null;
  }

  /**
   * Ids 151 through 199, where (id - 1) / 50 is 3. Unlike the first three blocks, this range has
   * holes at 164, 166 to 171, 174 to 179 and 197, none of which layoutCodes produces, so every
   * call that arrives still matches a case.
   */
  private final ViewDataBinding bindLayoutsFourth(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id of 200 would also route here, since (200 - 1) / 50 = 3, but no constant exceeds 199.
    switch(internalId) {
      // Id 151, fragment_study, opens this block; the remaining fragment_ ids 152 to 154 follow,
      // then the other layout families.
      case  LAYOUT_FRAGMENTSTUDY: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERCOURSE: {
        if ("layout/fragment_teacher_course_0".equals(tag)) {
          return new FragmentTeacherCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERFEEDBACK: {
        if ("layout/fragment_teacher_feed_back_0".equals(tag)) {
          return new FragmentTeacherFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINADDCOURSE: {
        if ("layout/fragment_train_addcourse_0".equals(tag)) {
          return new FragmentTrainAddcourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_addcourse is invalid. Received: " + tag);
      }
      // Id 155 with tag layout/gansu_cert_dialog_count_down_0; the count_down2 layout has its own
      // case at 156, so each view must carry the tag of the layout it was inflated from.
      case  LAYOUT_GANSUCERTDIALOGCOUNTDOWN: {
        if ("layout/gansu_cert_dialog_count_down_0".equals(tag)) {
          return new GansuCertDialogCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gansu_cert_dialog_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_GANSUCERTDIALOGCOUNTDOWN2: {
        if ("layout/gansu_cert_dialog_count_down2_0".equals(tag)) {
          return new GansuCertDialogCountDown2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gansu_cert_dialog_count_down2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWTEACHERDETAIL: {
        if ("layout/headerview_teacher_detail_0".equals(tag)) {
          return new HeaderviewTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOGSEARCH: {
        if ("layout/home_dialog_search_0".equals(tag)) {
          return new HomeDialogSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINTITLE: {
        if ("layout/include_main_title_0".equals(tag)) {
          return new IncludeMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINTITLENOPADDING: {
        if ("layout/include_main_title_no_padding_0".equals(tag)) {
          return new IncludeMainTitleNoPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_title_no_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINTITLEWHITE: {
        if ("layout/include_main_title_white_0".equals(tag)) {
          return new IncludeMainTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_title_white is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRANSPARENTTITLE: {
        if ("layout/include_transparent_title_0".equals(tag)) {
          return new IncludeTransparentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_transparent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWHITETITLE: {
        if ("layout/include_white_title_0".equals(tag)) {
          return new IncludeWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_white_title is invalid. Received: " + tag);
      }
      // Id 165 sits alone between the unassigned 164 and 166 to 171; the switch needs no
      // placeholder cases for those holes because layoutCodes never hands them out.
      case  LAYOUT_ITEMEMPTYDATALAYOUT: {
        if ("layout/item_empty_data_layout_0".equals(tag)) {
          return new ItemEmptyDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_data_layout is invalid. Received: " + tag);
      }
      // Ids 172 and 173 are adjacent cases; their tags differ in the words plan_course and
      // test_card, and equals compares the full strings.
      case  LAYOUT_ITEMORDERPLANCOURSE: {
        if ("layout/item_order_plan_course_0".equals(tag)) {
          return new ItemOrderPlanCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_plan_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTESTCARD: {
        if ("layout/item_order_test_card_0".equals(tag)) {
          return new ItemOrderTestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_test_card is invalid. Received: " + tag);
      }
      // Id 180 follows the unassigned 174 to 179; from here up to 196 the ids are consecutive
      // again.
      case  LAYOUT_ITEMTESTCARD: {
        if ("layout/item_test_card_0".equals(tag)) {
          return new ItemTestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADVIDEO: {
        if ("layout/layout_ad_video_0".equals(tag)) {
          return new LayoutAdVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCHANGECOURSEURL: {
        if ("layout/layout_dialog_change_course_url_0".equals(tag)) {
          return new LayoutDialogChangeCourseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_change_course_url is invalid. Received: " + tag);
      }
      // Id 183, tag layout/layout_empty_data_0: the word layout appears twice because every tag
      // begins with layout/ and this layout's name begins with layout_, and both parts must stay
      // in the literal.
      case  LAYOUT_LAYOUTEMPTYDATA: {
        if ("layout/layout_empty_data_0".equals(tag)) {
          return new LayoutEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHOTCOURSE: {
        if ("layout/layout_home_hot_course_0".equals(tag)) {
          return new LayoutHomeHotCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_hot_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELIVECOURSE: {
        if ("layout/layout_home_live_course_0".equals(tag)) {
          return new LayoutHomeLiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_live_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMAJORCOURSE: {
        if ("layout/layout_home_major_course_0".equals(tag)) {
          return new LayoutHomeMajorCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_major_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPUBLICCOURSE: {
        if ("layout/layout_home_public_course_0".equals(tag)) {
          return new LayoutHomePublicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_public_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETEACHERCOURSE: {
        if ("layout/layout_home_teacher_course_0".equals(tag)) {
          return new LayoutHomeTeacherCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_teacher_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETIMEHINT: {
        if ("layout/layout_live_time_hint_0".equals(tag)) {
          return new LayoutLiveTimeHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_time_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHCOURSECHANGETITLE: {
        if ("layout/layout_search_course_change_title_0".equals(tag)) {
          return new LayoutSearchCourseChangeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_course_change_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNUMTITLE: {
        if ("layout/layout_search_num_title_0".equals(tag)) {
          return new LayoutSearchNumTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_num_title is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENINVOICELAYOUT: {
        if ("layout/open_invoice_layout_0".equals(tag)) {
          return new OpenInvoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_invoice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWACTIVITYSHARE: {
        if ("layout/popupwindow_activity_share_0".equals(tag)) {
          return new PopupwindowActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSHARE: {
        if ("layout/popupwindow_share_0".equals(tag)) {
          return new PopupwindowShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_share is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLAYOUT: {
        if ("layout/recycler_view_layout_0".equals(tag)) {
          return new RecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLAYOUTCERT: {
        if ("layout/recycler_view_layout_cert_0".equals(tag)) {
          return new RecyclerViewLayoutCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout_cert is invalid. Received: " + tag);
      }
      // Id 198, the case after the unassigned 197.
      case  LAYOUT_SERVICETELDIALOG: {
        if ("layout/service_tel_dialog_0".equals(tag)) {
          return new ServiceTelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_tel_dialog is invalid. Received: " + tag);
      }
      // Id 199, the highest id and the last case any call can reach.
      case  LAYOUT_YTKFRAGMENTLIVEINTERACT: {
        if ("layout/ytk_fragment_live_interact_0".equals(tag)) {
          return new YtkFragmentLiveInteractBindingImpl(component, view);
        }
        // A mismatch throws here as in every other case, so a root view from another layout never
        // receives this binding type.
        throw new IllegalArgumentException("The tag for ytk_fragment_live_interact is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder: every id that layoutCodes maps into 151 to 199 has a case
    // above.
    return null;
  }

  /**
   * Entry point for a single root view: maps layoutId to an internal id, rejects a view without a
   * tag, then delegates by block of 50. It returns null only when layoutId is not among the 184
   * layouts in layoutCodes; for a listed layout it either returns a new binding or throws,
   * RuntimeException for a missing tag and IllegalArgumentException for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key never put, so any int this table does not list gives
    // 0 here and skips the whole block below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // No stored id is zero or negative, so > 0 is the same test as "listed" here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so an untagged view for an
      // unlisted layout still gets null rather than an exception.
      final Object tag = view.getTag();
      // For a listed layout a missing tag stops the call with a RuntimeException, so none of the
      // block methods ever sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids to blocks: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, id 150 gives 2 and id 199 gives 198 / 50 = 3. Subtracting 1 first is
      // what keeps 50, 100 and 150 in the lower block.
      int index = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 3 cover every id from 1 to 200; there is no default, so an index of 4 or more
      // would fall through to the null below.
      switch(index) {
        case 0: {
          return bindLayoutsFirst(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutsSecond(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayoutsThird(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayoutsFourth(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId; with the current constants it is reached
    // only when layoutCodes has no entry for it.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout value, the inverse of the tag each case
   * expects. A null tag and any unknown string both give 0. For example, "layout/activity_main_0"
   * returns the R.layout.activity_main value, while "layout/activity_main_1" is not a key and
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    // The first use here runs InnerLayoutIdLookup's class initialization, which fills its 184
    // entries; getDataBinder never touches that class, so code that only binds views never builds
    // this map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing key cannot throw
    // NullPointerException; 0 doubles as the not-found answer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload taking several root views. It returns null for a null or empty array and reads only
   * the first view's tag; for a listed layout whose first view has no tag it throws, and on every
   * other path it returns null, as no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks come before views[0] is read, so neither a null array nor an empty one can cause
    // an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; an unlisted layoutId gives 0 and goes
    // straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reports one further mapper, the DataBinderMapperImpl from the androidx data binding
   * baseAdapters package, as a dependency of this one. A new list and a new mapper instance are
   * built on every call, so a caller may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a small integer key into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "click", and any other key, for example 2, gives null, because SparseArray.get returns null
   * for keys never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here runs its static initializer, so both entries exist
    // before this get executes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static initializer fills sKeys; Java initializes a nested class on its
   * first active use, so the table is built when convertBrIdToString is first called, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 with only two puts below, so the array never grows while the initializer runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all"; keys must be distinct, since a second put with the same key replaces
      // the first value.
      sKeys.put(0, "_all");
      // Key 1 maps to "click"; with only keys 0 and 1 present, a lookup of 2 or higher returns
      // null.
      sKeys.put(1, "click");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized on that method's first call
   * with a non-null tag. Its 184 keys are the same literals the bindLayouts cases compare against,
   * so renaming a tag in one place and not the other makes getLayoutId and getDataBinder disagree
   * about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 199 makes HashMap round up to 256 buckets with a resize threshold of
     * 0.75 x 256 = 192, so the 184 entries put below fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // First of 184 entries, in the same order as layoutCodes; each value is the key that
      // layoutCodes maps to an internal id, so a value returned by getLayoutId can be passed
      // straight to getDataBinder.
      sKeys.put("layout/actiivty_gansu_register_0", R.layout.actiivty_gansu_register);
      sKeys.put("layout/actiivty_hebei_register_0", R.layout.actiivty_hebei_register);
      sKeys.put("layout/actiivty_register_0", R.layout.actiivty_register);
      sKeys.put("layout/actiivty_register_edit_0", R.layout.actiivty_register_edit);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_write_off_0", R.layout.activity_account_write_off);
      sKeys.put("layout/activity_activation_test_card_0", R.layout.activity_activation_test_card);
      sKeys.put("layout/activity_add_course_0", R.layout.activity_add_course);
      sKeys.put("layout/activity_add_course_layout_0", R.layout.activity_add_course_layout);
      sKeys.put("layout/activity_address_mag_0", R.layout.activity_address_mag);
      sKeys.put("layout/activity_bukai_order_0", R.layout.activity_bukai_order);
      sKeys.put("layout/activity_can_mend_invoice_0", R.layout.activity_can_mend_invoice);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_cert_apply_0", R.layout.activity_cert_apply);
      sKeys.put("layout/activity_cert_confirm_0", R.layout.activity_cert_confirm);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_chose_unit_0", R.layout.activity_chose_unit);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_course_watch_detail_0", R.layout.activity_course_watch_detail);
      sKeys.put("layout/activity_course_watch_history_detail_0", R.layout.activity_course_watch_history_detail);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_exam_plan_details_0", R.layout.activity_exam_plan_details);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_result2_0", R.layout.activity_exam_result2);
      sKeys.put("layout/activity_examination_list_0", R.layout.activity_examination_list);
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_face_liveness_0", R.layout.activity_face_liveness);
      sKeys.put("layout/activity_face_login_0", R.layout.activity_face_login);
      sKeys.put("layout/activity_fast_add_course_0", R.layout.activity_fast_add_course);
      sKeys.put("layout/activity_fast_regist_0", R.layout.activity_fast_regist);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
      sKeys.put("layout/activity_good_course_details_0", R.layout.activity_good_course_details);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_activity_0", R.layout.activity_h5_activity);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_search_0", R.layout.activity_help_search);
      sKeys.put("layout/activity_helper_center_0", R.layout.activity_helper_center);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_live_details_0", R.layout.activity_live_details);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_play_back_room_0", R.layout.activity_live_play_back_room);
      sKeys.put("layout/activity_live_register_0", R.layout.activity_live_register);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // "layout/activity_main_0" maps back to activity_main, the layout whose internal id is 50.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_invoice_0", R.layout.activity_make_invoice);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_comment_0", R.layout.activity_more_comment);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_course_detail_0", R.layout.activity_my_course_detail);
      sKeys.put("layout/activity_my_feed_back_0", R.layout.activity_my_feed_back);
      sKeys.put("layout/activity_my_unuse_course_0", R.layout.activity_my_unuse_course);
      sKeys.put("layout/activity_new_address_0", R.layout.activity_new_address);
      sKeys.put("layout/activity_new_trainplan_detail_0", R.layout.activity_new_trainplan_detail);
      sKeys.put("layout/activity_open_invoice_0", R.layout.activity_open_invoice);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_repay_0", R.layout.activity_order_repay);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_activation_0", R.layout.activity_payment_activation);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_plan_comment_0", R.layout.activity_plan_comment);
      sKeys.put("layout/activity_plan_course_detail_0", R.layout.activity_plan_course_detail);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_post_invoice_0", R.layout.activity_post_invoice);
      sKeys.put("layout/activity_practice_h5_0", R.layout.activity_practice_h5);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_psw_result_0", R.layout.activity_psw_result);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_safe_center_0", R.layout.activity_safe_center);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_unit_0", R.layout.activity_select_unit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      sKeys.put("layout/activity_shopping_order_0", R.layout.activity_shopping_order);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_comment_0", R.layout.activity_study_comment);
      sKeys.put("layout/activity_study_plan_0", R.layout.activity_study_plan);
      sKeys.put("layout/activity_study_record_0", R.layout.activity_study_record);
      sKeys.put("layout/activity_teacher_0", R.layout.activity_teacher);
      sKeys.put("layout/activity_teacher_detail_0", R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_card_0", R.layout.activity_test_card);
      sKeys.put("layout/activity_test_h5_0", R.layout.activity_test_h5);
      sKeys.put("layout/activity_train_addcourse_0", R.layout.activity_train_addcourse);
      sKeys.put("layout/activity_training_plan_0", R.layout.activity_training_plan);
      sKeys.put("layout/activity_trainplan_detail_0", R.layout.activity_trainplan_detail);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      // activity_write_off_verify, internal id 100, the last entry routed to bindLayoutsSecond.
      sKeys.put("layout/activity_write_off_verify_0", R.layout.activity_write_off_verify);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_app_plan_comment_0", R.layout.dialog_app_plan_comment);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_choose_coupons_0", R.layout.dialog_choose_coupons);
      sKeys.put("layout/dialog_common_simple_0", R.layout.dialog_common_simple);
      sKeys.put("layout/dialog_count_down_0", R.layout.dialog_count_down);
      sKeys.put("layout/dialog_count_down_hint_0", R.layout.dialog_count_down_hint);
      sKeys.put("layout/dialog_coupon_register_0", R.layout.dialog_coupon_register);
      sKeys.put("layout/dialog_course_comment_0", R.layout.dialog_course_comment);
      sKeys.put("layout/dialog_course_edit_zhuanye_0", R.layout.dialog_course_edit_zhuanye);
      sKeys.put("layout/dialog_course_verify_0", R.layout.dialog_course_verify);
      sKeys.put("layout/dialog_detail_simple_0", R.layout.dialog_detail_simple);
      sKeys.put("layout/dialog_download_invoice_0", R.layout.dialog_download_invoice);
      sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
      sKeys.put("layout/dialog_free_live_buy_simple_0", R.layout.dialog_free_live_buy_simple);
      sKeys.put("layout/dialog_home_activity_0", R.layout.dialog_home_activity);
      sKeys.put("layout/dialog_home_pop_0", R.layout.dialog_home_pop);
      sKeys.put("layout/dialog_lanzhou_home_indusrty_0", R.layout.dialog_lanzhou_home_indusrty);
      sKeys.put("layout/dialog_login_way_0", R.layout.dialog_login_way);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_message_h5_0", R.layout.dialog_message_h5);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_play_question_0", R.layout.dialog_play_question);
      sKeys.put("layout/dialog_refund_reason_0", R.layout.dialog_refund_reason);
      sKeys.put("layout/dialog_register_0", R.layout.dialog_register);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/dialog_setting_0", R.layout.dialog_setting);
      sKeys.put("layout/dialog_show_right_share_0", R.layout.dialog_show_right_share);
      // dialog_splash closes the dialog_ entries; HashMap compares keys with equals, so these
      // strings must match the case literals exactly, not merely start the same way.
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/fragment_add_course_0", R.layout.fragment_add_course);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_class1_0", R.layout.fragment_class1);
      sKeys.put("layout/fragment_classical_course_0", R.layout.fragment_classical_course);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_course_comment_0", R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_feed_back_0", R.layout.fragment_course_feed_back);
      sKeys.put("layout/fragment_course_recommend_0", R.layout.fragment_course_recommend);
      sKeys.put("layout/fragment_course_tab_0", R.layout.fragment_course_tab);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_course_0", R.layout.fragment_home_course);
      sKeys.put("layout/fragment_live_catalogue_0", R.layout.fragment_live_catalogue);
      sKeys.put("layout/fragment_live_comment_0", R.layout.fragment_live_comment);
      sKeys.put("layout/fragment_live_details_0", R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_notice_0", R.layout.fragment_live_notice);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      // fragment_order, internal id 150; the next key, fragment_study, belongs to the fourth
      // block.
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_teacher_course_0", R.layout.fragment_teacher_course);
      sKeys.put("layout/fragment_teacher_feed_back_0", R.layout.fragment_teacher_feed_back);
      sKeys.put("layout/fragment_train_addcourse_0", R.layout.fragment_train_addcourse);
      sKeys.put("layout/gansu_cert_dialog_count_down_0", R.layout.gansu_cert_dialog_count_down);
      sKeys.put("layout/gansu_cert_dialog_count_down2_0", R.layout.gansu_cert_dialog_count_down2);
      sKeys.put("layout/headerview_teacher_detail_0", R.layout.headerview_teacher_detail);
      sKeys.put("layout/home_dialog_search_0", R.layout.home_dialog_search);
      sKeys.put("layout/include_main_title_0", R.layout.include_main_title);
      sKeys.put("layout/include_main_title_no_padding_0", R.layout.include_main_title_no_padding);
      sKeys.put("layout/include_main_title_white_0", R.layout.include_main_title_white);
      sKeys.put("layout/include_transparent_title_0", R.layout.include_transparent_title);
      sKeys.put("layout/include_white_title_0", R.layout.include_white_title);
      // item_empty_data_layout, internal id 165; the three item_ keys after it correspond to ids
      // 172, 173 and 180, and the unassigned ids between them have no keys.
      sKeys.put("layout/item_empty_data_layout_0", R.layout.item_empty_data_layout);
      sKeys.put("layout/item_order_plan_course_0", R.layout.item_order_plan_course);
      sKeys.put("layout/item_order_test_card_0", R.layout.item_order_test_card);
      sKeys.put("layout/item_test_card_0", R.layout.item_test_card);
      sKeys.put("layout/layout_ad_video_0", R.layout.layout_ad_video);
      sKeys.put("layout/layout_dialog_change_course_url_0", R.layout.layout_dialog_change_course_url);
      sKeys.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      sKeys.put("layout/layout_home_hot_course_0", R.layout.layout_home_hot_course);
      sKeys.put("layout/layout_home_live_course_0", R.layout.layout_home_live_course);
      sKeys.put("layout/layout_home_major_course_0", R.layout.layout_home_major_course);
      sKeys.put("layout/layout_home_public_course_0", R.layout.layout_home_public_course);
      sKeys.put("layout/layout_home_teacher_course_0", R.layout.layout_home_teacher_course);
      sKeys.put("layout/layout_live_time_hint_0", R.layout.layout_live_time_hint);
      sKeys.put("layout/layout_search_course_change_title_0", R.layout.layout_search_course_change_title);
      sKeys.put("layout/layout_search_num_title_0", R.layout.layout_search_num_title);
      sKeys.put("layout/open_invoice_layout_0", R.layout.open_invoice_layout);
      sKeys.put("layout/popupwindow_activity_share_0", R.layout.popupwindow_activity_share);
      sKeys.put("layout/popupwindow_share_0", R.layout.popupwindow_share);
      sKeys.put("layout/recycler_view_layout_0", R.layout.recycler_view_layout);
      sKeys.put("layout/recycler_view_layout_cert_0", R.layout.recycler_view_layout_cert);
      sKeys.put("layout/service_tel_dialog_0", R.layout.service_tel_dialog);
      // Last entry, for internal id 199; a duplicate key anywhere above would have replaced the
      // earlier value and left the map one entry short.
      sKeys.put("layout/ytk_fragment_live_interact_0", R.layout.ytk_fragment_live_interact);
    }
  }
}
