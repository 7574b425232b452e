/*
 * Checks that OpenGroupBillItemObject.toIdl turns each non-null item into an OpenGroupBillItem in
 * order, copies the string fields, and shares the payer list rather than copying it. It also
 * checks that an empty or null input gives null.
 */
package com.almeto.android.dingtalk.redpackets.base.models.groupbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.almeto.android.dingtalk.redpackets.base.models.groupbill.idl.OpenGroupBillItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenGroupBillItemObjectTest {

    private static OpenGroupBillItemObject item(String id) {
        OpenGroupBillItemObject item = new OpenGroupBillItemObject();
        // The fields are derived from id so the items differ: id "1" gives unionId "u1" and amount
        // "1.51".
        item.unionId = "u" + id;
        item.amount = "1.5" + id;
        item.itemId = id;
        item.payerUnionIds = new ArrayList<>(Arrays.asList(7L, 8L));
        return item;
    }

    @Test
    public void toIdlConvertsEachItemSkippingNullsAndGivesNullForNone() {
        OpenGroupBillItemObject first = item("1");
        OpenGroupBillItemObject second = item("2");
        // A null in the middle is skipped, so three inputs give two results.
        List<OpenGroupBillItem> idl = OpenGroupBillItemObject.toIdl(Arrays.asList(first, null, second));
        assertEquals(2, idl.size());
        assertEquals("u1", idl.get(0).unionId);
        assertEquals("1.51", idl.get(0).amount);
        assertEquals("1", idl.get(0).itemId);
        // assertSame requires the same list object, not an equal copy.
        assertSame(first.payerUnionIds, idl.get(0).payerUnionIds);
        assertEquals("2", idl.get(1).itemId);
        assertSame(second.payerUnionIds, idl.get(1).payerUnionIds);

        assertNull(OpenGroupBillItemObject.toIdl(new ArrayList<OpenGroupBillItemObject>()));
        // A null list gives null, the same as an empty one.
        assertNull(OpenGroupBillItemObject.toIdl((List<OpenGroupBillItemObject>) null));
    }
}
