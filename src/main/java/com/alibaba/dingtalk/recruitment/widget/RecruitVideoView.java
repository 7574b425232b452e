package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import unnamed.PlayConfig;
import unnamed.VideoConfig;

/**
 * The recruitment video view. Its config (looping, volume and the replays after the first play)
 * is applied when the video is prepared.
 */
public class RecruitVideoView extends VideoView
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private boolean looping;
    private float volume;
    private int replays;
    private int replaysLeft;

    public RecruitVideoView(Context context) {
        super(context);
        setConfig(getDefaultConfig());
        setOnPreparedListener(this);
        setOnCompletionListener(this);
    }

    /** A new config on each call: loops, muted, one replay. */
    public static VideoConfig getDefaultConfig() {
        final VideoConfig config = new VideoConfig();
        config.playConfig = new PlayConfig();
        config.playConfig.replays = 1;
        config.looping = true;
        config.volume = 0.0F;
        return config;
    }

    public void setConfig(VideoConfig config) {
        looping = config.looping;
        volume = config.volume;
        if (config.playConfig != null) {
            replays = config.playConfig.replays;
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(looping);
        mp.setVolume(volume, volume);
        replaysLeft = replays;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (replaysLeft > 0) {
            replaysLeft--;
            start();
        }
    }
}
