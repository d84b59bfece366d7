/*
 * Zero-pads an integer to at least two digits: 7 gives 07, 123 stays 123.
 */
package com.welnotro.xingduoduo.xjk.util;

import java.text.DecimalFormat;

/**
 * 将数字格式化为至少两位数
 */

public class NumberFormatUtils {

    public static String formatTwoDigits(int number){
        DecimalFormat format = new DecimalFormat("00");
        return format.format(number);
    }
}
