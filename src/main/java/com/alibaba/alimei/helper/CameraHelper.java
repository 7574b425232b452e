/*
 * Starts autofocus on the held camera and logs whether focusing succeeded. The nested callback
 * keeps a reference to its helper, but its handler reads only the success flag.
 */
package com.alibaba.alimei.helper;

import android.hardware.Camera;

import unnamed.LogUtils;
import unnamed.StringUtils;

/**
 * Holds a camera and starts its autofocus; the result is logged by AutoFocusLogger.
 */
public final class CameraHelper {

    private final Camera camera;

    public CameraHelper(Camera camera) {
        this.camera = camera;
    }

    public void autoFocus() {
        // Each call passes a new callback, and the result arrives later through onAutoFocus rather
        // than as a return value.
        camera.autoFocus(new AutoFocusLogger(this));
    }

    public static final class AutoFocusLogger implements Camera.AutoFocusCallback {
        final CameraHelper helper;

        public AutoFocusLogger(CameraHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void onAutoFocus(boolean success, Camera camera) {
            // The result is logged under the tag "CameraHelper".
            LogUtils.i("CameraHelper", StringUtils.concat("onAutoFocus : ", String.valueOf(success)));
        }
    }
}
