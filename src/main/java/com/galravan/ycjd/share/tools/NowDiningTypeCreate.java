/*
 * Finds the dining type whose start–end window, shifted onto the given date, contains that date's
 * time.
 */
package com.galravan.ycjd.share.tools;

import java.util.Date;
import java.util.List;

import web.application.entity.DiningType;

public class NowDiningTypeCreate {
public static DiningType getDiningType(Date date,List<DiningType> diningTypes){
	for (DiningType diningType : diningTypes) {
		Date dateStart	=	diningType.getStart();
		Date dateEnd	=	diningType.getEnd();
		//把餐段的起止时间移到给定日期上
		
		dateStart.setDate(date.getDate());
		dateStart.setMonth(date.getMonth());
		dateStart.setYear(date.getYear());
		
		dateEnd.setDate(date.getDate());
		dateEnd.setMonth(date.getMonth());
		dateEnd.setYear(date.getYear());

		// Entries with id 1 are skipped; the window is half-open, so a time equal to one type's
		// end matches the next type.
		if (diningType.getId() != 1) {
			if ((date.getTime() >= dateStart.getTime()) && (date.getTime() < dateEnd.getTime())) {
				return diningType;
			}
		}
	}
	// With no match it returns the first element, whatever its id; an empty list throws
	// IndexOutOfBoundsException.
	return diningTypes.get(0);
}
}
