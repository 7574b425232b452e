/*
 * Checks that every autofocus result is logged. The Robolectric camera shadow fires the stored
 * callback, and ShadowLog collects the lines under the CameraHelper tag.
 */
package com.alibaba.alimei.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraHelperTest {

    @Test
    public void autoFocusResultIsLogged() {
        Camera camera = Camera.open();
        CameraHelper helper = new CameraHelper(camera);
        helper.autoFocus();
        // Each autoFocus call registers a new AutoFocusLogger, and the shadow calls it with the
        // result given here.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        helper.autoFocus();
        shadowOf(camera).invokeAutoFocusCallback(false, camera);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CameraHelper");
        // The two results give two lines in call order, and the false result is logged once, with
        // no retry.
        assertEquals(2, logs.size());
        assertEquals("onAutoFocus : true", logs.get(0).msg);
        assertEquals("onAutoFocus : false", logs.get(1).msg);
    }
}
