package com.prirara.cube;

/**
 * Holds a single identifier.
 *
 *
 * 存放一个识别符
 */
public final class SingleIdHolderAlt {

	public static final int id;

	static {
		// Assigned in the static block, so it cannot serve as a switch case label.
		id = 2131362096;
	}
}
