/*
 * Connects the white title bar layout to a ClickListener. The constructor maps six view slots,
 * stores them and schedules a full binding. setTitleData sets bit 0x1 under a lock and requests a
 * rebind. executeBindings consumes the bits and attaches one reused forwarder to the left icon,
 * the right icon and the right text.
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

public class IncludeMainTitleWhiteBindingImpl extends IncludeMainTitleWhiteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Views found by id are the title text in slot 4 and the line view in slot 5. Slot 0 is the
    // root bar, and slots 1 to 3 are the click targets.
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.view_line_title, 5);
  }

  private IncludeMainTitleWhiteClickForwarder forwarder;

  // 0x1: titleData changed, 0x2: full rebind
  private long dirtyFlags = -1L;

  public IncludeMainTitleWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeMainTitleWhiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5]
      );
    // Clears the mapping tags on the four views that are now stored in fields.
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.rlTitleBar.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1, and any pending bits, with 0x2, which the mask 0x3 in
        // executeBindings includes.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled; any other id returns false so callers can tell that nothing
    // was set.
    if (1 == variableId) {
      setTitleData((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleData(@Nullable ClickListener TitleData) {
    this.titleData = TitleData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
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
      // Snapshot and reset happen in one locked step, so a setter that runs during this pass is
      // seen on the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IncludeMainTitleWhiteClickForwarder titleDataOnClickAndroidViewViewOnClickListener = null;
    ClickListener titleData = this.titleData;

    // Either bit, 0x1 for titleData or 0x2 for a full rebind, reattaches the listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        if (titleData != null) {
            // One forwarder is created on first use and reused. When titleData is null, the
            // listener stays null.
            titleDataOnClickAndroidViewViewOnClickListener = (((forwarder == null) ? (forwarder = new IncludeMainTitleWhiteClickForwarder()) : forwarder).setData(titleData));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Setting null removes an earlier handler, so clearing titleData disables these clicks.
        this.ivLeft.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.ivRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.tvRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class IncludeMainTitleWhiteClickForwarder implements android.view.View.OnClickListener{
    private ClickListener value;
    public IncludeMainTitleWhiteClickForwarder setData(ClickListener value) {
      this.value = value;
      // Returns null for a null target, so the handler is removed instead of pointing at nothing.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
