package com.alibaba.android.dingtalkbase.utils;

import android.content.Context;

import com.alibaba.dingtalk.recruitment.R;

import java.io.IOException;
import java.util.Properties;

import unnamed.AndroidUtils;

public final class RegionUtils {

    /**
     * The region table: city code to name.
     */
    public static final class Region {
        private final Properties names;

        private Region(Properties names) {
            this.names = names;
        }
    }

    public static Region load(Context context) throws IOException {
        return new Region(AndroidUtils.loadProperties(context, R.raw.regions));
    }

    /** The name for the city code, or null when it isn't there. */
    public static String getName(Region region, String code) {
        return code == null ? null : region.names.getProperty(code);
    }
}
