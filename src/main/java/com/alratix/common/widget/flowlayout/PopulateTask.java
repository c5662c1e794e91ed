/*
 * Runnable that calls the adapter's populate, letting notifyDataChanged post the rebuild to the
 * layout's queue.
 */
package com.alratix.common.widget.flowlayout;

class PopulateTask implements Runnable {
    final TagAdapter adapter;

    PopulateTask(TagAdapter tagAdapter) {
        this.adapter = tagAdapter;
    }

    @Override
    public void run() {
        adapter.populate();
    }
}
