// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): the WechatMoments platform's name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
