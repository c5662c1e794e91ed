/*
 * Maps the empty-state layout's two views into the binding fields and otherwise does nothing.
 * There are no variables: setVariable rejects every id, and executeBindings only clears the dirty
 * flags. invalidateAll in the constructor still sets flag 0x1, so hasPendingBindings is true until
 * the first rebind clears it.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ItemEmptyDataLayoutBindingImpl extends ItemEmptyDataLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // The text has an id but no expression, so it takes slot 1 after the tagged root.
    sViewsWithIds.put(R.id.empty_text, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEmptyDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: the root LinearLayout at 0 and the text at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemEmptyDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Only the root carried a binding tag, so only its tag is cleared.
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag here. It exists so a rebind is pending even with nothing to
        // bind.
        mDirtyFlags = 0x1L;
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
    // With no declared variables, every id is rejected, and the caller is told it was not applied.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on data, so clearing the flags is the whole rebind; this makes
    // hasPendingBindings false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
