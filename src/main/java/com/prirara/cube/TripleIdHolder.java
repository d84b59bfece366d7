/*
 * Holds three ints set by a static initializer, so javac does not inline them into callers.
 */
package com.prirara.cube;

public final class TripleIdHolder {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2130968972;
        secondId = 2130968973;
        thirdId = 2130968978;
    }
}
