/*
 * Holds a nullable card type number and renders it as text.
 */
package com.alratix.study_examination.model

class CardModel {
    /**   1： 表示的是已经考试通过卡片     2： 表示的是已经认证过的企业的卡片    3： 会显示个人信息     */
    var number: Int? = null
    /**
     * An unset number prints as CardModel(number=null).
     */
    override fun toString(): String {
        return "CardModel(number=$number)"
    }


}
