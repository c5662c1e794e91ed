/*
 * Connects the teacher screen layout to its handler variable. The constructor collects fifteen
 * views through mapBindings, hands them to the base class in its order, and schedules a first
 * binding pass. setHandler and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and attaches one shared OnClickListenerImpl to
 * five views. That listener forwards each click to the handler, so a new handler reuses the same
 * listener object.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityTeacherBindingImpl extends ActivityTeacherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots 6 to 14 of the bindings array. Slots 0 to 5 are not listed here;
    // they are filled from views the layout marks for binding, so together they cover all 15
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.ll_search, 8);
    sViewsWithIds.put(R.id.ll_search_layout, 9);
    sViewsWithIds.put(R.id.ed_search, 10);
    sViewsWithIds.put(R.id.indicator, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.teacher_view_pager, 13);
    sViewsWithIds.put(R.id.pop_bg_view, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  private OnClickListenerImpl mandroidViewViewOnClickListener;

  public ActivityTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 passed to mapBindings must be the highest slot used, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no observed fields, which is why onFieldChange returns false. The casts rely on slot
    // numbers matching the layout: slot 1 becomes backButton, 4 searchButton, 5 searchContainer
    // and 3 cancelText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find these views, once each view has been
    // located.
    this.backButton.setTag(null);
    this.searchButton.setTag(null);
    this.searchContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.cancelText.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
    // starting flags with 0x2 and requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 on its own still falls inside the 0x3 mask checked in
        // executeBindings, so every listener is set again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
    // Sets dirty bit 0x1 so the next executeBindings reattaches the listeners. Property id 1 is
    // the same id that setVariable accepts.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A setHandler that arrives during this pass then
    // sets a fresh bit and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alratix.common.listener.ClickListener handler = this.handler;
    OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;

    // Example: after setHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
    // rebuilt. If nothing changed since the last pass, the flags are 0 and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // The listener object is created once and kept in mandroidViewViewOnClickListener; later
        // passes only swap its handler. A null handler leaves the local null, which clears the
        // click listener on all five views.
        if (handler != null) {
            // read handler::onClick
            handlerAndroidViewViewOnClickListener = (((mandroidViewViewOnClickListener == null) ? (mandroidViewViewOnClickListener = new OnClickListenerImpl()) : mandroidViewViewOnClickListener).withHandler(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.backButton.setOnClickListener(handlerAndroidViewViewOnClickListener);
        this.searchButton.setOnClickListener(handlerAndroidViewViewOnClickListener);
        this.searchContainer.setOnClickListener(handlerAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(handlerAndroidViewViewOnClickListener);
        this.cancelText.setOnClickListener(handlerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.alratix.common.listener.ClickListener value;
      /**
       * Returns null for a null handler, so the caller clears the click listener instead of
       * attaching one with nothing to forward to.
       */
      public OnClickListenerImpl withHandler(com.alratix.common.listener.ClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
