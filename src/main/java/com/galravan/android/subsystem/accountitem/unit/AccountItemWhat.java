package com.galravan.android.subsystem.accountitem.unit;

import com.galravan.common.shared.command.What;

/**
 * The Interface AccountItemWhat.
 * 
 */
public interface AccountItemWhat
		extends
		What {
	// 查询明细
	public static final int search_record = 1201;
	// 查询 近一周的交易明细
	public static final int near_week_all_trade = 1203;
	// 查询 近一周的充值明细
	public static final int near_week_all_recharge = 1209;
	// 查询 今日交易明细
	public static final int today_all_trade = 1202;
	// 查询 今日充值明细
	public static final int today_all_recharge = 1207;
	// 查询  近一个月的交易明细
	public static final int near_month_all_trade = 1204;
	// 查询  近一个月的充值明细
	public static final int near_month_all_recharge = 1208;
	// 查询 一月之后的充值明细
	public static final int more_all_recharge = 1211;
	// 查询 一月之后的交易明细
	public static final int more_all_trade = 1206;
	// 查询 近三个月的交易明细
	public static final int near_three_month_all_trade = 1205;
	// 查询 近三个月的充值明细
	public static final int near_three_month_all_recharge = 1210;
	// 查询 近一周的支出明细
	public static final int near_week_all_expenditure = 1213;
	// 查询 今日支出明细
	public static final int today_all_expenditure = 1212;
	// 查询  近一个月的支出明细
	public static final int near_month_all_expenditure = 1214;
	// 查询 一月之后的支出明细
	public static final int more_all_expenditure = 1216;
	// 查询 近三个月的支出明细
	public static final int near_three_month_all_expenditure = 1215;
	// 查询 近一周的退款明细
	public static final int near_week_all_refund = 1218;
	// 查询 今日退款明细
	public static final int today_all_refund = 1217;
	// 查询  近一个月的退款明细
	public static final int near_month_all_refund = 1219;
	// 查询 一月之后的退款明细
	public static final int more_all_refund = 1221;
	// 查询 近三个月的退款明细
	public static final int near_three_month_all_refund = 1220;
	// User没有交易明细
	public static final int no_record = 1222;
	
}
