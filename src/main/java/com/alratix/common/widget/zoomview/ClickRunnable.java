/*
 * Delivers a delayed single-tap click: when run, passes the view to its click listener if one is
 * set.
 */
package com.alratix.common.widget.zoomview;

class ClickRunnable implements Runnable{

    final PhotoView view;

    ClickRunnable(PhotoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if(view.clickListener!=null){
            view.clickListener.onClick(view);
        }
    }
}
