package com.alratix.common.presenter;

import com.alratix.common.view.BaseView;

/**
 * Presenter基类
 */
public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

    /**
     * Shared with subclasses; it is null after detachView() until attachView() is called
     * again.
     */
    public T view;

    public BasePresenter(T view) {
        this.view = view;
        attachView(view);
    }

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * Drops the view reference; both base screens call it on teardown
     * so the presenter no longer holds them.
     */
    public void detachView() {
        view=null;
    }


}
