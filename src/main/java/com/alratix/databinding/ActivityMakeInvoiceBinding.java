/*
 * Declares the view fields and the click-handler variable for the invoice form layout, and leaves
 * the binding logic to a subclass. The subclass constructor locates each view and passes it in, in
 * the exact parameter order below. This constructor stores the views and links the included title
 * binding to this binding. setClickHandler is abstract so the subclass can record a dirty bit and
 * rebind when the handler changes. The EditText fields hold the form's inputs, the LinearLayout
 * and RelativeLayout fields hold the rows around them, and the RadioGroup and RadioButton fields
 * hold the choice controls.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityMakeInvoiceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCorporateBank;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etEin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOfficeAddress;

  @NonNull
  public final EditText etOfficeTel;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiveName;

  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llCorporateBank;

  @NonNull
  public final LinearLayout llSelectOption;

  @NonNull
  public final LinearLayout llEin;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llNeedDetail;

  @NonNull
  public final LinearLayout llOfficeAddress;

  @NonNull
  public final LinearLayout llOfficeTel;

  @NonNull
  public final LinearLayout llPersonalName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReceiveName;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final RadioButton radioPersonal;

  @NonNull
  public final RadioButton radioEnterprise;

  @NonNull
  public final RadioButton radioDetailYes;

  @NonNull
  public final RadioButton radioDetailNo;

  @NonNull
  public final RadioButton radioServiceA;

  @NonNull
  public final RadioButton radioServiceB;

  @NonNull
  public final RadioButton radioServiceC;

  @NonNull
  public final RadioGroup radioGroupDetail;

  @NonNull
  public final RadioGroup radioGroupInvoiceType;

  @NonNull
  public final RadioGroup radioGroupService;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlReceiveAddress;

  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierMoney;

  @NonNull
  public final TextView tvEinLimit;

  @NonNull
  public final TextView tvEnterpriseLabel;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvMakeInvoiceType;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteHint;

  @NonNull
  public final TextView tvPersonalLabel;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvInvoiceNotice;

  @NonNull
  public final TextView tvReceiveAddressMust;

  @NonNull
  public final TextView tvReceiveAddressTitle;

  @NonNull
  public final TextView tvShuihao;

  @NonNull
  public final TextView tvTipsInvoiceOnline;

  @Bindable
  protected ClickListener mClickHandler;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks, and the
   * subclass passes 1. Parameter order is fixed because the subclass casts bindings slots in this
   * exact sequence; reordering one side without the other puts views in the wrong fields or throws
   * ClassCastException.
   */
  protected ActivityMakeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankNumber, EditText etCorporateBank, EditText etDetailAddress, EditText etEin,
      EditText etEmail, EditText etIdNumber, EditText etInvoiceTitle, EditText etNote,
      EditText etOfficeAddress, EditText etOfficeTel, EditText etPersonalName, EditText etPhone,
      EditText etReceiveName, ImageView ivAddressRight, LinearLayout llBankNumber,
      LinearLayout llCorporateBank, LinearLayout llSelectOption, LinearLayout llEin,
      LinearLayout llEmail, LinearLayout llIdNumber, LinearLayout llInvoiceTitle,
      LinearLayout llNeedDetail, LinearLayout llOfficeAddress, LinearLayout llOfficeTel,
      LinearLayout llPersonalName, LinearLayout llPhone, LinearLayout llReceiveName,
      LinearLayout llServiceType, RadioButton radioPersonal, RadioButton radioEnterprise,
      RadioButton radioDetailYes, RadioButton radioDetailNo, RadioButton radioServiceA,
      RadioButton radioServiceB, RadioButton radioServiceC, RadioGroup radioGroupDetail,
      RadioGroup radioGroupInvoiceType, RadioGroup radioGroupService, RelativeLayout rlNote,
      RelativeLayout rlReceiveAddress, IncludeMainTitleBinding includeMainTitle, TextView tvConfirm,
      TextView tvCourier, TextView tvCourierMoney, TextView tvEinLimit, TextView tvEnterpriseLabel,
      TextView tvInvoiceInfo, TextView tvIdNumber, TextView tvInvoiceTitle, TextView tvInvoiceType,
      TextView tvMakeInvoiceType, TextView tvNote, TextView tvNoteHint, TextView tvPersonalLabel,
      TextView tvPersonalTitle, TextView tvInvoiceNotice, TextView tvReceiveAddressMust,
      TextView tvReceiveAddressTitle, TextView tvShuihao, TextView tvTipsInvoiceOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankNumber = etBankNumber;
    this.etCorporateBank = etCorporateBank;
    this.etDetailAddress = etDetailAddress;
    this.etEin = etEin;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etNote = etNote;
    this.etOfficeAddress = etOfficeAddress;
    this.etOfficeTel = etOfficeTel;
    this.etPersonalName = etPersonalName;
    this.etPhone = etPhone;
    this.etReceiveName = etReceiveName;
    this.ivAddressRight = ivAddressRight;
    this.llBankNumber = llBankNumber;
    this.llCorporateBank = llCorporateBank;
    this.llSelectOption = llSelectOption;
    this.llEin = llEin;
    this.llEmail = llEmail;
    this.llIdNumber = llIdNumber;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llNeedDetail = llNeedDetail;
    this.llOfficeAddress = llOfficeAddress;
    this.llOfficeTel = llOfficeTel;
    this.llPersonalName = llPersonalName;
    this.llPhone = llPhone;
    this.llReceiveName = llReceiveName;
    this.llServiceType = llServiceType;
    this.radioPersonal = radioPersonal;
    this.radioEnterprise = radioEnterprise;
    this.radioDetailYes = radioDetailYes;
    this.radioDetailNo = radioDetailNo;
    this.radioServiceA = radioServiceA;
    this.radioServiceB = radioServiceB;
    this.radioServiceC = radioServiceC;
    this.radioGroupDetail = radioGroupDetail;
    this.radioGroupInvoiceType = radioGroupInvoiceType;
    this.radioGroupService = radioGroupService;
    this.rlNote = rlNote;
    this.rlReceiveAddress = rlReceiveAddress;
    this.includeMainTitle = includeMainTitle;
    // Links the included title binding to this one as its container, right after the field is
    // assigned, so the link exists before any rebind the subclass requests.
    setContainedBinding(this.includeMainTitle);
    this.tvConfirm = tvConfirm;
    this.tvCourier = tvCourier;
    this.tvCourierMoney = tvCourierMoney;
    this.tvEinLimit = tvEinLimit;
    this.tvEnterpriseLabel = tvEnterpriseLabel;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvIdNumber = tvIdNumber;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvMakeInvoiceType = tvMakeInvoiceType;
    this.tvNote = tvNote;
    this.tvNoteHint = tvNoteHint;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvInvoiceNotice = tvInvoiceNotice;
    this.tvReceiveAddressMust = tvReceiveAddressMust;
    this.tvReceiveAddressTitle = tvReceiveAddressTitle;
    this.tvShuihao = tvShuihao;
    this.tvTipsInvoiceOnline = tvTipsInvoiceOnline;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and requests a rebind; views see the new
   * handler only after bindings next execute.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
