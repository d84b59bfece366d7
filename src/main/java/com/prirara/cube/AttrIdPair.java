package com.prirara.cube;

/**
 * Represents two attribute resource identifiers.
 *
 *
 * 代表两个特性资源识别符
 */
public final class AttrIdPair {

    /**
     * The first attribute id.
     */
    public static final int firstAttrId;

    /**
     * The second attribute id.
     */
    public static final int secondAttrId;

    static {
        firstAttrId = 2130771968;
        // The same value is the first entry of StyleableIds.styleArrayCB.
        secondAttrId = 2130772893;
    }
}
