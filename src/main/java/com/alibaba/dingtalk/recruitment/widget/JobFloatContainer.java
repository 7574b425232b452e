/*
 * Builds a floating video container: a full-size RecruitVideoView inside an inner FrameLayout, set
 * up from the default video config with volume 1.0. getVFloat hands the inner frame to the
 * IFloatContainer contract, and getVVideo exposes the player for playback control.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.dingtalk.recruitment.adosorber.IFloatContainer;

import unnamed.VideoConfig;

public class JobFloatContainer extends IFloatContainer {

    private RecruitVideoView videoView;
    private FrameLayout container;

    public JobFloatContainer(Context context) {
        this(context, null);
    }

    public JobFloatContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobFloatContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        container = new FrameLayout(getContext());
        videoView = new RecruitVideoView(getContext());
        final VideoConfig config = RecruitVideoView.getDefaultConfig();
        // Set on the default config before videoView.setConfig applies it, so the change only
        // affects this view's setup.
        config.volume = 1.0F;
        videoView.setConfig(config);
        container.addView(videoView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both the frame and the video fill their parents, so the video takes this container's
        // full size.
        addView(container,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The inner frame, not this view, is returned as the float view.
     */
    @Override
    public View getVFloat() {
        return container;
    }

    public RecruitVideoView getVVideo() {
        return videoView;
    }

}
