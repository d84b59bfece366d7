package com.prirara.cube.utils;

/**
 * Phone number check, same rule as {@link RegexUtils#isMobile(String)}.
 */
public class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isValidPhone(String phone) {
        return RegexUtils.isMobile(phone);
    }
}
