package com.prirara.cube;

/**
 * Represents two resource identifiers.
 *
 *
 * 代表两个资源识别符。
 */
public final class IdPair {

    /**
     * The first id.
     */
    public static final int firstId;

    /**
     * The second id.
     */
    public static final int secondId;

    static {
        // The two ids are consecutive: secondId equals firstId plus one.
        firstId = 2131230729;
        secondId = 2131230730;
    }
}
