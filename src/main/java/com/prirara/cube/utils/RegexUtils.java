package com.prirara.cube.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {

    /** Mainland China mobile number: 11 digits starting with 13 to 19, e.g. 13812345678. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
