/*
 * Callbacks for a call's result, its progress, or its failure code and reason.
 */
package com.alibaba.android.dingtalkbase.rpc;

public interface ApiEventListener {

    void onDataReceived(Object result);

    void onProgress(Object data, int progress);

    void onException(String code, String reason);
}
