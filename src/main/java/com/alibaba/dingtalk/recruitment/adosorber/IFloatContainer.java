/*
 * An abstract FrameLayout base that adds one requirement: each subclass returns, from getVFloat,
 * the view that floats.
 */
package com.alibaba.dingtalk.recruitment.adosorber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container whose float view floats.
 */
public abstract class IFloatContainer extends FrameLayout {

    public IFloatContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract View getVFloat();
}
