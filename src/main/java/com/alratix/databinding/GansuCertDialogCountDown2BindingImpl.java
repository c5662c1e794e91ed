/*
 * Connects the inflated dialog layout to the binding fields and keeps the close icon and the
 * confirm button pointed at the current ClickListener. setData stores the handler, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * instance lock. If either bit is set, it installs one shared OnClickListenerImpl on both views.
 * The constructor calls invalidateAll, so the first rebind runs even if no data has been set.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class GansuCertDialogCountDown2BindingImpl extends GansuCertDialogCountDown2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The content lines have ids but no expressions, so they get fixed slots 3 and 4 after the
    // tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_content1, 3);
    sViewsWithIds.put(R.id.dialog_content2, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This listener is created lazily and then reused across rebinds; only its target changes.
   */
  private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GansuCertDialogCountDown2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses a slot array of size 5. Slot 0 is the root LinearLayout, 1 is the close icon, 2 is the
    // confirm button, and 3 and 4 are the content lines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GansuCertDialogCountDown2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the views carrying expressions; the id-only
    // content views need no clearing.
    this.confirmButton.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags instead of OR-ing them. Bit 0x2 alone passes the 0x3 mask in
        // executeBindings, so the next pass rewires the listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the value
    // was not applied.
    if (1 == variableId) {
      setData((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ClickListener Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 1 are told at once, but the views change only when executeBindings
    // runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock means a setData during this pass sets new bits
    // and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener data = mData;
    android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

    // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the listeners are
    // reassigned. With 0, neither view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // data is non-null here, so setValue returns the reused instance itself.
            dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
        }
        // If data is null the listener stays null, and both views drop any earlier click handler.
        this.ivClose.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        this.confirmButton.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickListener value;
    /**
     * Returning null for a null target lets the caller attach no listener at all instead of one
     * with nothing to forward to.
     */
    public OnClickListenerImpl setValue(ClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Both views share this listener, so the passed view is the only thing that tells the
      // handler which one was tapped.
      this.value.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
