/*
 * Builds a floating video container that plays once: a RecruitVideoView inside an inner
 * FrameLayout, set up from the default video config with replays set to zero and looping turned
 * off. getVFloat returns the inner frame as the float view, and getVVideo exposes the player.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.dingtalk.recruitment.adosorber.IFloatContainer;

import unnamed.VideoConfig;

public class OrgHomePageVideoFloatContainer extends IFloatContainer {

    private RecruitVideoView videoView;
    private FrameLayout container;

    public OrgHomePageVideoFloatContainer(Context context) {
        this(context, null);
    }

    public OrgHomePageVideoFloatContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrgHomePageVideoFloatContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        container = new FrameLayout(getContext());
        videoView = new RecruitVideoView(getContext());
        final VideoConfig config = RecruitVideoView.getDefaultConfig();
        // config.playConfig is null-checked before its field is written.
        if (config != null && config.playConfig != null) {
            config.playConfig.replays = 0;
        }
        config.looping = false;
        videoView.setConfig(config);
        // Called after setConfig(config), so looping is off regardless of the config.
        videoView.setLooping(false);
        container.addView(videoView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The height wraps its content, unlike the match-parent inner container.
        addView(container,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * As in JobFloatContainer, the inner frame rather than this view is the float view.
     */
    @Override
    public View getVFloat() {
        return container;
    }

    public RecruitVideoView getVVideo() {
        return videoView;
    }

}
