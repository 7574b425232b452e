package com.almeto.android.dingtalk.redpackets.base.models.groupbill.idl;

import java.util.List;

/**
 * The IDL form of a group bill item.
 */
public final class OpenGroupBillItem {

    public String unionId;
    public String amount;
    public String itemId;
    public List<Long> payerUnionIds;
}
