/*
 * Abstract base for the post invoice binding, holding final references to its views, the nested
 * binding of the main title include and the bindable click handler. The subclass supplies the
 * views and implements setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityPostInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final REditText etExpressNum;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExpressCompany;

  /**
   * A binding, not a view; the constructor registers it as contained, which ties it to this
   * binding.
   */
  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final REditText etRemark;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final View viewLine;

  /**
   * Set by the subclass's setHandler and read in each binding pass.
   */
  @Bindable
  protected ClickListener mHandler;

  protected ActivityPostInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etExpressNum, LinearLayout llAddress, LinearLayout llExpressCompany,
      IncludeMainTitleBinding includeTitle, TextView tvSubmit, REditText etRemark, TextView tvOther,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpressNum = etExpressNum;
    this.llAddress = llAddress;
    this.llExpressCompany = llExpressCompany;
    this.includeTitle = includeTitle;
    // Must follow the assignment above, since it registers the include's binding stored in that
    // field.
    setContainedBinding(this.includeTitle);
    this.tvSubmit = tvSubmit;
    this.etRemark = etRemark;
    this.tvOther = tvOther;
    this.viewLine = viewLine;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
