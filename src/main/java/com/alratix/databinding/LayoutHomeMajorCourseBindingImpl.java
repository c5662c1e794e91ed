/*
 * Connects a ClickListener variable to a home course block by setting one shared
 * View.OnClickListener on moreLayout and ivArrow. The constructor collects nine views through
 * mapBindings, clears their binding tags and calls invalidateAll, so the first frame runs
 * executeBindings. setData stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the flags and zeroes them under the object's lock, then reuses a cached
 * OnClickListenerImpl when bit 0x1 or 0x2 is set.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LayoutHomeMajorCourseBindingImpl extends LayoutHomeMajorCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here because mapBindings finds those views by their binding
        // tags. These ids fill slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_class_hour, 3);
        sViewsWithIds.put(R.id.tv_update_class_hour, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.view_hight, 6);
        sViewsWithIds.put(R.id.magic_indicator_major, 7);
        sViewsWithIds.put(R.id.vp_major, 8);
    }
    // listeners
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

    public LayoutHomeMajorCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot used, which is 8 for the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHomeMajorCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. The casts must follow the base constructor's parameter order: for
        // example, bindings[7] is the view with id magic_indicator_major.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[6]
            , (ViewPager) bindings[8]
            );
        // Clears the markers that mapBindings used to locate these three views.
        this.majorCourseLayout.setTag(null);
        this.moreLayout.setTag(null);
        this.ivArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1. That is harmless, because
                // 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Every id other than 1 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the click listener variable
        if (1 == variableId) {
            setData((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClickListener Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2, so a call made before the first bind leaves the flags at
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing in one locked step means a setter that runs during the bind sets
            // a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener data = mData;
        View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listeners are set on
        // the first pass even if data was never given.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both views get a null listener. Otherwise one OnClickListenerImpl
                // is created on first use and reused, and setValue points it at the current data.
                if (data != null) {
                    // read data::onClick
                    dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
                }

                this.moreLayout.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
                this.ivArrow.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        /**
         * Returning null for a null value lets the caller's single expression yield either a
         * working listener or none.
         */
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever a view holds this instance, because setValue hands out
            // the instance only for a non-null value.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
