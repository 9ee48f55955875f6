/*
 * Date arithmetic that rebuilds dates by formatting their parts into "yyyyMMdd" and "HH:mm:ss"
 * strings and parsing the joined text back. The formatting and parsing calls (getYear, getYMDDay,
 * getSDFHmsDateString, getNewDate(String), getMonthDays) are not defined here and are supplied by
 * a subclass. Most methods catch exceptions and return the input date instead. It also maps
 * weekday names to indexes and Chinese labels.
 */
package com.galravan.ycjd.share.tools;

import java.util.Date;

public abstract class AbstractDateUtil implements QsdDateUtil{
	
	public static final String strMMddWithHiphone = "MM-dd"; 
	public static final String strMMddWithSlash = "MM/dd";
	
	public static final String stryyyyMMWithHiphone = "yyyy-MM";
	
	public static final String strDiningTypeDay = "20130101";
	/**
	 * 星期缩写格式
	 */
	public static final String strWeekFormat = "EEE";
	
	/**
	 * 星期英文缩写 Mon Tue Wed Thu Fri Sat Sun
	 */
	public static final String[] weekArr = {"Mon","Tue","Wed","Thu","Fri","Sat","Sun"};
	
	public static final String[] chineseWeekArray = {"一","二","三","四","五","六","日"};
	/**
	 * Returns the 0-based index with Mon as 0 and Sun as 6. A string matches on an exact English
	 * abbreviation or on containing the Chinese character, so "星期三" gives 2. No match gives 0,
	 * which is the same as Monday, and a null argument throws.
	 */
	public int getWeeklyNo(String strWeekday){
		int no = 0;
		for(int i =0;i<7;i++){
			if(strWeekday.equals(weekArr[i])||(strWeekday.indexOf(chineseWeekArray[i])>=0)){
				no = i;
				break;
			}
		}
		return no;
	}
	/**
	 * 根据星期字符串取得中文星期
	 * @param strWeekday
	 * @return
	 */
	public String getChineseWeekNo(String strWeekday){
		int no = getWeeklyNo(strWeekday);
		return chineseWeekArray[no];
	}

	/**
	 * 根据年月日与原日期的时分秒生成新日期
	 */
	public Date getNewDate(long year, long month, long day, Date oldDay) {
		Date newDate;
		try {
			String strYear = String.valueOf(year);
			String strMonth = String.valueOf(month);
			// Month and day are zero-padded so the text fits yyyyMMdd. For example, month 3 and
			// day 5 become "0305" after the year, and then oldDay's time such as " 14:07:09" is
			// appended.
			if (month < 10) {
				strMonth = "0" + strMonth;
			}
			String strDay = String.valueOf(day);
			if (day < 10) {
				strDay = "0" + strDay;
			}
			String strYmd = strYear + strMonth + strDay;
			String strTime = getSDFHmsDateString(oldDay);
			String strNewDateTimeDay = strYmd + " " + strTime;
			newDate = getNewDate(strNewDateTimeDay);
		} catch (Exception e) {
			newDate = oldDay;
		}
		return newDate;
	}

	/**
	 * 根据给定的日期Date，添加years个年份
	 */
	public Date addYear(Date oldDay, int years) {
		String strYear = getYear(oldDay);
		String strMonth = getMonth(oldDay);
		String strDay = getDay(oldDay);
		long year = Long.parseLong(strYear);
		long month = Long.parseLong(strMonth);
		long day = Long.parseLong(strDay);
		// Unlike addMonth, the day is not clamped, so a day past the target month's end is left to
		// getNewDate(String) to resolve.
		year = year + years;
		Date newDate = getNewDate(year, month, day, oldDay);
		return newDate;
	}

	/**
	 * 根据给定的日期Date，添加month个月份
	 */
	public Date addMonth(Date oldDay, int months) {
		String strYear = getYear(oldDay);
		String strMonth = getMonth(oldDay);
		String strDay = getDay(oldDay);
		long year = Long.parseLong(strYear);
		long month = Long.parseLong(strMonth);
		long day = Long.parseLong(strDay);
		month = month + months;
		// Each correction runs at most once, so only shifts that land within a year of the start
		// are normalized. For example, 11 + 3 = 14 becomes month 2 of the next year, and 1 - 1 = 0
		// becomes month 12 of the previous year.
		if (month <= 0) {
			month = month + 12;
			year = year - 1;
		}
		if (month > 12) {
			month = month - 12;
			year = year + 1;
		}
		// The target month's length is read from its 1st day, and the day is clamped to it; the
		// 31st plus one month therefore gives February's last day.
		long maxDay = getMonthDays(getNewDate(year, month, 1, oldDay));
		if (day > maxDay) {
			day = maxDay;
		}
		Date newDate;
		try {
			newDate = getNewDate(year, month, day, oldDay);
		} catch (Exception e) {
			newDate = oldDay;
		}
		return newDate;
	}

	/**
	 * 根据给定的日期Date，添加days个天数
	 */
	public Date addDay(Date oldDay, int days) {
		Date newDate;
		try {
			// The 3600L literal makes the product a long, so large day counts don't overflow int.
			// The result is then cut back to midnight, dropping the time that addYear and addMonth
			// keep.
			Date newDay = new Date(oldDay.getTime() + ((days * 3600L)
					* 1000 * 24));
			String strYmd = getYMDDay(newDay);
			String strNewDateTimeDay = strYmd + " " + "00:00:00";
			newDate = getNewDate(strNewDateTimeDay);
		} catch (Exception e) {
			newDate = oldDay;
		}
		return newDate;
	}

	/**
	 * 根据给定的日期Date，把时分秒各变为零
	 */
	public Date getZeroTimeDate(Date oldDay) {
		Date newDate;
		try {
			// Only this method treats null as the current moment; the other methods pass null
			// straight on to the formatters.
			if(oldDay==null){
				oldDay = new Date();
			}
			String strYmd = getYMDDay(oldDay);
			String strNewDateTimeDay = strYmd + " " + "00:00:00";
			newDate = getNewDate(strNewDateTimeDay);
		} catch (Exception e) {
			newDate = oldDay;
		}
		return newDate;
	}

	/**
	 * 根据给定的日期Date，把时分秒设为23:59:59
	 */
	public Date getFullTimeDate(Date oldDay) {
		Date newDate;
		try {
			String strYmd = getYMDDay(oldDay);
			String strNewDateTimeDay = strYmd + " " + "23:59:59";
			newDate = getNewDate(strNewDateTimeDay);
		} catch (Exception e) {
			newDate = oldDay;
		}
		return newDate;
	}

	/**
	 * 根据配送时间Date与用餐时段Date，取得配送用餐实际日期Date
	 */
	public Date getDateFromDiningTime(Date sendDate, Date diningTime) {
		// Takes the calendar day from sendDate and the time of day from diningTime.
		String strDay = getYMDDay(sendDate);
		String strTime = getSDFHmsDateString(diningTime);
		Date returnDate = getNewDate(strDay + " " + strTime);
		return returnDate;
	}

}
