/*
 * Exposes the FragmentMessage layout's views, a clickable TextView, two EditTexts and a
 * RelativeLayout, plus a bindable ClickListener. The subclass wires that listener to clicks on
 * submitView.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitView;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final RelativeLayout idRelativeLayout;

  @NonNull
  public final EditText phoneEditText;

  /**
   * Assigned by setData. The subclass hands it to submitView's click handler when bindings
   * execute.
   */
  @Bindable
  protected ClickListener data;

  /**
   * Stores the views the subclass looked up, in the order it passes them.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitView, EditText idEditText, RelativeLayout idRelativeLayout,
      EditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitView = submitView;
    this.idEditText = idEditText;
    this.idRelativeLayout = idRelativeLayout;
    this.phoneEditText = phoneEditText;
  }

  public abstract void setData(@Nullable ClickListener data);
}
