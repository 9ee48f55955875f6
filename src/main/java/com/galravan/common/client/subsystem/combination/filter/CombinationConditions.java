package com.galravan.common.client.subsystem.combination.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 
 * 数据查询参数
 * 
 * */
public class CombinationConditions implements Conditions {

}
