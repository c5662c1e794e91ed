/*
 * Connects this title bar variant to a ClickListener. The constructor maps five view slots, stores
 * them and queues a full binding. setTitleData marks bit 0x1 under a lock and requests a rebind.
 * executeBindings takes the bits and sets one reused forwarder on the left icon, the right icon
 * and the right text, or sets null when no listener is set.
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

public class IncludeMainTitleNoPaddingBindingImpl extends IncludeMainTitleNoPaddingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is the title text, found by id. Slot 0 is the root bar, and slots 1 to 3 are the
    // click targets.
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  private IncludeMainTitleNoPaddingClickForwarder forwarder;

  // 0x1: titleData changed, 0x2: full rebind
  private long dirtyFlags = -1L;

  public IncludeMainTitleNoPaddingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludeMainTitleNoPaddingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable fields, so onFieldChange below has nothing to
    // react to.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]
      );
    // Removes the tags used to find these views during mapping.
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
        // The full-rebind bit 0x2 overwrites the initial -1 and any pending bits, and the mask 0x3
        // in executeBindings covers it.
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
    // Only variable id 1 maps to setTitleData; any other id reports false.
    if (1 == variableId) {
      setTitleData((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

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
      // Takes and resets the bits in one locked step, so a change that arrives mid-pass sets new
      // bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IncludeMainTitleNoPaddingClickForwarder titleDataOnClickAndroidViewViewOnClickListener = null;
    ClickListener titleData = this.titleData;

    // 0x3 combines titleData-changed (0x1) and full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if (titleData != null) {
            // The same forwarder object is reused across passes with its target swapped; a null
            // titleData leaves the listener null.
            titleDataOnClickAndroidViewViewOnClickListener = (((forwarder == null) ? (forwarder = new IncludeMainTitleNoPaddingClickForwarder()) : forwarder).setData(titleData));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Setting null removes any handler from an earlier pass.
        this.ivLeft.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.ivRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.tvRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class IncludeMainTitleNoPaddingClickForwarder implements android.view.View.OnClickListener{
    private ClickListener value;
    public IncludeMainTitleNoPaddingClickForwarder setData(ClickListener value) {
      this.value = value;
      // Returns null for a null target so the caller sets no handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
