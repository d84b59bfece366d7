package com.prirara.cube;

/**
 * Empty placeholder class.
 *
 *
 * 空的占位类。
 */
public final class MagicCubeReserved {
}
