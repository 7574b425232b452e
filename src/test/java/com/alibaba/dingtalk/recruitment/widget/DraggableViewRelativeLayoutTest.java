/*
 * Drives DraggableViewRelativeLayout with raw touch events on a 500 by 500 layout that holds a 100
 * by 100 draggable child at the origin. One test checks that a drag out of bounds snaps back. The
 * other checks how a tap is routed and that a down outside the child is refused.
 */
package com.alibaba.dingtalk.recruitment.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.dingtalk.recruitment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DraggableViewRelativeLayoutTest {

    private DraggableViewRelativeLayout layout;
    private View child;

    @Before
    public void setUp() {
        layout = new DraggableViewRelativeLayout(RuntimeEnvironment.getApplication());
        child = new View(RuntimeEnvironment.getApplication());
        child.setId(R.id.view_draggable);
        // A host's layout gives the draggable child; inflation then calls onFinishInflate.
        layout.addView(child, new RelativeLayout.LayoutParams(100, 100));
        // The test calls onFinishInflate by hand, after the child with R.id.view_draggable has
        // been added, because no inflation runs here.
        layout.onFinishInflate();
        // Exact 500 by 500 specs fix the parent size, and that size sets the limits the snap-back
        // clamps to.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 500, 500);
    }

    private boolean touch(int action, float x, float y) {
        // Events go straight to onTouchEvent with zero times and no meta state; the return value
        // tells whether the layout took the event.
        return layout.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void dragPastTheEdgeSnapsBackInside() {
        assertTrue(touch(MotionEvent.ACTION_DOWN, 50, 50));
        touch(MotionEvent.ACTION_MOVE, -150, 480);
        // Translation follows the finger from the down point: -150 - 50 = -200 across and 480 - 50
        // = 430 down, with no clamping while dragging.
        assertEquals(-200F, child.getTranslationX(), 0F);
        assertEquals(430F, child.getTranslationY(), 0F);
        touch(MotionEvent.ACTION_UP, -150, 480);
        // The snap-back plays over time on the main looper, so one second of idled fake clock lets
        // it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0F, child.getTranslationX(), 0F);
        // Once released, the child is clamped into the parent: x is raised to 0, and y drops to
        // 500 - 100 = 400.
        assertEquals(400F, child.getTranslationY(), 0F);
    }

    @Test
    public void tapGoesToListenerOrPerformClick() {
        final int[] clicks = new int[2];
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // A one-pixel move between down and up still counts as a tap.
        touch(MotionEvent.ACTION_UP, 51, 51);
        assertEquals(1, clicks[0]);

        layout.setListener(new DraggableViewRelativeLayout.DraggableViewLayoutListener() {
            @Override
            public void onDraggableViewClick() {
                clicks[1]++;
            }
        });
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_UP, 50, 50);
        // Once a DraggableViewLayoutListener is set, it takes the tap instead of the view's own
        // click listener.
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
        // A tap does not move the child.
        assertEquals(0F, child.getTranslationX(), 0F);

        // A down outside the child is not taken.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 300, 300));
    }
}
