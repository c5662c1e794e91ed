/*
 * Linear layout manager that reports it cannot scroll vertically, so the list it lays out does not
 * scroll vertically on its own.
 */
package com.alratix.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager2 extends LinearLayoutManager {
    final SearchHomeActivity activity;
    NonScrollLayoutManager2(SearchHomeActivity activity, Context context){
        super(context);
        this.activity = activity;
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
