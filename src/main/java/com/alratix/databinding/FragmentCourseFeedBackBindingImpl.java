/*
 * Binds the feedback form and routes clicks on two RelativeLayouts to a ClickListener. The
 * constructor has mapBindings fill 14 slots: slot 0 is the root, slots 1 and 2 are the clickable
 * layouts, and slots 3 to 13 are views found by id. setPresenter marks bit 0x1 and requests a
 * rebind. executeBindings then wraps the presenter in a reused PresenterClickListener and sets it
 * on both layouts, or sets null when there is no presenter. invalidateAll uses bit 0x2, so the two
 * bits share one mask, 0x3.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentCourseFeedBackBindingImpl extends FragmentCourseFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry. They are the two views with click bindings, and their
        // mapping tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_industry_tv, 3);
        sViewsWithIds.put(R.id.course_industry_must, 4);
        sViewsWithIds.put(R.id.course_industry, 5);
        sViewsWithIds.put(R.id.course_type_tv, 6);
        sViewsWithIds.put(R.id.course_type_must, 7);
        sViewsWithIds.put(R.id.course_type, 8);
        sViewsWithIds.put(R.id.rl_course_feed_back_content, 9);
        sViewsWithIds.put(R.id.ll_course_content_title, 10);
        sViewsWithIds.put(R.id.et_course_feed_back_content, 11);
        sViewsWithIds.put(R.id.tv_course_feed_back_count, 12);
        sViewsWithIds.put(R.id.course_textview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private PresenterClickListener clickListener;

    public FragmentCourseFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCourseFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two clickable layouts as well as on the root, before
        // setRootTag records this binding.
        this.actionLayout.setTag(null);
        this.secondaryActionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It falls inside the 0x3 mask in
                // executeBindings, so the first pass always sets the listeners on both layouts,
                // even to null.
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
        // Only variable id 1 is accepted and routed to setPresenter. Any other id returns false.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        // Unlike the other bindings in this package, this setter marks bit 0x1 and notifies
        // observers of property 1. It then requests a rebind, so the new listener reaches the
        // layouts on the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under lock. A setPresenter call during the pass leaves bit
        // 0x1 set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresenterClickListener presenterClickListenerOnClickAndroidViewViewOnClickListener = null;
        // Reads the field once, so the null check and the wrapping below use the same value.
        com.alratix.common.listener.ClickListener presenter = mPresenter;

        // Example: after setPresenter(p), the flags are 0x1, and 0x1 & 0x3 is nonzero, so p is
        // wrapped. With the flags at 0 the block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                if (clickListener == null) {
                    // One wrapper is created lazily and kept for the life of the binding. Later
                    // presenters re-point it instead of allocating a new one.
                    clickListener = new PresenterClickListener();
                }
                presenterClickListenerOnClickAndroidViewViewOnClickListener = clickListener.withPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both layouts get the same listener. When presenter is null, null is set, which
            // removes any click handler set earlier.
            this.actionLayout.setOnClickListener(presenterClickListenerOnClickAndroidViewViewOnClickListener);
            this.secondaryActionLayout.setOnClickListener(presenterClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener presenter;

        public PresenterClickListener withPresenter(com.alratix.common.listener.ClickListener presenter) {
            this.presenter = presenter;
            // Returns itself only when a presenter is held, so a null presenter never yields a
            // listener that would forward to nothing.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the clicked view to the presenter. executeBindings only sets this wrapper
            // on the layouts when the presenter is non-null.
            this.presenter.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
