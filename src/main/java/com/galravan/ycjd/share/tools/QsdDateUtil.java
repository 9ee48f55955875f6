package com.galravan.ycjd.share.tools;

import java.util.Date;

public interface QsdDateUtil {
	/**
	 * 增加天
	 * @param date 当前日期
	 * @param day 增加的天数
	 * @return
	 */
	public Date addDay(Date date, int day);
	
	/**
	 * 增加月
	 * @param date 当前日期
	 * @param month 增加的月
	 * @return
	 */
	public Date addMonth(Date date, int month);
	
	/**
	 * 增加年
	 * @param date 当前日期
	 * @param year 增加的年
	 * @return
	 */
	public Date addYear(Date date, int year);

	/**
	 * 通过一个日期，得到当前日期是当前月的第几周
	 * @param dateStr
	 * @return
	 */
	public String getChineseWeekNo(String dateStr);
	/**获取当前日期是在这周的第几天
	 * 
	 * @return
	 */
	public int getWeeklyNo(String dateStr);
	/**获取当前日期的年份
	 * 
	 * @return
	 */
	public String getYear(Date date);
	/**获取当前日期的月份
	 * 
	 * @return
	 */
	public String getMonth(Date date);
	/**获取当前日期的天
	 * 
	 * @return
	 */
	public String getDay(Date date);
	
	/**获取日期      1月1日格式
	 *
	 * @return
	 */
	public String getYMDDay(Date date);
	
	/**获取当前月份有几天
	 * 
	 * @return
	 */
	public int getMonthDays(Date date);
	
	/**获取当前日期的号
	 * 
	 * @return
	 */
	public int getTheDay(Date date);
	/**获取当前的月份
	 * 
	 * @return
	 */
	public int getTheMonth(Date date);
	/**把两个指定的日期合成一个日期
	 * @param year
	 * @param month
	 * @param day
	 * @param fulltime
	 * @return
	 */
	public Date getNewDate(long year,long month,long day,Date fulltime);
	
	//获取用餐时间中的时分秒用餐日期上
	public Date getDateFromDiningTime(Date diningtime,Date diningdate);
	
	//将就餐日期时间设置为00:00:00
	public Date getZeroTimeDate(Date diningtime);
	
	//设置为当前日期
	public Date getFullTimeDate(Date diningtime);
	
	
	//字符串转日期
	public Date getNewDate(String date);
	//通过日期形式转成日期字符串
	public String getDateByFormat(Date date,String format);
	
	/**
	 * 标准格式转成没有‘-’格式  yyyyMMdd..
	 * 2015-08-12==》20150812
	 * 
	 * @param date
	 * @return
	 */
	public String getMillisDateString(Date date);
	
	
	//12小时制  时分
	public  String getSDFHmDateString(Date date);
	
	//12小时制   时分秒
	public String getSDFHmsDateString(Date date);
}
