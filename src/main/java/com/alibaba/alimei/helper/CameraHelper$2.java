package com.alibaba.alimei.helper;

import android.hardware.Camera;

import unnamed.ado;
import unnamed.npt;

/**
 * Only logs the autofocus outcome; a failed focus is not retried.
 */
public final class CameraHelper$2 implements Camera.AutoFocusCallback {
  final CameraHelper helper;

  public CameraHelper$2(CameraHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onAutoFocus(boolean success, Camera camera) {
      ado.a("CameraHelper", npt.a("onAutoFocus : ", String.valueOf(success)));
  }
}
