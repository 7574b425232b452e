/*
 * Exercises OrgIntroView inside a real Robolectric activity. The tests cover which sections each
 * video position shows, one progress bar segment per media item, the scale and city texts that
 * arrive asynchronously, and the more button storing its guide flag. Background work is finished
 * by idling the main looper or joining the worker thread before the views are read.
 */
package com.alibaba.dingtalk.recruitment.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.dingtalk.recruitment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.Media;
import unnamed.MediaInfo;
import unnamed.OrgInfo;
import unnamed.VideoData;

@RunWith(RobolectricTestRunner.class)
public class OrgIntroViewTest {

    private Activity activity;
    private OrgIntroView view;
    /**
     * The counters are arrays so that the anonymous listener can change them.
     */
    private final int[] more = new int[1];
    /**
     * The value starts at -1 so that no click can be told apart from a click on index 0.
     */
    private final int[] barClicked = {-1};

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // PreferenceUtils and ContactInterface take their context from AppContext, so it is set
        // before the view is built.
        AppContext.getInstance().setContext(activity);
        view = new OrgIntroView(activity);
        view.videoData = new VideoData();
        view.videoData.orgInfo = new OrgInfo();
        view.setOrgIntroViewListener(new OrgIntroView.OrgIntroViewListener() {
            @Override
            public void onMoreClick() {
                more[0]++;
            }

            @Override
            public void onMultiPbBarItemClick(int index) {
                barClicked[0] = index;
            }
        });
    }

    private void giveMedia(String... descriptions) {
        view.videoData.mediaInfo = new MediaInfo();
        view.videoData.mediaInfo.mediaList = new ArrayList<>();
        for (String description : descriptions) {
            Media media = new Media();
            media.desc = description;
            view.videoData.mediaInfo.mediaList.add(media);
        }
    }

    private TextView text(int id) {
        return view.findViewById(id);
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void positionSwitchesOrgInfoAndMediaDescription() {
        giveMedia("first", "second");
        view.setCurVideoPosition(0);
        assertEquals(View.VISIBLE, view.logoContainer.getVisibility());
        assertEquals(View.VISIBLE, view.extraContainer.getVisibility());
        assertEquals(View.VISIBLE, view.basicInfoLayout.getVisibility());
        // At position 0 the org sections show and the media description stays hidden.
        assertEquals(View.GONE, text(R.id.tv_media_desc).getVisibility());

        view.setCurVideoPosition(1);
        assertEquals(View.GONE, view.logoContainer.getVisibility());
        assertEquals(View.GONE, view.basicInfoLayout.getVisibility());
        assertEquals(View.VISIBLE, text(R.id.tv_media_desc).getVisibility());
        assertEquals("second", text(R.id.tv_media_desc).getText().toString());

        view.setCurVideoPosition(2);
        // Position 2 is past the two media items, so the description is empty text and nothing
        // throws.
        assertEquals("", text(R.id.tv_media_desc).getText().toString());

        view.videoData.orgInfo = null;
        view.setCurVideoPosition(0);
        // With no org info, the logo and extra sections stay hidden even at position 0.
        assertEquals(View.GONE, view.logoContainer.getVisibility());
        assertEquals(View.GONE, view.extraContainer.getVisibility());
    }

    @Test
    public void progressShowsOneBarPerMedia() {
        ViewGroup progressLayout = view.findViewById(R.id.rl_progress);
        view.updateProgress(0.5F);
        // With no media list, progress leaves the progress area hidden.
        assertEquals(View.GONE, progressLayout.getVisibility());

        giveMedia("a", "b", "c");
        view.setCurVideoPosition(1);
        view.updateProgress(0.5F);
        // A second update must not add another bar; the test expects one child after two calls.
        view.updateProgress(0.5F);
        assertEquals(View.VISIBLE, progressLayout.getVisibility());
        assertEquals(1, progressLayout.getChildCount());
        MultiProgressBar bar = (MultiProgressBar) progressLayout.getChildAt(0);
        assertEquals(10000, MultiProgressBarTest.progressOf(bar, 0));
        // At position 1 of 3: segment 0 is full at 10000, segment 1 shows 0.5 as 5000, and segment
        // 2 is empty.
        assertEquals(5000, MultiProgressBarTest.progressOf(bar, 1));
        assertEquals(0, MultiProgressBarTest.progressOf(bar, 2));
        bar.getChildAt(2).performClick();
        // A click on a bar segment is forwarded to onMultiPbBarItemClick with its index.
        assertEquals(2, barClicked[0]);
    }

    @Test
    public void scaleShownAfterFetchAndHiddenForEmptyCode() {
        TextView scale = text(R.id.tv_company_scale);
        view.videoData.orgInfo.empCode = "2";
        view.updateScale(true);
        // ContactInterface posts its result to the main looper, so nothing shows until idleMain
        // runs the callback; the table then maps code "2" to the shown text.
        assertEquals(View.GONE, scale.getVisibility());
        idleMain();
        assertEquals(View.VISIBLE, scale.getVisibility());
        assertEquals("·Scale 51-200", scale.getText().toString());

        view.videoData.orgInfo.empCode = "";
        view.updateScale(true);
        // An empty code hides the scale right away, with no idle needed.
        assertEquals(View.GONE, scale.getVisibility());
    }

    private void resolveCity(String code) throws InterruptedException {
        view.videoData.orgInfo.cityCode = code;
        view.updateCity();
        // Every live thread named OrgIntroViewThread is joined so the lookup is done; a thread
        // that already ended is not listed. The main looper is then idled to run anything it
        // posted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("OrgIntroViewThread".equals(thread.getName())) {
                thread.join();
            }
        }
        idleMain();
    }

    @Test
    public void cityShownForKnownCodeHiddenForUnknown() throws InterruptedException {
        TextView city = text(R.id.tv_company_city);
        resolveCity("330100");
        assertEquals(View.VISIBLE, city.getVisibility());
        assertEquals("Hangzhou", city.getText().toString());

        // A fresh view means the unknown-code check does not start from the city shown before.
        view = new OrgIntroView(activity);
        view.videoData = new VideoData();
        view.videoData.orgInfo = new OrgInfo();
        city = text(R.id.tv_company_city);
        resolveCity("999999");
        assertEquals(View.GONE, city.getVisibility());
    }

    @Test
    public void moreTapStoresGuideOffAndHides() {
        view.moreView.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_org_home_page_should_show_guide", true));
        assertEquals(View.GONE, view.moreView.getVisibility());
        assertEquals(1, more[0]);
        // The test expects the more view to still hold a drawable after it is hidden.
        assertTrue(view.moreView.getDrawable() != null);
    }
}
