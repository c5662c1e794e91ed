/*
 * Numeric screen codes for feedback origins; MyFeedBackActivity receives one as a Serializable
 * intent extra and sends getFeedType as the request model.
 */
package com.alratix.feedback;

import java.io.Serializable;

public enum  FeedType implements Serializable {
    HOME(0),//首页
    JPK(1),//精品课
    JSFC(2),//教师风采
    MSZB(3),
    BZZX(4),//帮助中心
    GRZX(5),//个人中心
    XXZX(6);

 private int feedType;

    FeedType(int feed){
        this.feedType = feed;
    }

    public int getFeedType() {
        return feedType;
    }
}
