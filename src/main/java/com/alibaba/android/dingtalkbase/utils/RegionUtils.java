package com.alibaba.android.dingtalkbase.utils;

import android.content.Context;

import com.alibaba.dingtalk.recruitment.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class RegionUtils {

    /**
     * The region table: city code to name.
     */
    public static final class Region {
        private final Properties names = new Properties();
    }

    public static Region load(Context context) throws IOException {
        Region region = new Region();
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(R.raw.regions), StandardCharsets.UTF_8)) {
            region.names.load(reader);
        }
        return region;
    }

    /** The name for the city code, or null when it isn't there. */
    public static String getName(Region region, String code) {
        return code == null ? null : region.names.getProperty(code);
    }
}
