/*
 * Turns a product's discount string into dated entries and picks the one for a given day and
 * dining period. getProductDiscountPrice sets the day to midnight and falls back to the current
 * period from getNowDiningType when none is given. It then calls parsePrices and scans the result
 * for an exact date and dining-type match. parsePrices clears and refills two instance lists on
 * every call and returns one of them, so a list returned by one call is emptied by the next.
 */
package com.galravan.android.shared.util;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.Global;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import web.application.entity.DiningType;

/**
 * 解析产品折扣返回%的数据结构
 * */
public class ParseProductPriceUtil {

	private static final String ATTR = ",";			//属性之间分隔符
	/**
	 * Written as a regex character class because split takes a regex and a bare + is a quantifier.
	 */
	private static final String DAYSPLIT = "[+]";   //一周几天时间分隔符
	private static final String UNIT = ";";          //每个单位时间
	
	/**
	 * parsePrices returns this field itself rather than a copy: all shifted copies come first,
	 * then the original entries in the same order.
	 */
	private List<ProductDiscountPrice> discountPriceAll = new ArrayList<ProductDiscountPrice>(); //所有折扣时间和折扣比率
	private List<ProductDiscountPrice> discountPricesOfWeek = new ArrayList<ProductDiscountPrice>(); //一周的折扣时间和折扣比率
	private ActivityContext context;
	public ParseProductPriceUtil(ActivityContext context){
		this.context = context;
	}
	
	
	/**
	 *@description: 判断该产品在指定日和就餐时间是否多时折扣
	 *@param prices 折扣比率
	 *@param date  指定日
	 *@param diningType 就餐时间
	 *@point 判断不能单纯从日期时间比较对象，要比较具体的值
	 */
	public ProductDiscountPrice getProductDiscountPrice(String prices, Date date,DiningType diningType){
		if(prices==null) return null;
		Date nowDate = new Date();
		if(date!=null){
			nowDate = date;
		} 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		try {
			// Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight in
			// the default time zone, the same form parsePrices gives its entries; the exact
			// getTime comparison below relies on both sides being midnight.
			nowDate = sdf.parse(sdf.format(nowDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		DiningType dining;
		if(diningType!=null){
			dining = diningType;
		}
		else{
			// Used only when no dining type is passed in. A null result, for example when no
			// period covers the current time, makes the whole lookup return null.
			dining = getNowDiningType();
		}
			
		if(dining ==null) return null;
		List<ProductDiscountPrice> pricesList = parsePrices(prices);
		if(pricesList == null) return null;
		// The first match wins. Because the shifted copies come first in the list, an overlap
		// between a copy and an original entry returns the copy, with its own ratio.
		for(ProductDiscountPrice priceitem : pricesList){
			if(priceitem.getDate().getTime() == nowDate.getTime()
					&& priceitem.getDiningType() == dining.getId())  return priceitem;
		}
		return null;
	}
	
 
	/**
	 * 格式：yyyyMMdd+天数,就餐时间段,折扣比率;...
	 * 同时为每个折扣日期生成提前7天的一份副本
	 */
	private List<ProductDiscountPrice> parsePrices(String prices) {
		if(prices==null || prices.trim().isEmpty()) return null;
		String[] unitPrice = prices.split(UNIT);
		discountPriceAll.clear();
		discountPricesOfWeek.clear();
		
		// Each unit needs a date, a plus sign and a day count, then a dining-type id and a ratio.
		// A missing part throws ArrayIndexOutOfBoundsException and a non-numeric count, id or
		// ratio throws NumberFormatException; neither is caught here.
		for(String unit : unitPrice){
			if(unit != null){
				String[] attribute = unit.split(ATTR);
				String[] day = attribute[0].split(DAYSPLIT);
				String dateString = day[0];  //一周的第一天日期
				int count = Integer.parseInt(day[1]);   //返回一周多少天 
				String diningType = attribute[1];
				String price = attribute[2];
				
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				Date date = new Date();
				ProductDiscountPrice productDiscountPrice = new ProductDiscountPrice();
				try {
					// If the date string does not parse, the entry keeps the current time, which
					// carries a time of day and so does not line up with the midnight dates
					// getProductDiscountPrice looks for.
					date = sdf.parse(dateString);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				productDiscountPrice.setDate(date);
				productDiscountPrice.setDiningType(Long.parseLong(diningType));
				productDiscountPrice.setDiscountPrice(Double.parseDouble(price));
				discountPricesOfWeek.add(productDiscountPrice);
				
				// A count of 0 or 1 yields only the start day. For example, yyyyMMdd+3,2,0.8
				// yields the start day and the two days after it, each with dining type 2 and
				// ratio 0.8; the block below then adds three copies a week earlier, six entries in
				// all.
				if(count!=0){
					for(int i=1;i<count;i++){
						Date newDate = new Date(date.getTime());  //克隆一个时间
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(newDate);
						// Calendar.add rolls over month and year ends, so a run that starts near a
						// month end continues into the next month.
						calendar.add(Calendar.DATE, i);
						newDate = calendar.getTime();
						
						ProductDiscountPrice newProductDiscountPrice = new ProductDiscountPrice();
						newProductDiscountPrice.setDate(newDate);
						newProductDiscountPrice.setDiningType(Long.parseLong(diningType));
						newProductDiscountPrice.setDiscountPrice(Double.parseDouble(price));
						
						discountPricesOfWeek.add(newProductDiscountPrice);
					}
				}
			}
		}//end for
		
		if(!discountPricesOfWeek.isEmpty()){
			for(ProductDiscountPrice discountProduct : discountPricesOfWeek){
				Date newDate = new Date(discountProduct.getDate().getTime());  //克隆一个时间
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(newDate);
				calendar.add(Calendar.DATE, -7);
				newDate = calendar.getTime();
				
				ProductDiscountPrice newProductDiscountPrice = new ProductDiscountPrice();
				newProductDiscountPrice.setDate(newDate);
				newProductDiscountPrice.setDiningType(discountProduct.getDiningType());
				newProductDiscountPrice.setDiscountPrice(discountProduct.getDiscountPrice());
				
				discountPriceAll.add(newProductDiscountPrice);
			}
			discountPriceAll.addAll(discountPricesOfWeek);
		}
		return discountPriceAll;
	}
	
	//根据就餐时间段，判断是是早中晚还是什么时间段
	protected DiningType getNowDiningType() {
		List<DiningType> dtypes = new ArrayList<DiningType>();
		Global global = context.getClientContext().getGlobal();
		// A missing global or an empty type list gives null, which getProductDiscountPrice turns
		// into a null result.
		if(global==null) return null;
		List<DiningType> types = global.getDiningTypes(); 
		if(types == null || types.isEmpty()) return null;
		// The current time is counted in minutes since midnight, so 11:30 gives 690. Windows use
		// the same scale with both ends inclusive, so a window whose end is earlier than its
		// start, one that crosses midnight, never matches.
		int nowTimes = new Date().getHours() * 60 + new Date().getMinutes();
  		for(DiningType dType : types){
			Date start = dType.getStart();
			Date end = dType.getEnd();
			int selectTimesStart = start.getHours() * 60 + start.getMinutes();
			int selectTimesEnd = end.getHours() * 60 + end.getMinutes();
			if(selectTimesStart<=nowTimes && selectTimesEnd >= nowTimes)
				dtypes.add(dType);
		}
		// When periods overlap, only the first two matches are compared and the one that ends
		// sooner is returned, or the first one on a tie; a third match is never considered.
		if(dtypes.size()>1){
			int dtype_0 = dtypes.get(0).getEnd().getHours() * 60 + dtypes.get(0).getEnd().getMinutes();
			int dtype_1 = dtypes.get(1).getEnd().getHours() * 60 + dtypes.get(1).getEnd().getMinutes();
			return  dtype_0>dtype_1?dtypes.get(1):dtypes.get(0);			
		}
		return dtypes.isEmpty() ? null : dtypes.get(0);
	}
}
