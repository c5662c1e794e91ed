/*
 * Bottom sheet that offers an image, given by URL, for sharing through ShareSDK to WeChat friends,
 * WeChat Moments, QQ or Sina Weibo, or for download through a callback. Taps reach onClick through
 * the data-binding handler set in initViews, and each share icon maps to a channel code that share
 * turns into a platform and its parameters. The dialog closes right after a share is started,
 * without waiting for its result, while the download button leaves it open.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.PopupwindowActivityShareBinding;

public class ActivityShareDialog extends BaseDialog {

    private PopupwindowActivityShareBinding binding;
    /**
     * Optional; when null the download button does nothing.
     */
    private DoneCallback downloadCallback;
    private String imageUrl;


    public ActivityShareDialog(@NonNull Activity activity, String imageUrl, DoneCallback downloadCallback) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,0,WindowManager.LayoutParams.MATCH_PARENT);
        this.imageUrl = imageUrl;
        this.downloadCallback = downloadCallback;
    }


    @Override
    public void initViews() {
        // binding stays null until this runs, so the click handler is only wired once initViews
        // has bound the layout.
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.iv_share_wb:
                share("WB");
                break;
            case R.id.iv_share_wx:
                share("WX");
                break;
            case R.id.iv_share_wf:
                share("WF");
                break;
            case R.id.iv_share_qq:
                share("QQ");
                break;
            // Unlike the share buttons, download runs the callback and keeps the dialog on screen.
            case R.id.iv_down_load:
                if (downloadCallback != null) {
                    downloadCallback.onDone();
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_activity_share;
    }


    /**
     * 分享操作
     */
    private void share(String channel) {
        // A fresh parameter set is built on every call, so nothing from an earlier share carries
        // over.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        Platform platform = null;
        PlatformActionListener platformActionListener = new ShareLogListener(this);
        // An unknown channel code falls to default, shares nothing and leaves the dialog open.
        switch (channel){
            case "WX":
                platform = ShareSDK.getPlatform(Wechat.NAME);
                // Both WeChat targets use share type 2 with only the image URL, while QQ gets just
                // the image URL.
                shareParams.setShareType(2);
                shareParams.setImageUrl(imageUrl);

                platform.setPlatformActionListener(platformActionListener);
                platform.share(shareParams);
                closeDialog();
                break;
            case  "WF":
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                shareParams.setShareType(2);
                shareParams.setImageUrl(imageUrl);
                platform.setPlatformActionListener(platformActionListener);
                platform.share(shareParams);
                closeDialog();
                break;
            case  "QQ":
                platform = ShareSDK.getPlatform(QQ.NAME);
                shareParams.setImageUrl(imageUrl);
                platform.setPlatformActionListener(platformActionListener);
                platform.share(shareParams);
                closeDialog();
                break;
            case "WB":
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Weibo alone gets a fixed caption, and it reports to ShareResultListener rather
                // than ShareLogListener.
                shareParams.setText("跟我一起在 #乐学云课堂# 学习，提升专业技能吧");
                shareParams.setImageUrl(imageUrl);
                platform.setPlatformActionListener(new ShareResultListener(this));
                platform.share(shareParams);
                closeDialog();
                break;
            default:
                break;
        }
    }


}
