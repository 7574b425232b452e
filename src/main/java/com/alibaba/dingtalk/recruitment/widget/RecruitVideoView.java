package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import unnamed.nfu;
import unnamed.nfv;

/**
 * The recruitment video view. Its config is applied when the video is prepared: c, whether it
 * loops; d, its volume; a.d, the replays after the first play.
 */
public class RecruitVideoView extends VideoView
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private boolean looping;
    private float volume;
    private int replays;
    private int replaysLeft;

    public RecruitVideoView(Context context) {
        super(context);
        a(getDefaultConfig());
        setOnPreparedListener(this);
        setOnCompletionListener(this);
    }

    /** A new config on each call: loops, muted, one replay. */
    public static nfu getDefaultConfig() {
        final nfu config = new nfu();
        config.a = new nfv();
        config.a.d = 1;
        config.c = true;
        config.d = 0.0F;
        return config;
    }

    public void a(nfu config) {
        looping = config.c;
        volume = config.d;
        if (config.a != null) {
            replays = config.a.d;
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
