/*
 * Binds the help search layout: the inflated tree is mapped into an array, the views are handed to
 * the base class, and a dirty-flag word guarded by the instance lock records pending work.
 * setHandler records the new handler and sets bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings later takes and clears the flags and, if either bit is set,
 * wraps the handler in one reused listener that it installs on both the search button and the
 * cancel text. A null handler installs a null listener on both views.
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

public class ActivityHelpSearchBindingImpl extends ActivityHelpSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_search, 3);
    sViewsWithIds.put(R.id.ic_search_type, 4);
    sViewsWithIds.put(R.id.ed_search, 5);
    sViewsWithIds.put(R.id.view_line, 6);
    sViewsWithIds.put(R.id.cl_layout, 7);
    sViewsWithIds.put(R.id.tv_search_history, 8);
    sViewsWithIds.put(R.id.rv_history, 9);
    sViewsWithIds.put(R.id.rl_help_content, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // variables
  private ActivityHelpSearchBindingImpl.HelpSearchClickListener clickListener;
  // dirty flags: 0x1 handler changed, 0x2 invalidate all
  private long dirtyFlags = -1L;

  public ActivityHelpSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the array size, giving slots 0 through 10 to match the highest index in the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityHelpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[6]
      );
    this.searchButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags inside the lock means a setHandler call that lands while
      // bindings run sets a fresh bit and triggers another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    com.alratix.common.listener.ClickListener handler = this.handler;
    ActivityHelpSearchBindingImpl.HelpSearchClickListener handlerOnClickAndroidViewViewOnClickListener1 = null;

    // Mask 0x3 covers both the handler bit and the invalidate-all bit; for example construction
    // (0x2) followed by setHandler (0x1) gives a snapshot of 0x3, and the listeners are set once.
    if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new ActivityHelpSearchBindingImpl.HelpSearchClickListener()) : clickListener).setValue(handler));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.searchButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener1);
      this.cancelText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener1);
    }
  }
  // Listener Stub Implementations
    public static class HelpSearchClickListener implements android.view.View.OnClickListener{
        private ClickListener value;
        /**
         * Returns null for a null handler so executeBindings passes null to setOnClickListener;
         * otherwise returns this cached instance, now forwarding to the new handler.
         */
        public HelpSearchClickListener setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
