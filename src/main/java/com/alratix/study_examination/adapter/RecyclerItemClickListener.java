/*
 * Forwards a click to the recycler adapter's collect listener, passing the item position captured
 * when this listener was made. When no collect listener is set, the click does nothing.
 */
package com.alratix.study_examination.adapter;

import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {
    RecyclerviewAdapter recyclerviewAdapter;
    int position;

    RecyclerItemClickListener(RecyclerviewAdapter recyclerviewAdapter, int position) {
        this.recyclerviewAdapter = recyclerviewAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (recyclerviewAdapter.collectListener != null) {
            recyclerviewAdapter.collectListener.onCollect(position);
        }
    }
}
