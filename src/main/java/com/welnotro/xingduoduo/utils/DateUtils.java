/*
 * Converts between date strings, Date objects and epoch milliseconds, and phrases elapsed time in
 * Chinese. Parsing goes through parseDateTime (to the second) or parseDateMinute (to the minute),
 * and both return null on failure. getRelativeTime and getRelativeTimeFromMillis share one set of
 * thresholds, while getRelativeTimeBetween uses its own. Each call builds a fresh SimpleDateFormat
 * in the default time zone.
 */
package com.welnotro.xingduoduo.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

	/**
	 * DateFormat.format accepts a Number and reads it as epoch milliseconds, so the fraction of
	 * the double is dropped.
	 */
	public static String formatDayFromDouble(double value) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		return sdf.format(value);
	}
	
	public static String getRelativeTime(String dateTime){
		String relativeTime = null;
		long now = Calendar.getInstance().getTimeInMillis();
		Date publishTime = parseDateTime(dateTime);
		
		if (publishTime != null) {
			// Elapsed whole seconds. Each test below is strictly greater-than, so exactly 86400
			// falls to the hour branch and shows 24 hours, while 90000 seconds gives 1 day. A
			// publish time in the future gives a negative count and lands on the final one-second
			// text.
			long subTime = (now - publishTime.getTime())/1000;
			
			if (subTime > 31536000L) {
				relativeTime = (int)(subTime / 31536000L) + "年前";	
			} else if (subTime > 86400L) {
				relativeTime = (int)(subTime / 86400L) + "天前";
			} else if (subTime > 3600L) {
				relativeTime = (int)(subTime / 3600L) + "小时前";
			} else if (subTime > 60L) {
				relativeTime = (int)(subTime / 60L) + "分前";
			} else if (subTime > 1L) {
				relativeTime = subTime + "秒前";
			} else {
				relativeTime = "1秒前";
			}
		}
		
		return relativeTime;
	}
	
	/**
	 * Returns null for a null string or one that does not match the pattern; parse failures are
	 * printed, not thrown.
	 */
	public static Date parseDateTime(String dateTime){
		Date publishDate = null;
		if (dateTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				publishDate = sdf.parse(dateTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return publishDate;
	}
	
	/**
	 * Both dates must be non-null. Gaps of 0–59 seconds give the "just now" text, gaps under an
	 * hour give whole minutes (150 s gives 2), and gaps under a day give whole hours. More than
	 * 86400 seconds shows the publish day, and the remaining cases (negative gaps, or exactly one
	 * day) show day and minute.
	 */
	public static String getRelativeTimeBetween(Date publishTime, Date now) {
		String relativeTime = null;
		long subTime = now.getTime() - publishTime.getTime();
		subTime = subTime / 1000;
		
		if (subTime >= 0 && subTime < 60L) {
			relativeTime = "刚刚";
		} else if (subTime >= 60L && subTime < 3600L) {
			relativeTime = subTime / 60L + "分钟前";
		} else if (subTime >= 3600L && subTime < 86400L) {
			relativeTime = subTime / 3600L + "小时前";
		} else if (subTime > 86400L) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			relativeTime = sdf.format(publishTime);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			relativeTime = sdf.format(publishTime);
		}
		
		return relativeTime;		
	}
	
	/**
	 * Reformats a minute-precision string down to its day, as formatMonthDay does below; a string
	 * that parseDateMinute rejects gives null.
	 */
	public static String formatDay(String dateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		Date date = parseDateMinute(dateTime);
		return date == null ? null : sdf.format(date);
	}
	
	public static String formatMonthDay(String dateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		Date date = parseDateMinute(dateTime);
		return date == null ? null : sdf.format(date);
	}
	
	/**
	 * Any failure, including a null string, yields null. Because parse need not consume the whole
	 * text, a string that also carries seconds still parses, while a date with no time part does
	 * not.
	 */
	public static Date parseDateMinute(String dateTime){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		try {
			date = sdf.parse(dateTime);
		} catch (Exception e) {
			
		}
		
		return date;
	}
	
	public static String formatTimestampMinute(long timestamp) {
		Date period = new Date(timestamp);		
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(period);
		// HH is the 24-hour clock, as in parseDateMinute, so 14:30 prints as "14:30".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		
		return sdf.format(calendar.getTime());
	}
	
	/**
	 * The millis are printed and reparsed at second precision, which drops sub-second parts. The
	 * result is then bucketed exactly like getRelativeTime, so 7200 seconds ago gives 2 hours.
	 */
	public static String getRelativeTimeFromMillis(long millis) {
		String relativeTime = null;
		String dateTime = formatTimestamp(millis);
		long now = Calendar.getInstance().getTimeInMillis();
		Date publishTime = parseDateTime(dateTime);
		
		if (publishTime != null) {
			long subTime = (now - publishTime.getTime())/1000;
			
			if (subTime > 31536000L) {
				relativeTime = (int)(subTime / 31536000L) + "年前";	
			} else if (subTime > 86400L) {
				relativeTime = (int)(subTime / 86400L) + "天前";
			} else if (subTime > 3600L) {
				relativeTime = (int)(subTime / 3600L) + "小时前";
			} else if (subTime > 60L) {
				relativeTime = (int)(subTime / 60L) + "分前";
			} else if (subTime > 1L) {
				relativeTime = subTime + "秒前";
			} else {
				relativeTime = "1秒前";
			}
		}
		
		return relativeTime;
	}
	
	/**
	 * The long is boxed and read by DateFormat.format as epoch milliseconds; the output uses the
	 * same pattern that parseDateTime reads back.
	 */
	public static String formatTimestamp(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(timestamp);
	}

}
