/*
 * Wraps one inflated item view with its position, type and adapter, and caches child views found
 * by id for use in convert.
 */
package com.alratix.common.widget.flowlayout;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class ViewHolder {
    private TagAdapter adapter;
    /**
     * Stays -1 until prepareHolder assigns the item's position.
     */
    private int position = -1;
    /**
     * -255 is the default type.
     */
    private int itemType = -255;
    public final View itemView;
    private final SparseArray<View> views;
    private final LinkedHashSet<Integer> childIds;
    private final LinkedHashSet<Integer> selectedChildIds;
    private final HashSet<Integer> pendingChildIds;


    public ViewHolder(View view) {
        this.itemView = view;
        this.views = new SparseArray();
        this.childIds = new LinkedHashSet();
        this.selectedChildIds = new LinkedHashSet();
        this.pendingChildIds = new HashSet();
    }

    protected ViewHolder setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ViewHolder setText(@IdRes int viewId,CharSequence text){
        // The id must name a TextView inside itemView; otherwise the cast or setText fails.
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    public <T extends View> T findView(@IdRes int id) {
        // Lookups are cached per id, but an id that is not found stores null, which reads as a
        // miss, so it is searched again next time.
        View view = this.views.get(id);
        if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }

        return (T) view;
    }

}
