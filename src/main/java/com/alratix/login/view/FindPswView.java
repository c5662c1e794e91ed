/*
 * Callback contract for password recovery: one result callback and one error with message and tag.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;

public interface FindPswView extends BaseView {

    void getresult();

    void findPswError(String msg, int tag);
}
