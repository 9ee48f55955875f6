/*
 * Integer action codes; the two shown sit next to each other, 101 and 102.
 */
package com.galravan.common.shared.command;

public interface WhatBase {
	
	/**
	 * 浏览列表或者单个对象
	 */
	int browse = 101;
	/**
	 * 编辑单个对象
	 */
	int edit = 102;

}
