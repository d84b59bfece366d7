/*
 * Converts between epoch-millisecond times and strings in fixed patterns using the device's
 * default time zone. Each call builds its own SimpleDateFormat, so calls share no state; that
 * class is not thread-safe.
 */
package com.welnotro.xingduoduo.xjk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtils {

    public static String formatDateTime(double time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // DateFormat.format(Object) accepts a Number and uses its long value as epoch
        // milliseconds, so any fraction of the double is dropped.
        return format.format(time);
    }

    public static String formatDate(double date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static long parseDateTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // On a parse failure the stack trace is printed and 0, the epoch start, is returned
        // instead of throwing.
        long dateLong = 0l;
        try {
            dateLong = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    public static long parseSlashDateTime(String date) {
        // Same as parseDateTime but expects slashes between year, month and day; failure also
        // yields 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        long dateLong = 0l;
        try {
            dateLong = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }
}
