/*
 * Gives typed, final access to a layout with a RecyclerView, a submit text view and an included
 * title binding, plus a bindable ClickListener. The subclass implements setData and attaches the
 * listener to the views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityCanMendInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected ClickListener data;

  protected ActivityCanMendInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView invoiceList, IncludeMainTitleBinding mainTitle,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceList = invoiceList;
    this.mainTitle = mainTitle;
    // Links the title binding as a child, so its changes are reported to this binding.
    setContainedBinding(this.mainTitle);
    this.submitButton = submitButton;
  }

  public abstract void setData(@Nullable ClickListener data);
}
