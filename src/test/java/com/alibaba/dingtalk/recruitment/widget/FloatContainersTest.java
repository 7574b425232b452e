/*
 * Builds each float container and checks its hierarchy: the float view is child 0, it is full
 * width with the given height, and the RecruitVideoView is its first child and fills it. The test
 * then fires the video's prepared callback on a shadowed MediaPlayer to read the looping and
 * volume that were applied.
 */
package com.alibaba.dingtalk.recruitment.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.dingtalk.recruitment.adosorber.IFloatContainer;

@RunWith(RobolectricTestRunner.class)
public class FloatContainersTest {

    /** Checks the hierarchy and gives the player as it is once the video is prepared. */
    private static MediaPlayer prepare(IFloatContainer container, RecruitVideoView video, int floatHeight) {
        View floatView = container.getVFloat();
        // The float view must be the container's first child, not just any descendant.
        assertSame(floatView, container.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, floatView.getLayoutParams().width);
        assertEquals(floatHeight, floatView.getLayoutParams().height);
        assertSame(video, ((ViewGroup) floatView).getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);

        MediaPlayer player = new MediaPlayer();
        // The test calls the registered OnPreparedListener directly. RecruitVideoView registers
        // itself in its constructor, so this runs its onPrepared, which copies looping and volume
        // onto the player.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        return player;
    }

    @Test
    public void jobVideoFillsAndLoopsWithVolume() {
        JobFloatContainer container = new JobFloatContainer(RuntimeEnvironment.getApplication());
        MediaPlayer player = prepare(container, container.getVVideo(), ViewGroup.LayoutParams.MATCH_PARENT);
        assertTrue(player.isLooping());
        // The default config is muted, so full volume here shows that the job container applies a
        // config of its own.
        assertEquals(1.0F, shadowOf(player).getLeftVolume(), 0F);
    }

    @Test
    public void orgHomePageVideoWrapsAndPlaysOnce() {
        OrgHomePageVideoFloatContainer container =
                new OrgHomePageVideoFloatContainer(RuntimeEnvironment.getApplication());
        MediaPlayer player = prepare(container, container.getVVideo(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The org video neither loops nor makes sound, unlike the job video.
        assertFalse(player.isLooping());
        assertEquals(0F, shadowOf(player).getLeftVolume(), 0F);
    }
}
