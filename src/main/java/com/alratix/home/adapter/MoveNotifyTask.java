package com.alratix.home.adapter;

class MoveNotifyTask implements Runnable {
    final IndustrycCassifyAdapter adapter;
    final int position;

    MoveNotifyTask(IndustrycCassifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The list size is read when the task runs, so the destination includes any item already
        // added.
        adapter.notifyItemMoved(position, adapter.myChannelItems.size() - 1 + 1);
    }
}
