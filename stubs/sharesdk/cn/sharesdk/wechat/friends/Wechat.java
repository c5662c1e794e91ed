// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): the Wechat platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
