// Stand-in for GSYVideoPlayer (not served, plain stand-in): a player that plays a list of videos one after another.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GSYSampleADVideoPlayer extends StandardGSYVideoPlayer {

    /** One entry of the list: its url and name (every entry plays alike, whatever its type). */
    public static class GSYADVideoModel {
        public static final int TYPE_NORMAL = 0;

        private final String url;
        private final String name;

        /**
         * type is dropped here, whereas in the library ad entries get their own controls, such as
         * skip.
         */
        public GSYADVideoModel(String url, String name, int type) {
            this.url = url;
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }

    protected List<GSYADVideoModel> mADUrlList = new ArrayList<>();
    protected int mPlayPosition;

    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Default layout: video_layout_sample_ad in the app's resources (start, fullscreen, top/bottom bars...). */
    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_sample_ad", "layout", getContext().getPackageName());
    }

    /** Sets the list up at position (header: the request headers); startPlayLogic plays it. */
    public boolean setAdUp(ArrayList<GSYADVideoModel> url, boolean cacheWithPlay, int position, File cachePath,
                           Map<String, String> mapHeadData) {
        mADUrlList = url;
        mPlayPosition = position;
        if (mapHeadData != null) {
            mMapHeadData.clear();
            mMapHeadData.putAll(mapHeadData);
        }
        if (url == null || position >= url.size()) {
            return false;
        }
        GSYADVideoModel model = url.get(position);
        return setUp(model.getUrl(), cacheWithPlay, model.getName());
    }

    /** At the end of an entry the next one plays; after the last one the end is reported. */
    @Override
    public void onAutoCompletion() {
        if (mADUrlList != null && mPlayPosition + 1 < mADUrlList.size()) {
            mPlayPosition++;
            GSYADVideoModel model = mADUrlList.get(mPlayPosition);
            setUp(model.getUrl(), false, model.getName());
            startPlayLogic();
            return;
        }
        super.onAutoCompletion();
    }
}
