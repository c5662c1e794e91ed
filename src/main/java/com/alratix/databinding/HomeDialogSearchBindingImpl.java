/*
 * Connects the search dialog layout to its ClickListener. The constructor maps the view tree into
 * a 19-slot array, hands the views to the base class and schedules a first full binding. Setters
 * and change callbacks only set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, attaches one shared forwarder to four clickable views
 * and then runs the included header's bindings.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.flowlayout.ScFlowLayout;

public class HomeDialogSearchBindingImpl extends HomeDialogSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The root, slot 0, holds one include: the search-count header, whose binding lands in slot 5
    // of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"layout_search_num_title"},
        new int[] {5},
        new int[] {R.layout.layout_search_num_title});
    // Views found by id fill slots 6 to 18. Slots 1 to 4 hold the four click targets, so they are
    // not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 6);
    sViewsWithIds.put(R.id.ic_search_type, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.ed_search, 9);
    sViewsWithIds.put(R.id.cl_layout, 10);
    sViewsWithIds.put(R.id.tv_search_history, 11);
    sViewsWithIds.put(R.id.flow_history, 12);
    sViewsWithIds.put(R.id.tv_search_hot, 13);
    sViewsWithIds.put(R.id.flow_hot, 14);
    sViewsWithIds.put(R.id.hot_top_course, 15);
    sViewsWithIds.put(R.id.ll_hot_top_title, 16);
    sViewsWithIds.put(R.id.rv_hot_top, 17);
    sViewsWithIds.put(R.id.rv_course, 18);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private HomeDialogSearchClickForwarder forwarder;

  // 0x1: searchNumTitle changed, 0x2: searchData changed, 0x4: full rebind
  private long dirtyFlags = -1L;

  public HomeDialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private HomeDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each mapped slot to its field type. The local field count of 1 covers the included
    // header, which onFieldChange observes as field 0.
    super(bindingComponent, root, 1, (NestedScrollView) bindings[10], (EditText) bindings[9], (ScFlowLayout) bindings[12], (ScFlowLayout) bindings[14], (RelativeLayout) bindings[15], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[16], (RelativeLayout) bindings[6], (RecyclerView) bindings[18], (RecyclerView) bindings[17], (LayoutSearchNumTitleBinding) bindings[5], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[1], (View) bindings[8]
      );
    // Clears the tags that marked these views for mapping, now that fields hold them.
    this.ivTrashHistory.setTag(null);
    this.ivTrashHot.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSearchCancel.setTag(null);
    this.tvSearchClear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: pending bits are replaced by the full-rebind bit 0x4,
        // which the executeBindings mask 0x6 covers. It replaces the initial -1 when called from
        // the constructor.
        dirtyFlags = 0x4L;
    }
    searchNumTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header also counts, so anyone waiting on this binding also waits for the
    // header.
    if (searchNumTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Any other id returns false, so the caller can tell that
    // nothing was set.
    if (1 == variableId) {
      setSearchData((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchData(@Nullable ClickListener SearchData) {
    this.searchData = SearchData;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchNumTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchNumTitle((LayoutSearchNumTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchNumTitle(LayoutSearchNumTitleBinding SearchNumTitle, int fieldId) {
    // Only fieldId 0 from the header sets bit 0x1 and asks for a rebind; any other property id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits inside the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomeDialogSearchClickForwarder searchDataOnClickAndroidViewViewOnClickListener = null;
    ClickListener searchData = this.searchData;

    // The mask 0x6 means searchData changed or a full rebind is due. A header-only change skips
    // the listener work, since 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {
        if (searchData != null) {
            // One forwarder is created on first use and reused, with its target replaced on each
            // pass. When searchData is null, the listener stays null.
            searchDataOnClickAndroidViewViewOnClickListener = (((forwarder == null) ? (forwarder = new HomeDialogSearchClickForwarder()) : forwarder).setData(searchData));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Passing null here removes any earlier handler, so clearing searchData disables clicks on
        // these four views.
        this.ivTrashHistory.setOnClickListener(searchDataOnClickAndroidViewViewOnClickListener);
        this.ivTrashHot.setOnClickListener(searchDataOnClickAndroidViewViewOnClickListener);
        this.tvSearchCancel.setOnClickListener(searchDataOnClickAndroidViewViewOnClickListener);
        this.tvSearchClear.setOnClickListener(searchDataOnClickAndroidViewViewOnClickListener);
    }
    // Runs the header's pending bindings after this binding's own, so one pass refreshes both.
    executeBindingsOn(searchNumTitle);
  }
  // Listener Stub Implementations
  public static class HomeDialogSearchClickForwarder implements android.view.View.OnClickListener{
    private ClickListener value;
    public HomeDialogSearchClickForwarder setData(ClickListener value) {
      this.value = value;
      // Returns null for a null target, so the result can go straight to setOnClickListener and
      // clear the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes every click, with the clicked view, to the stored ClickListener.
      this.value.onClick(arg0); 
    }
  }
}
