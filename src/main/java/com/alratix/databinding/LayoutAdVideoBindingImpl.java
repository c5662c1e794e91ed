/*
 * Implements the ad-video binding. mapBindings fills a nine-slot array, and the constructor hands
 * the views to the base. setData stores the ClickListener, sets dirty bit 0x1L, notifies property
 * 1 and requests a rebind. executeBindings then wraps the listener in one reused DataClickListener
 * and installs it on the close image, the skip text and the click overlay. Every read or write of
 * mDirtyFlags happens under the binding's monitor.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutAdVideoBindingImpl extends LayoutAdVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views found by plain id are listed here. Slots 0 to 3 hold the root and the three
        // click targets, which the constructor untags after mapBindings finds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_ad, 4);
        sViewsWithIds.put(R.id.gsy_ad_videoPlayer, 5);
        sViewsWithIds.put(R.id.rl_finish_ad_view, 6);
        sViewsWithIds.put(R.id.imageViewAdFinish, 7);
        sViewsWithIds.put(R.id.play_video_hint, 8);
    }

    /**
     * Created on the first bind with non-null data and reused afterwards, so later rebinds
     * allocate no new listener.
     */
    private DataClickListener clickListener;
    /**
     * Starts at -1L so work is pending before the constructor's invalidateAll sets the flags to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public LayoutAdVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Nine slots: the root and click targets at 0 to 3, and the id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutAdVideoBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.alratix.MyADVideoPlayer) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Resets the binding tags on the three click targets and the root (skipLayout, slot 0)
        // once mapBindings has located them.
        this.adCloseImage.setTag(null);
        this.skipLayout.setTag(null);
        this.skipText.setTag(null);
        this.clickOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. Together with 0x1L for data, it forms the 0x3L
                // mask tested in executeBindings.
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
        // variable id 1: data
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
        synchronized(this) {
            // Records a data change. For example, flags of 0 become 0x1L, and 0x1L & 0x3L = 1
            // passes the test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 about the change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        DataClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // Entered when data changed (0x1L) or everything was invalidated (0x2L). Right after
        // construction the flags are 0x2L, and 0x2L & 0x3L = 2, so the listeners are set even
        // while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the listener stays null, so the setters below remove any earlier
                // click handler from all three views.
                if (data != null) {
                    // Reuses the single DataClickListener. Because that object may already be
                    // attached, binding it to new data also redirects clicks on views bound
                    // earlier.
                    dataOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DataClickListener()) : clickListener).bind(data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so a click on any of them reaches the same
            // data.onClick.
            this.adCloseImage.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.skipText.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.clickOverlay.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DataClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener data;

        public DataClickListener bind(com.alratix.common.listener.ClickListener data) {
            this.data = data;
            // Returns null for null data, so the caller installs no listener rather than one whose
            // onClick would dereference null.
            return data == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through, so the ClickListener receives whichever of the
            // three targets was tapped.
            this.data.onClick(view); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
