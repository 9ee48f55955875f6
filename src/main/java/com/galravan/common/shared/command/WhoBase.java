/*
 * Integer role codes; the named user roles take consecutive values from 100 through 104.
 */
package com.galravan.common.shared.command;

public interface WhoBase {

	/**
	 * 未登录用户
	 */
	int Public = 0;

	/**
	 * 管理员
	 */
	int Manager = 1;
	
	/**
	 * 用户
	 */
	int User = 100;
	
	
	int Agent = 101;
	
	int Seller = 102;

	int Courier = 103;
	
	int Buyer = 104;

}
