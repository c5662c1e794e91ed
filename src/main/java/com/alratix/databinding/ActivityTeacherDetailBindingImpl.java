/*
 * Connects the teacher detail layout to its two included bindings. The constructor locates fifteen
 * slots, including the title bar and header bindings built from included layouts, and schedules a
 * first pass. Changes reported by either child set one bit each in mDirtyFlags through
 * onFieldChange. executeBindings clears the flags and runs each child's pending bindings, title
 * first and header second. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * both children, so the three stay in step.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

 public class ActivityTeacherDetailBindingImpl extends ActivityTeacherDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Describes two includes: inside slot 0 the title layout is inflated into slot 2, and inside
    // slot 1 the header layout goes into slot 3. The size of 15 matches the slot count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"include_main_title"},
        new int[] {2},
        new int[] {R.layout.include_main_title});
    sIncludes.setIncludes(1, 
        new String[] {"headerview_teacher_detail"},
        new int[] {3},
        new int[] {R.layout.headerview_teacher_detail});
    // Layout ids fill slots 4 to 14. Slots 0 and 1 are the containers that hold the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jz_video, 4);
    sViewsWithIds.put(R.id.ll_about_layout, 5);
    sViewsWithIds.put(R.id.vp_hot_course, 6);
    sViewsWithIds.put(R.id.magic_indicator_hot, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.ll_empty, 9);
    sViewsWithIds.put(R.id.iv_empty_data, 10);
    sViewsWithIds.put(R.id.tv_empty_data, 11);
    sViewsWithIds.put(R.id.ll_recommend_layout, 12);
    sViewsWithIds.put(R.id.recycler_recommend, 13);
    sViewsWithIds.put(R.id.ll_empty_recommend, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: local field 0 is the title binding and local field 1 is the header
    // binding, the same ids that onFieldChange switches on. Slot 10 feeds coverImage and slot 11
    // feeds emptyDataText.
    super(bindingComponent, root, 2
        , (com.alratix.databinding.HeaderviewTeacherDetailBinding) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (com.alratix.MyJzvdStd) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Slot 0 is the root layout and slot 1 is the container of the header include; their binding
    // tags are cleared once they are found.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit. The children are invalidated too, because this binding's
        // pass sets no values of its own and only runs their bindings.
        mDirtyFlags = 0x8L;
    }
    mainTitle.invalidateAll();
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags under the lock, then each child in turn, so pending work in
    // either nested binding counts as pending here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mainTitle.hasPendingBindings()) {
        return true;
    }
    if (headerView.hasPendingBindings()) {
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
  this.handler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by the observed field it came from. Returning true asks the base class to
    // schedule a rebind; returning false ignores the change.
    switch (localFieldId) {
        case 0 :
            return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        case 1 :
            return onChangeHeader((com.alratix.databinding.HeaderviewTeacherDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
    // Only fieldId 0 from the title binding sets flag 0x1; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.alratix.databinding.HeaderviewTeacherDetailBinding Header, int fieldId) {
    // A header change with fieldId 0 sets flag 0x2, a bit kept separate from the title's.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both children, so the values they observe follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mainTitle.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock before the children run, so any change that arrives
    // meanwhile schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the title's pending bindings before the header's.
    executeBindingsOn(mainTitle);
    executeBindingsOn(headerView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainTitle
      flag 1 (0x2L): header
      flag 3 (0x8L): null
    flag mapping end*/
}
