/*
 * Draws a row of equal-width horizontal progress bars, one per item, showing which item is current
 * and how far it has got. The constructor fixes the count, and createBars builds every bar at that
 * point. setProgress fills the bars before the selected index, empties those after it and sets the
 * selected one to the given fraction. A tap on a bar's wrapper reports that bar's index to the
 * listener.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.dingtalk.recruitment.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;

public final class MultiProgressBar extends LinearLayout {

    /**
     * Bars in left-to-right order; the index in this list is the position used by setProgress and
     * passed to the listener.
     */
    private List<ProgressBar> bars = new ArrayList<>();

    private int barCount;

    private MultiPbBarListener itemClickListener;

    public interface MultiPbBarListener {

        void onItemClick(int position);
    }

    public MultiProgressBar(Context context, int count) {
        super(context);
        this.barCount = count;
        createBars();
    }

    public final void setProgress(int curSelect, float progress) {

        if (progress > 1) {
            progress = 1;
        }

        if (progress < 0) {
            progress = 0;
        }

        // Example with four bars, curSelect = 2 and progress = 0.35: bars 0 and 1 get 10000, bar 2
        // gets 3500 and bar 3 gets 0. A curSelect past the end fills every bar, and a negative one
        // empties them all.
        for (int i = 0; i < bars.size(); ++i) {

            if (i < curSelect) {
                bars.get(i).setProgress(10000);
            } else if (i > curSelect) {
                bars.get(i).setProgress(0);
            } else {
                bars.get(i).setProgress((int) (progress * 10000));
            }
        }
    }

    public final void setMultiPbBarListener(MultiPbBarListener listener) {
        itemClickListener = listener;
    }

    private void createBars() {

        // A count of zero or less builds no bars, and setProgress then does nothing.
        if (barCount <= 0) {
            return;
        }

        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < barCount; ++i) {

            final ProgressBar pb = new ProgressBar(getContext(), null, R.style.Widget_AppCompat_ProgressBar_Horizontal);
            // Must match the 10000 scale used in setProgress.
            pb.setMax(10000);
            pb.setProgressDrawable(getResources().getDrawable(R.drawable.recruitment_video_pb_bg));

            // Each bar is 1 dp tall inside its own wrapper, and the 6 dp top and bottom margins
            // make the wrapper a taller tap target than the bar.
            final RelativeLayout.LayoutParams pbLayoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, AndroidUtils.dp2px(getContext(), 1.0F));
            pbLayoutParams.leftMargin = AndroidUtils.dp2px(getContext(), 1.0F);
            pbLayoutParams.rightMargin = AndroidUtils.dp2px(getContext(), 1.0F);
            pbLayoutParams.topMargin = AndroidUtils.dp2px(getContext(), 6.0F);
            pbLayoutParams.bottomMargin = AndroidUtils.dp2px(getContext(), 6.0F);

            final RelativeLayout layout = new RelativeLayout(getContext());
            layout.addView(pb, pbLayoutParams);

            // Zero width with weight 1 splits the row evenly among the wrappers.
            final LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;

            addView(layout, layoutParams);

            final int index = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index);
                    }
                }
            });

            bars.add(pb);
        }
    }

}
