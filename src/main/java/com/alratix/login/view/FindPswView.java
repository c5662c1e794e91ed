package com.alratix.login.view;

import com.alratix.common.base.view.BaseMvpView;

public interface FindPswView extends BaseMvpView {

    void getresult();

    /**
     * Errors carry a message and an integer tag, while success carries no data.
     */
    void findPswError(String msg, int tag);
}
