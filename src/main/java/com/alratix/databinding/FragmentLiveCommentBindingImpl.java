/*
 * Builds the live comment binding and keeps the comment result text's click listener in step with
 * the click handler. Setting the handler sets bit 0x2, a change in the included empty-data binding
 * sets 0x1, and invalidateAll sets 0x4; each of these leads to a rebind. executeBindings takes the
 * bits, reattaches the result text's listener only when 0x2 or 0x4 is among them, and then runs
 * the included binding.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class FragmentLiveCommentBindingImpl extends FragmentLiveCommentBinding   {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots; the empty-data layout is included under the container in slot 1 and takes slot
        // 3.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"item_empty_data_layout"},
            new int[] {3},
            new int[] {com.alratix.R.layout.item_empty_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 9; slots 0 to 3 are the root, the container, the
        // result text and the include.
        sViewsWithIds.put(R.id.rl_comment_layout, 4);
        sViewsWithIds.put(R.id.layout_count, 5);
        sViewsWithIds.put(R.id.tv_comment_count, 6);
        sViewsWithIds.put(R.id.tv_comment_result, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.rv_comment, 9);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private HandlerClickListener mFragmentLiveCommentBindingImplTvCommentResultViewOnClickListener;

    public FragmentLiveCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included binding, seen as id 0 in onFieldChange. Each cast must match
        // the superclass parameter in that position.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alratix.databinding.ItemEmptyDataLayoutBinding) bindings[3]
            , (com.alratix.view.MyRatingBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Reset the tags of the three tagged views (slots 1, 0 and 2) now that they are in their
        // slots.
        this.containerLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.commentResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means full invalidation. It falls inside the 0x6 mask, so the next
                // pass reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable accepted; a value of the wrong type for it fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataBinding((com.alratix.databinding.ItemEmptyDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and asks for a rebind; other field ids return false.
     */
    private boolean onChangeEmptyDataBinding(com.alratix.databinding.ItemEmptyDataLayoutBinding EmptyDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        HandlerClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 means the handler changed or everything was invalidated. Example: an empty-data
        // change alone gives 0x1; 0x1 & 0x6 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the adapter null, so the result text loses its click
                // listener. Otherwise the one cached adapter is reused with the new handler.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mFragmentLiveCommentBindingImplTvCommentResultViewOnClickListener == null) ? (mFragmentLiveCommentBindingImplTvCommentResultViewOnClickListener = new HandlerClickListener()) : mFragmentLiveCommentBindingImplTvCommentResultViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.commentResultText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // The included binding is run on every pass, after this binding's own work.
        executeBindingsOn(emptyDataBinding);
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null handler, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public HandlerClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the handler; the adapter is only attached after setValue
         * got a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataBinding
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
