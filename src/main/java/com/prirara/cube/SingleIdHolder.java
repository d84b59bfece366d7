package com.prirara.cube;

/**
 * Holds a single identifier.
 *
 *
 * 存放一个识别符
 */
public final class SingleIdHolder {

    /**
     * The id.
     */
    public static final int id;

    static {
        // Assigned here rather than inline, so callers read it at class initialization.
        id = 2131427334;
    }
}
