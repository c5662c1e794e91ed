/*
 * Connects the title bar layout to a ClickListener. The constructor maps a 5-slot view array,
 * stores the views and schedules a full binding. setTitleData sets dirty bit 0x1 under a lock and
 * requests a rebind. executeBindings then consumes the bits and attaches one reused forwarder to
 * the left icon, the right icon and the right text.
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

public class IncludeMainTitleBindingImpl extends IncludeMainTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Only the title text is found by id, in slot 4. Slot 0 is the root bar, and slots 1 to 3 are
    // the three click targets.
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  private IncludeMainTitleClickForwarder forwarder;

  // 0x1: titleData changed, 0x2: full rebind
  private long dirtyFlags = -1L;

  public IncludeMainTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludeMainTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]
      );
    // Clears the mapping tags on the views that are now held in fields.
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
        // Replaces the initial -1, and any pending bits, with 0x2, which the executeBindings mask
        // 0x3 includes.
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
    // Variable id 1 is the only id handled; any other id returns false.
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
    // Copies and clears the bits under the lock, so a setTitleData call made during this pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IncludeMainTitleClickForwarder titleDataOnClickAndroidViewViewOnClickListener = null;
    ClickListener titleData = this.titleData;

    // The mask 0x3 means titleData changed or a full rebind is due; either way the three listeners
    // are set again.
    if ((dirtyFlags & 0x3L) != 0) {
        if (titleData != null) {
            titleDataOnClickAndroidViewViewOnClickListener = (((forwarder == null) ? (forwarder = new IncludeMainTitleClickForwarder()) : forwarder).setData(titleData));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // When titleData is null the forwarder is not touched and null is set, which removes
        // earlier handlers.
        this.ivLeft.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.ivRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
        this.tvRight.setOnClickListener(titleDataOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class IncludeMainTitleClickForwarder implements android.view.View.OnClickListener{
    private ClickListener value;
    public IncludeMainTitleClickForwarder setData(ClickListener value) {
      this.value = value;
      // A null target yields null, so the handler is removed instead of forwarding to nothing.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
