/*
 * Shows an organization's intro over a list of videos. The first item gets the org's logo, name
 * and basic info, the others get a media description, and a row of progress bars has one segment
 * per media item. The caller assigns the public videoData field and then drives the view through
 * setCurVideoPosition, updateProgress, updateScale and updateCity. curVideoPosition is shared by
 * the first two, since it chooses both the visible text and the segment being filled. The company
 * scale and city come from data loaded in the background: a team-scale list through
 * ContactInterface and a region table on a worker thread, each cached in a field and applied when
 * it arrives.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.TeamScaleObject;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.RegionUtils;
import com.alibaba.dingtalk.recruitment.R;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

import java.util.List;

import unnamed.ActivitySafeProxy;
import unnamed.AndroidUtils;
import unnamed.AppContext;
import unnamed.MainHandler;
import unnamed.Media;
import unnamed.NumberUtils;
import unnamed.PreferenceUtils;
import unnamed.StringUtils;
import unnamed.VideoData;

public class OrgIntroView extends RelativeLayout {

    public ImageMagician imageLoader;

    public ImageView logoView;
    public TextView orgNameView;

    public IconFontTextView levelIconView;
    public TextView levelView;

    public IconFontTextView authIconView;
    public TextView authView;

    public IconFontTextView creditIconView;
    public TextView creditView;

    public LinearLayout basicInfoLayout;
    private TextView cityView;
    private TextView scaleView;
    public TextView typeView;

    private RelativeLayout progressLayout;

    public ImageView moreView;

    public ViewGroup logoContainer;
    public ViewGroup extraContainer;

    private TextView mediaDescView;

    /**
     * Supplied by the caller. It must be set before updateProgress, which reads
     * videoData.mediaInfo directly.
     */
    public VideoData videoData;

    /**
     * Last position passed to setCurVideoPosition; updateProgress uses it as the selected segment.
     */
    private int curVideoPosition;

    /**
     * Created on the first updateProgress call that finds media, with its bar count fixed at that
     * list's size.
     */
    private MultiProgressBar progressBar;

    private OrgIntroViewListener orgIntroListener;

    /**
     * region stays null until loadRegion succeeds. regionResolved turns true once the load result
     * is posted back, even when that result is null.
     */
    private RegionUtils.Region region;
    private boolean regionResolved;

    /**
     * Cached result of loadTeamScales; null until a fetch returns.
     */
    private List<TeamScaleObject> teamScales;

    public interface OrgIntroViewListener {
        void onMoreClick();

        void onMultiPbBarItemClick(int index);
    }

    public OrgIntroView(Context context) {
        this(context, null);
    }

    public OrgIntroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrgIntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates with this view as parent and attaches the layout, so the findViewById lookups
        // below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.recruitment_layout_org_intro, this, true);
        imageLoader = (ImageMagician) Doraemon.getArtifact("IMAGE");
        logoView = findViewById(R.id.iv_logo);
        orgNameView = findViewById(R.id.tv_org_name);
        levelIconView = findViewById(R.id.iv_ding_level);
        levelView = findViewById(R.id.tv_ding_level);
        authIconView = findViewById(R.id.iftv_org_auth);
        authView = findViewById(R.id.tv_org_auth);
        creditIconView = findViewById(R.id.iv_org_credit);
        creditView = findViewById(R.id.tv_org_credit);
        basicInfoLayout = findViewById(R.id.ll_company_basic_info);
        cityView = findViewById(R.id.tv_company_city);
        scaleView = findViewById(R.id.tv_company_scale);
        typeView = findViewById(R.id.tv_company_type);
        progressLayout = findViewById(R.id.rl_progress);
        moreView = findViewById(R.id.iv_more);
        mediaDescView = findViewById(R.id.tv_media_desc);
        logoContainer = findViewById(R.id.ll_org_logo);
        extraContainer = findViewById(R.id.ll_org_extra);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide preference key is set to false before the button hides. The
                // button stays gone for this view's lifetime.
                PreferenceUtils.putBoolean("pref_org_home_page_should_show_guide", false);
                moreView.setVisibility(View.GONE);
                if (orgIntroListener != null) {
                    orgIntroListener.onMoreClick();
                }
            }
        });
    }

    public void setOrgIntroViewListener(OrgIntroViewListener listener) {
        orgIntroListener = listener;
    }

    /**
     * Position 0 shows the org info, but only when videoData.orgInfo exists. Any other position,
     * including a negative one, hides it and shows that media's description. A missing entry or
     * out-of-range index sets null text.
     */
    public void setCurVideoPosition(int curVideoPosition) {
        this.curVideoPosition = curVideoPosition;
        if (curVideoPosition != 0) {
            logoContainer.setVisibility(View.GONE);
            extraContainer.setVisibility(View.GONE);
            basicInfoLayout.setVisibility(View.GONE);
            mediaDescView.setVisibility(View.VISIBLE);
            String desc = null;
            if (videoData != null && videoData.mediaInfo != null
                    && videoData.mediaInfo.mediaList != null) {
                List<Media> mediaList = videoData.mediaInfo.mediaList;
                if (curVideoPosition >= 0 && curVideoPosition < mediaList.size()) {
                    Media media = mediaList.get(curVideoPosition);
                    if (media != null) {
                        desc = media.desc;
                    }
                }
            }
            mediaDescView.setText(desc);
        } else {
            if (videoData != null && videoData.orgInfo != null) {
                logoContainer.setVisibility(View.VISIBLE);
                extraContainer.setVisibility(View.VISIBLE);
                basicInfoLayout.setVisibility(View.VISIBLE);
            } else {
                logoContainer.setVisibility(View.GONE);
                extraContainer.setVisibility(View.GONE);
                basicInfoLayout.setVisibility(View.GONE);
            }
            mediaDescView.setVisibility(View.GONE);
        }
    }

    public final void updateProgress(float progress) {
        if (videoData.mediaInfo == null || videoData.mediaInfo.mediaList == null
                || videoData.mediaInfo.mediaList.isEmpty()) {
            // No media means no progress row at all.
            progressLayout.setVisibility(View.GONE);
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        if (progressBar == null) {
            // Built once; later calls reuse it and only update the progress.
            progressBar = new MultiProgressBar(getContext(), videoData.mediaInfo.mediaList.size());
            progressBar.setMultiPbBarListener(new MultiProgressBar.MultiPbBarListener() {
                @Override
                public final void onItemClick(int index) {
                    if (orgIntroListener != null) {
                        orgIntroListener.onMultiPbBarItemClick(index);
                    }
                }
            });
            progressLayout.addView(progressBar,
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Example: with three media items, position 1 and progress 0.5, bar 0 is full, bar 1 is
        // half full and bar 2 is empty.
        progressBar.setProgress(curVideoPosition, progress);
    }

    /**
     * An empty empCode hides the scale. With cached scales, the entry whose id matches
     * NumberUtils.parseInt(empCode, 0) is shown. With no cache, the scale stays hidden, and a fetch
     * starts only when loadScales is true.
     */
    public final void updateScale(boolean loadScales) {
        String empCode = null;
        if (videoData != null && videoData.orgInfo != null) {
            empCode = videoData.orgInfo.empCode;
        }
        if (TextUtils.isEmpty(empCode)) {
            scaleView.setVisibility(View.GONE);
            return;
        }
        if (teamScales != null && !teamScales.isEmpty()) {
            TeamScaleObject scale = null;
            int code = NumberUtils.parseInt(empCode, 0);
            // The first non-null entry whose id equals the parsed code is used.
            for (TeamScaleObject teamScale : teamScales) {
                if (teamScale != null && teamScale.id == code) {
                    scale = teamScale;
                    break;
                }
            }
            if (scale != null && !TextUtils.isEmpty(scale.text)) {
                scaleView.setVisibility(View.VISIBLE);
                // The shown text joins a middle dot, the scale label string and the scale text, in
                // that order.
                scaleView.setText(StringUtils.concat(new String[]{"·", getContext().getResources()
                        .getString(R.string.dt_recruitment_org_scale), scale.text}));
            } else {
                scaleView.setVisibility(View.GONE);
            }
        } else {
            // Both branches hide the scale. The loading branch also starts a fetch, whose callback
            // fills the cache and runs this method again.
            if (!loadScales) {
                scaleView.setVisibility(GONE);
            } else {
                scaleView.setVisibility(GONE);
                loadTeamScales();
            }
        }
    }

    private void loadTeamScales() {
        ApiEventListener scaleListener = new ApiEventListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onDataReceived(Object result) {
                // The result is stored as it comes, and updateScale runs again with loadScales
                // false, so an empty or unmatched list hides the scale instead of starting another
                // fetch.
                teamScales = (List<TeamScaleObject>) result;
                updateScale(false);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }

            @Override
            public void onException(String code, String reason) {
            }

        };
        if (getContext() instanceof Activity) {
            scaleListener = ActivitySafeProxy.wrap(scaleListener, ApiEventListener.class,
                    (Activity) getContext());
        }
        ContactInterface.getInstance().getTeamScales(scaleListener);
    }

    public final void updateCity() {
        String cityCode = null;
        if (videoData != null && videoData.orgInfo != null) {
            cityCode = videoData.orgInfo.cityCode;
        }
        // An empty cityCode hides the city only once the region load has finished; before that,
        // the code below still starts a load.
        if (TextUtils.isEmpty(cityCode) && regionResolved) {
            cityView.setVisibility(View.GONE);
            return;
        }
        // While region is null, each call hides the city and starts another load. The posted
        // callback calls back here only when the load returned a region.
        if (region == null) {
            cityView.setVisibility(View.GONE);
            loadRegion();
        } else {
            // With a loaded region, the name for cityCode is looked up, and an empty name hides
            // the city.
            String text = RegionUtils.getName(region, cityCode);
            if (TextUtils.isEmpty(text)) {
                cityView.setVisibility(View.GONE);
            } else {
                cityView.setVisibility(View.VISIBLE);
                cityView.setText(text);
            }
        }
    }

    private void loadRegion() {
        // Region is built on this worker thread. region and regionResolved are written only inside
        // the runnable posted through MainHandler.get().
        AndroidUtils.newWorker("OrgIntroViewThread").start(new Runnable() {
            @Override
            public final void run() {
                try {
                    final RegionUtils.Region result =
                            RegionUtils.load(AppContext.getInstance().getContext());
                    MainHandler.get().post(new Runnable() {
                        @Override
                        public void run() {
                            region = result;
                            regionResolved = true;
                            if (result != null) {
                                updateCity();
                            }
                        }
                    });
                } catch (Exception e) {
                    // On failure nothing is posted, so region stays null and regionResolved stays
                    // false.
                    e.printStackTrace();
                }
            }
        });
    }

}
