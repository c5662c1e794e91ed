/*
 * Binds the three views of the white title bar and keeps the back icon's click listener tied to
 * mHandler. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the instance lock and, when 0x1 or 0x2 is
 * set, gives the back icon a shared OnClickListenerImpl or null. invalidateAll in the constructor
 * guarantees the first pass.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class IncludeWhiteTitleBindingImpl extends IncludeWhiteTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // The title text has an id but no expression, so it is located by id in slot 2.
    sViewsWithIds.put(R.id.title_text, 2);
  }

  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeWhiteTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses a slot array of size 3. Slot 0 is the RelativeLayout root, 1 is the back icon and 2 is
    // the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeWhiteTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is back icon, title text, then root, which does not follow the slot
    // numbers.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0]);
    // Clears the binding tags of the two views found by tag; titleText was found by id and is left
    // alone.
    this.ivBack.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough to pass the 0x3 mask, so the next executeBindings rewires the
        // back icon.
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
    // Only variable id 1 is handled; anything else returns false.
    if (1 == variableId) {
      setHandler((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 1 learn of the change now, while the back icon's listener changes in
    // executeBindings.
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
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps a setHandler made during this pass
      // from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener handler = mHandler;
    android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

    // Example: with only the initial 0x2 set, 0x2 & 0x3 is 2, so the block runs and the listener
    // becomes null if no handler is set.
    if ((dirtyFlags & 0x3L) != 0) {
        if (handler != null) {
            // The cached instance is reused, and setValue returns it because handler is non-null
            // here.
            handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // With a null handler this clears any listener installed by an earlier pass.
        this.ivBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickListener value;
    public OnClickListenerImpl setValue(ClickListener value) {
      this.value = value;
      // A null result for a null target keeps executeBindings from attaching a listener that has
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The back icon view is passed on unchanged to the handler.
      this.value.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
}
