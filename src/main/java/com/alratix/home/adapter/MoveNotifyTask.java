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
        // The list size is read when the task runs. A later move runs this task first, so the size
        // is the one right after this move.
        adapter.pendingMove = null;
        adapter.notifyItemMoved(position, adapter.myChannelItems.size() - 1 + 1);
    }
}
