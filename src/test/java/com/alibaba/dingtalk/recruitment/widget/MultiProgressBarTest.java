/*
 * Checks MultiProgressBar, which has one wrapped ProgressBar per segment. Segments before the
 * current index are full, the current one takes the clamped fraction, and later ones are empty. A
 * click on a segment's wrapper reports that segment's index.
 */
package com.alibaba.dingtalk.recruitment.widget;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiProgressBarTest {

    static int progressOf(MultiProgressBar bar, int index) {
        // Each child of the bar is a wrapper ViewGroup, and the ProgressBar is its first child.
        return ((ProgressBar) ((ViewGroup) bar.getChildAt(index)).getChildAt(0)).getProgress();
    }

    @Test
    public void setProgressFillsBeforeClampsCurrentEmptiesAfter() {
        MultiProgressBar bar = new MultiProgressBar(RuntimeEnvironment.getApplication(), 3);
        assertEquals(3, bar.getChildCount());

        bar.setProgress(1, 0.25F);
        assertEquals(10000, progressOf(bar, 0));
        // The full scale is 10000, so a fraction of 0.25 gives 2500.
        assertEquals(2500, progressOf(bar, 1));
        assertEquals(0, progressOf(bar, 2));

        bar.setProgress(1, 1.5F);
        // Fractions are clamped into 0 to 1: 1.5 gives 10000 and -1 gives 0.
        assertEquals(10000, progressOf(bar, 1));
        bar.setProgress(1, -1F);
        assertEquals(0, progressOf(bar, 1));
    }

    @Test
    public void clickOnWrapperReportsIndex() {
        MultiProgressBar bar = new MultiProgressBar(RuntimeEnvironment.getApplication(), 3);
        final int[] clicked = {-1};
        bar.setMultiPbBarListener(new MultiProgressBar.MultiPbBarListener() {
            @Override
            public void onItemClick(int position) {
                clicked[0] = position;
            }
        });
        // The click goes to the wrapper, not to the inner ProgressBar.
        bar.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
    }
}
