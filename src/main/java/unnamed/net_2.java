package unnamed;

/**
 * The given files' name for R: each constant equals the generated R's.
 */
public final class net_2 {

    public static final class c {
        public static final int recruitment_video_pb_bg = R.drawable.recruitment_video_pb_bg;
    }

    public static final class d {
        public static final int view_draggable = R.id.view_draggable;
        public static final int iv_logo = R.id.iv_logo;
        public static final int tv_org_name = R.id.tv_org_name;
        public static final int iv_ding_level = R.id.iv_ding_level;
        public static final int tv_ding_level = R.id.tv_ding_level;
        public static final int iftv_org_auth = R.id.iftv_org_auth;
        public static final int tv_org_auth = R.id.tv_org_auth;
        public static final int iv_org_credit = R.id.iv_org_credit;
        public static final int tv_org_credit = R.id.tv_org_credit;
        public static final int ll_company_basic_info = R.id.ll_company_basic_info;
        public static final int tv_company_city = R.id.tv_company_city;
        public static final int tv_company_scale = R.id.tv_company_scale;
        public static final int tv_company_type = R.id.tv_company_type;
        public static final int rl_progress = R.id.rl_progress;
        public static final int iv_more = R.id.iv_more;
        public static final int tv_media_desc = R.id.tv_media_desc;
        public static final int ll_org_logo = R.id.ll_org_logo;
        public static final int ll_org_extra = R.id.ll_org_extra;
    }

    public static final class e {
        public static final int recruitment_layout_org_intro = R.layout.recruitment_layout_org_intro;
    }

    public static final class f {
        public static final int dt_recruitment_org_scale = R.string.dt_recruitment_org_scale;
    }

    public static final class g {
        public static final int Widget_AppCompat_ProgressBar_Horizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal;
    }
}
