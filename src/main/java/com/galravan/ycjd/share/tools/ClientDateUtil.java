/*
 * Supplies the formatting and parsing that AbstractDateUtil relies on, mostly through shared
 * static SimpleDateFormat instances in the default time zone and locale. Parsing uses "yyyyMMdd
 * HH:mm:ss", the same layout AbstractDateUtil builds. Day differences are counted between UTC
 * midnights, so daylight-saving shifts cannot change the count.
 */
package com.galravan.ycjd.share.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ClientDateUtil extends AbstractDateUtil {

	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
	private static SimpleDateFormat sdfYmd = new SimpleDateFormat("yyyyMMdd");

	private static SimpleDateFormat sdfY = new SimpleDateFormat("yyyy");
	private static SimpleDateFormat sdfM = new SimpleDateFormat("MM");
	private static SimpleDateFormat sdfd = new SimpleDateFormat("dd");

	private static SimpleDateFormat sdfHm = new SimpleDateFormat("HH:mm");
	private static SimpleDateFormat sdfHms = new SimpleDateFormat("HH:mm:ss");

	private static SimpleDateFormat sdfMillis = new SimpleDateFormat("yyyyMMddHHmmss");

	public String getYear(Date day) {
		return sdfY.format(day);
	}

	public String getMonth(Date day) {
		return sdfM.format(day);
	}

	public String getDay(Date day) {
		return sdfd.format(day);
	}

	public String getYMDDay(Date day) {
		return sdfYmd.format(day);
	}
	
	public String getDateByFormat(Date oldDay,String format){
		SimpleDateFormat sdfDefine = new SimpleDateFormat(format);
		String strNewFormat = sdfDefine.format(oldDay);
		return strNewFormat;
	}

	public String getSDFHmDateString(Date objDate) {
		return sdfHm.format(objDate);
	}

	public String getSDFHmsDateString(Date objDate) {
		return sdfHms.format(objDate);
	}

	/**
	 * The default SimpleDateFormat is lenient, so a day past the month's end rolls into the next
	 * month. Text that fails to parse prints the ParseException and yields null rather than an
	 * exception.
	 */
	public Date getNewDate(String strNewDateTimeDay) {
		Date date = null;
		try {
			date = sdf.parse(strNewDateTimeDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public String getMillisDateString(Date objDate) {
		return sdfMillis.format(objDate);
	}

	/**
	 * The "d" pattern gives no leading zero; the value is the day of month, from 1 to 31.
	 */
	public int getTheDay(Date day) {
		SimpleDateFormat df = new SimpleDateFormat("d");
		String strday = df.format(day);
		return Integer.parseInt(strday);
	}

	public int getTheMonth(Date day) {
		SimpleDateFormat df = new SimpleDateFormat("M");
		String strMonth = df.format(day);
		return Integer.parseInt(strMonth);
	}
	
	/**
	 * The count comes from the default Calendar for the month containing day, so a leap-year
	 * February yields 29.
	 */
	public int getMonthDays(Date day){
		Calendar cal = Calendar.getInstance();
		cal.setTime(day);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The yyyyMMdd strings are converted to calendar days and compared. The result is positive when compareDay falls
	 * on a later calendar day and 0 on the same day.
	 */
	public int dayBetweenTwoDay(Date startDay, Date compareDay) {
		String strStartDay = getYMDDay(startDay);
		String strCompareDay = getYMDDay(compareDay);
		long startMillis = utcMidnight(strStartDay);
		long compareMillis = utcMidnight(strCompareDay);
		// UTC has no daylight saving, so both values are exact multiples of 86400000 and the
		// division is exact. From the 30th of a 30-day month to the 2nd of the next month gives 2,
		// and an earlier compareDay gives a negative count.
		return (int) ((compareMillis - startMillis) / 86400000L);
	}

	private static long utcMidnight(String ymd) {
		// clear() zeros the time and millisecond fields, so only year, month and day make up the
		// instant.
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		cal.clear();
		cal.set(Integer.parseInt(ymd.substring(0, 4)), Integer.parseInt(ymd.substring(4, 6)) - 1,
				Integer.parseInt(ymd.substring(6, 8)));
		return cal.getTimeInMillis();
	}

}
