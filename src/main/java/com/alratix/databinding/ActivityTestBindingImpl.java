/*
 * Connects a screen that holds a list and an included title bar. Three slots are located: the
 * root, the title binding and the list. The only state is mDirtyFlags, set by a full invalidate or
 * by a change from the title binding. executeBindings clears the flags and runs the title's
 * bindings; nothing else is bound on this screen.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

 public class ActivityTestBindingImpl extends ActivityTestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Inside slot 0 the title layout is inflated into slot 1, and the list with id recyclerTest
    // fills slot 2. That gives the 3 slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_main_title"},
        new int[] {1},
        new int[] {R.layout.include_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerTest, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the title binding at local field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidate. The title binding is invalidated as well, so its own values
        // are set again.
        mDirtyFlags = 0x2L;
    }
    mainTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if either this binding's flags or the title binding's are set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mainTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
    // Only fieldId 0 from the title binding sets flag 0x1 and requests a rebind; other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the title binding observes with the same lifecycle owner.
    mainTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock before running the child, so later changes schedule a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
