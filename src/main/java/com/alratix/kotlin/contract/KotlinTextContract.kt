/*
 * View callbacks for delivering loaded data, or a failure message with its error code.
 */
package com.alratix.kotlin.contract

import com.alratix.common.view.BaseView

interface KotlinTextContract : BaseView {

    fun getDataSuccess(data: Any)
    fun getDataError(msg: String, errorCode: Int)
}
