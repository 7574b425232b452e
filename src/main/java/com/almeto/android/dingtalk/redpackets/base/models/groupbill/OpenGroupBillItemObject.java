/*
 * Serializable model of one group bill item for fastjson, with output field order fixed by each
 * ordinal, plus static converters that copy it into the OpenGroupBillItem IDL form, one at a time
 * or over a list.
 */
package com.almeto.android.dingtalk.redpackets.base.models.groupbill;

import com.almeto.android.dingtalk.redpackets.base.models.groupbill.idl.OpenGroupBillItem;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtil;

public final class OpenGroupBillItemObject implements Serializable {


    private static final long serialVersionUID = -6395133232896839457L;
    @JSONField(ordinal = 1)
    public String unionId;
    @JSONField(ordinal = 2)
    public String amount;
    @JSONField(ordinal = 3)
    public String itemId;

    /**
     * 可以支付该项的payerUnionId
     */
    @JSONField(ordinal = 4)
    public List<Long> payerUnionIds;

    /**
     * Null input gives null; the payerUnionIds reference is assigned rather than copied, so both
     * objects share one list.
     */
    public static OpenGroupBillItem toIdl(OpenGroupBillItemObject itemObject){
        if(itemObject == null){
            return null;
        }
        OpenGroupBillItem item = new OpenGroupBillItem();
        item.unionId = itemObject.unionId;
        item.amount = itemObject.amount;
        item.itemId = itemObject.itemId;
        item.payerUnionIds = itemObject.payerUnionIds;
        return item;
    }

    /**
     * Gives null, not an empty list, when CollectionUtil.isEmpty holds; null elements are skipped,
     * so three inputs with one null give two items.
     */
    public static List<OpenGroupBillItem> toIdl(List<OpenGroupBillItemObject> items){
        if (CollectionUtil.isEmpty(items)) {
            return null;
        }
        List<OpenGroupBillItem> ret = new ArrayList<>();
        for (OpenGroupBillItemObject object : items){
            if (object == null){
                continue;
            }
            ret.add(OpenGroupBillItemObject.toIdl(object));
        }
        return ret;
    }

}
