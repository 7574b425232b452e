package com.alibaba.android.dingtalk.userbase.model;

/**
 * One team scale: the employee-scale code and its text.
 */
public class TeamScaleObject {

    public int id;

    public String text;
}
