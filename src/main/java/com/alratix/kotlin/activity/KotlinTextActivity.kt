/*
 * Screen tying KotlinTextContract to KotlinTextPresenter through BaseActivity and displaying the
 * activity_kotlin_text layout.
 */
package com.alratix.kotlin.activity

import android.view.View
import android.widget.TextView
import com.alratix.R
import com.alratix.common.BaseActivity
import com.alratix.kotlin.contract.KotlinTextContract
import com.alratix.kotlin.presenter.KotlinTextPresenter

class KotlinTextActivity : BaseActivity<KotlinTextContract, KotlinTextPresenter>(){
    /**
     * Nullable and left unassigned within this class.
     */
    var nameTv :TextView?=null

    fun getLayoutID(): Int = R.layout.activity_kotlin_text

    /**
     * Inflates whatever getLayoutID returns, so changing the layout means editing getLayoutID
     * alone.
     */
    override fun initView() = setContentView(getLayoutID())

    /**
     * Clicks are ignored.
     */
    override fun onClick(view: View?) {}
}
