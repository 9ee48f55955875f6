package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.List;

public interface Filter extends Serializable{
	//查询时使用的别名。
	String IDENTIFIER = "$";
	String ORDER_BY = "ORDER BY";
	/**
	 * 建立条件 table.column1 =
	 * 'value1' AND table.column2 = 'value2'
	 *
	 * */
	String buildConditions();
	//<alias>.column = 'value'
	String buildConditions(String alias);

	/**
	 *建立 格式化的 条件和排列 column1 = 'value1' AND column2 = 'value2'
	 *ORDER BY column3 DESC
	 *
	 * */
	String buildConditionsAndOrders();
	String buildConditionsAndOrders(String alias);
	String buildOrders();
	String buildOrders(String alias);
	String buildParameters();
	//<alias>.column = :parameter
	String buildParameters(String alias);
	String buildParametersAndOrders();
	String buildParametersAndOrders(String alias);

	<F extends Filter> F cast();

	List<Condition<?>> getAvailableCoditions();

	List<Condition<?>> getCoditions();

	boolean isAvailable(Condition<?> condition);
}
