// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): the SinaWeibo platform's name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
