package com.alibaba.alimei.helper;

import android.hardware.Camera;

/**
 * Holds a camera and starts its autofocus; the result is logged by CameraHelper$2.
 */
public final class CameraHelper {

    private final Camera camera;

    public CameraHelper(Camera camera) {
        this.camera = camera;
    }

    public void autoFocus() {
        camera.autoFocus(new CameraHelper$2(this));
    }
}
