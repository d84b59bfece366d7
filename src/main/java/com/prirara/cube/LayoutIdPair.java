package com.prirara.cube;

/**
 * Represents two resource identifiers.
 * <p>
 * The values are assigned in a static initializer, so they are not compile-time constants.
 *
 *
 * 代表两个资源识别符
 */
public final class LayoutIdPair {

    /**
     * The first resource id. Because it is not constant, it cannot be used as a switch case label.
     */
    public static final int firstId;

    /**
     * The second resource id.
     */
    public static final int secondId;

    static {
        firstId = 2131558408;
        secondId = 2131558414;
    }
}
