/*
 * Binds the test card activation layout: mapBindings fills six slots, the two buttons share one
 * click listener wrapping the handler, and the included title is rebound at the end of each pass.
 * Changes are recorded as bits in mDirtyFlags under a lock and applied by executeBindings once
 * requestRebind schedules it. The title's state is forwarded through invalidateAll,
 * hasPendingBindings and setLifecycleOwner.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityActivationTestCardBindingImpl extends ActivityActivationTestCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 the root, 1 the included title, 2 and 3 the two buttons (bound to the
    // handler), 4 and 5 the two fields found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"include_main_title"},
        new int[] {1},
        new int[] {R.layout.include_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_card_number, 4);
    sViewsWithIds.put(R.id.et_card_password, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

  public ActivityActivationTestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityActivationTestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: fields 4 and 5, then buttons 2 and 3, then
    // the title at 1. The leading 1 is the single observed local field, the title.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvActivation.setTag(null);
    // Tags are reset only on the root and the two buttons; the two fields are reached by id.
    this.tvCancel.setTag(null);
    setRootTag(root);
    // The first pass binds both buttons, even before any handler is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the rebind-all bit and lies inside the 0x6 mask, so the buttons are reset on the
        // next pass.
        mDirtyFlags = 0x4L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included title also counts as pending here.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 1 is taken as the handler; other ids return false.
      if (1 == variableId) {
          setHandler((com.alratix.common.listener.ClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Example: setHandler sets 0x2; 0x2 & 0x6 = 2, so both buttons get a fresh listener on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.alratix.databinding.IncludeMainTitleBinding TitleBinding, int fieldId) {
    // Only field id 0 marks bit 0x1, and other ids mark nothing; 0x1 lies outside 0x6, so the
    // resulting pass touches only the title.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alratix.common.listener.ClickListener handler = this.handler;
    OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a handler, the cached OnClickListenerImpl is reused and pointed at it; without one,
        // both buttons get a null listener.
        if (handler != null) {
            // read handler::onClick
            handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // Both buttons share one listener, and the handler receives the tapped view.
        this.tvActivation.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.tvCancel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
    }
    // The title binds after this layout.
    executeBindingsOn(titleBinding);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.alratix.common.listener.ClickListener value;
      public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
          this.value = value;
          // Returns null for a null handler so that no listener is installed.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the tapped view straight to the handler.
          this.value.onClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
  flag mapping end*/
}
