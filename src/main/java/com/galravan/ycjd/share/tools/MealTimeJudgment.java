/*
 * Sorts a Date's time of day into one of six meal periods, returned as an index from 0 to 5 or as
 * a Chinese label. Both methods use the same cutoffs, built on the same calendar day with the
 * deprecated Date(year, month, day, h, m, s) constructor in the default time zone. getYear's
 * 1900-based value goes straight back into that constructor, so the day is reproduced exactly.
 */
package com.galravan.ycjd.share.tools;

import java.util.Date;

public class MealTimeJudgment {
	public static int getMealTime(Date time){
		int year = time.getYear();
		int month = time.getMonth();
		int day = time.getDate();
		// Each cutoff falls one second past the boundary minute, so 11:30:00 still gives 0 and
		// 11:30:01 gives 1. The later periods end at 14:00:01, 17:00:01, 20:00:01 and 23:00:01.
		if(time.before(new Date(year, month, day,11, 30 ,1))){
			return 0;
		}
		else if(time.before(new Date(year, month, day,14, 0 ,1))){
			return 1;
		}
		else if(time.before(new Date(year, month, day,17, 0 ,1))){
			return 2;
		}
		else if(time.before(new Date(year, month, day,20, 0 ,1))){
			return 3;
		}
		else if(time.before(new Date(year, month, day,23, 0 ,1))){
			return 4;
		}
		else {
			return 5;
		}
	}
	
	public static String getMealTimeToString(Date time){
		int year = time.getYear();
		int month = time.getMonth();
		int day = time.getDate();
		// Each label matches the getMealTime index at the same position, so the two methods must
		// be changed together.
		if(time.before(new Date(year, month, day,11, 30 ,1))){
			return "早餐";
		}
		else if(time.before(new Date(year, month, day,14, 0 ,1))){
			return "午餐";
		}
		else if(time.before(new Date(year, month, day,17, 0 ,1))){
			return "下午茶";
		}
		else if(time.before(new Date(year, month, day,20, 0 ,1))){
			return "晚餐";
		}
		else if(time.before(new Date(year, month, day,23, 0 ,1))){
			return "夜宵";
		}
		else {
			return "其他";
		}
	}	
}
