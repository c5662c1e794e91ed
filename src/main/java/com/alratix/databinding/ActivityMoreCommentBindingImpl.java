/*
 * Connects the more-comment screen's views to binding fields and wires the click handler to the
 * comment info layout. The constructor resolves nine slots with mapBindings and starts with a full
 * rebind. setClickHandler sets bit 0x2 and requests a rebind. executeBindings then wraps the
 * handler in a reused CommentClickListener and sets it on commentInfoLayout. Bit 0x1 tracks
 * changes from the nested title binding, which also receives invalidation, pending checks, the
 * lifecycle owner and bindings.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityMoreCommentBindingImpl extends ActivityMoreCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the comment info layout, 2 the included title, and 3–8 the
        // id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment_layout, 3);
        sViewsWithIds.put(R.id.layout_count, 4);
        sViewsWithIds.put(R.id.tv_comment_count, 5);
        sViewsWithIds.put(R.id.tv_comment_result, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
    }
    // listeners
    private com.alratix.databinding.ActivityMoreCommentBindingImpl.CommentClickListener mClickHandlerCommentClickListener;

    public ActivityMoreCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the nine-element array whose indices the private constructor casts into the
        // base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoreCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the title binding, observed as local field 0. Slot 1,
        // commentInfoLayout, has no id entry but receives the click listener.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alratix.view.MyRatingBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.commentInfoLayout.setTag(null);
        // Called after the base fields are set, so the root can be tied back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is included in the 0x6 mask in executeBindings,
                // so the first bind after construction sets the listener.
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
        // Id 1 is the click handler; any other id is rejected with false.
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
        this.clickHandler = ClickHandler;
        // Bit 0x2 marks the handler as changed. notifyPropertyChanged(1) tells observers of that
        // property, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title binding gets the same lifecycle owner.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only field id 0 of the title counts. It sets bit 0x1, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so changes made during binding
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;
        com.alratix.databinding.ActivityMoreCommentBindingImpl.CommentClickListener clickHandlerCommentClickListener = null;

        // 0x6 joins the handler bit 0x2 and the full bit 0x4. For example, after a title-only
        // change the flags are 0x1, and 0x1 & 0x6 is 0, so the listener is left alone. After
        // setClickHandler the flags are 0x2, and 0x2 & 0x6 is 0x2, so the listener runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickHandler != null) {
                    // One CommentClickListener is created lazily and reused, and withHandler swaps
                    // the handler it forwards to. A null clickHandler leaves the local null.
                    clickHandlerCommentClickListener = ((mClickHandlerCommentClickListener == null) ? (mClickHandlerCommentClickListener = new CommentClickListener()) : mClickHandlerCommentClickListener).withHandler(clickHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any click listener set on the layout earlier.
            this.commentInfoLayout.setOnClickListener(clickHandlerCommentClickListener);
        }
        // Runs the title binding's pending work after this layout's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards clicks to; it is replaced on each withHandler call.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this when given a handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public CommentClickListener withHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to a view only after withHandler returned non-null, which is when value was
            // set.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainTitle
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
