/*
 * Presenter for a KotlinTextContract view, which the constructor passes to BasePresenter.
 */
package com.alratix.kotlin.presenter

import com.alratix.common.presenter.BasePresenter
import com.alratix.kotlin.contract.KotlinTextContract

class KotlinTextPresenter(mvpView: KotlinTextContract) :
        BasePresenter<KotlinTextContract>(mvpView) {

    /**
     * Empty body, so calling it triggers no contract callback.
     */
    fun getData() {}

}
