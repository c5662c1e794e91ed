/*
 * Abstract base that holds the write-off screen's included title binding and write-off button as
 * final fields. It also holds the protected bindable handler, which a subclass stores through
 * setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityAccountWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding titleBinding;

  @NonNull
  public final TextView writeOffButton;

  @Bindable
  protected ClickListener mHandler;

  protected ActivityAccountWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding titleBinding, TextView writeOffButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.writeOffButton = writeOffButton;
    // Registers the title as a child binding, so its rebinds are driven through this binding.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
