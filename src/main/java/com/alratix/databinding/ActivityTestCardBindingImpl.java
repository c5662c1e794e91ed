/*
 * Connects the card list layout to an included title bar and a click handler. The constructor
 * locates eight slots and schedules a first pass. setHandler, invalidateAll and changes from the
 * title binding each set bits in mDirtyFlags. executeBindings clears the flags and, when the
 * handler or a full invalidate is flagged, reattaches one shared OnClickListenerImpl to the search
 * bar. It then runs the title binding's pending bindings.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityTestCardBindingImpl extends ActivityTestCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Inside slot 1, the active bar, the title layout is inflated into slot 3. The 8 entries match
    // the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"include_main_title"},
        new int[] {3},
        new int[] {R.layout.include_main_title});
    // Layout ids fill slots 4 to 7. Slots 0 to 2 are the root, the active bar and the search bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_active, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.etSearch, 6);
    sViewsWithIds.put(R.id.recyclerCard, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mandroidViewViewOnClickListener;

  public ActivityTestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the title binding. The slot order decides the roles: slot 2 becomes
    // searchBar and slot 1 becomes activeBar, the reverse of their declaration order.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the root and on both bars after they are located.
    this.searchBar.setTag(null);
    this.activeBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It lies inside the 0x6 mask, so the first pass sets the
        // search bar's listener.
        mDirtyFlags = 0x4L;
    }
    mainTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Sets bit 0x2 and announces property 1, the id that setVariable accepts, before scheduling a
    // rebind.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
    // A title change with fieldId 0 sets only bit 0x1, which lies outside the 0x6 mask. It reruns
    // the title's bindings without touching the click listener.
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
    mainTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alratix.common.listener.ClickListener handler = this.handler;
    OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;

    // Example: after setHandler the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
    // rebuilt. A title change gives flags 0x1, and 0x1 & 0x6 = 0, so the listener is left as it
    // is.
    if ((dirtyFlags & 0x6L) != 0) {
        // The shared listener is created on first use, and later passes only change its handler. A
        // null handler leaves the local null, which clears the search bar's click listener.
        if (handler != null) {
            // read handler::onClick
            handlerAndroidViewViewOnClickListener = (((mandroidViewViewOnClickListener == null) ? (mandroidViewViewOnClickListener = new OnClickListenerImpl()) : mandroidViewViewOnClickListener).withHandler(handler));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Only the search bar receives the listener; the active bar and the images get none here.
        this.searchBar.setOnClickListener(handlerAndroidViewViewOnClickListener);
    }
    // Runs after the listener step on every pass, whichever bits were set.
    executeBindingsOn(mainTitle);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.alratix.common.listener.ClickListener value;
      /**
       * A null handler returns null, so the view is left without a listener.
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
      flag 0 (0x1L): mainTitle
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
}
