package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.PositionView;

public class UnreadPresenter extends BasePresenter<PositionView> {
    private final ApiManager repository = ApiManager.getInstance();

    public UnreadPresenter(PositionView view) {
        super(view);
    }

    public void loadUnreadCount() {
        // Issues the isReadMessage request; its result goes to showUnreadCount via UnreadCallback.
        repository.isReadMessage(new UnreadCallback(this));
    }
}
