/*
 * Reads the team-scale table from a raw properties resource and turns each entry into a
 * TeamScaleObject, with the key parsed as the id and the value as the text. The read runs on the
 * calling thread, and only the callback is posted to the main looper.
 */
package com.alibaba.android.dingtalk.userbase;

import android.content.Context;

import com.alibaba.android.dingtalk.userbase.model.TeamScaleObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.recruitment.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import unnamed.AndroidUtils;
import unnamed.AppContext;
import unnamed.MainHandler;
import unnamed.NumberUtils;

public class ContactInterface {

    private static final ContactInterface INSTANCE = new ContactInterface();

    public static ContactInterface getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers the team scales (List of TeamScaleObject) from the team-scale table to
     * onDataReceived on the main thread, or the failure to onException.
     */
    public void getTeamScales(final ApiEventListener listener) {
        final List<TeamScaleObject> scales = new ArrayList<>();
        Exception failure = null;
        try {
            Context context = AppContext.getInstance().getContext();
            Properties table = AndroidUtils.loadProperties(context, R.raw.team_scales);
            // stringPropertyNames returns a Set, so the scales come out in no fixed order.
            for (String code : table.stringPropertyNames()) {
                TeamScaleObject scale = new TeamScaleObject();
                // Keys that are not numbers, such as "x", all get id 0.
                scale.id = NumberUtils.parseInt(code, 0);
                scale.text = table.getProperty(code);
                scales.add(scale);
            }
        } catch (Exception e) {
            failure = e;
        }
        // String.valueOf of an exception gives its toString, which is the class name plus any
        // message, so reason is never null on failure.
        final String reason = failure == null ? null : String.valueOf(failure);
        // Because the callback is posted, the listener is called later even when the caller is on
        // the main thread; on failure the partly filled list is dropped.
        MainHandler.get().post(new Runnable() {
            @Override
            public void run() {
                if (reason == null) {
                    listener.onDataReceived(scales);
                } else {
                    listener.onException("team_scales", reason);
                }
            }
        });
    }
}
