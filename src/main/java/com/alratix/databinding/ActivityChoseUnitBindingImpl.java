package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

/**
 * Binds a ClickListener to the click handlers of the icons and unit text in this screen's layout.
 */
public class ActivityChoseUnitBindingImpl extends ActivityChoseUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 10 are views found by id. Slots
        // 0 to 3 are found by tag because they carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.select_et, 6);
        sViewsWithIds.put(R.id.unit_layout, 7);
        sViewsWithIds.put(R.id.dw_tv, 8);
        sViewsWithIds.put(R.id.unit_tv, 9);
        sViewsWithIds.put(R.id.result_line, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl mDataClickListener;
    /**
     * Starts with every bit set, so anything that asks before the constructor finishes sees
     * pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChoseUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10. It must cover the highest slot used
        // in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChoseUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ruffian.library.widget.REditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that were used to locate these views during mapping are cleared, so each view's
        // tag is free again.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it the listeners would stay unset until setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag. It falls inside the 0x3 mask in executeBindings, so a
                // full invalidate always reapplies the listeners, even when data was never set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.clickHandler = Data;
        synchronized(this) {
            // Flag 0x1 stands for data. The views change only on the next executeBindings pass,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so a field change never dirties anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setData that arrives during binding
            // then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alratix.common.listener.ClickListener data = this.clickHandler;
        OnClickListenerImpl dataClickListener = null;
        android.view.View.OnClickListener dataOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the listener stays null, so all three views have their click
                // listeners cleared.
                if (data != null) {
                    // reuse the cached listener wrapper
                    dataClickListener = mDataClickListener;
                    // One wrapper is kept per binding and reused. withData only swaps its handler.
                    dataOnClickListener = (dataClickListener == null ? (mDataClickListener = new OnClickListenerImpl()) : dataClickListener).withData(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftIcon.setOnClickListener(dataOnClickListener);
            this.rightIcon.setOnClickListener(dataOnClickListener);
            this.unitText.setOnClickListener(dataOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private ClickListener handler;
        
            public OnClickListenerImpl withData(ClickListener handler) {
                this.handler = handler;
                // Returns null for a null handler, so a view gets no listener rather than one that
                // would throw on click.
                return handler == null ? null : this;
            }
        
            @Override
            public void onClick(android.view.View arg0) { 
        
                this.handler.onClick(arg0);
            }
        }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
