package cn.jzvd.CustomMediaPlayer;

import cn.jzvd.JZMediaSystem;

/**
 * 播放内核。ijkplayer 不在可用的依赖中，这里由系统 MediaPlayer（JZMediaSystem）播放。
 */
public class JZMediaIjkplayer extends JZMediaSystem {
}
