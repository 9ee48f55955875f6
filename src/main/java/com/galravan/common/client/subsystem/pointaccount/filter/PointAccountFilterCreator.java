package com.galravan.common.client.subsystem.pointaccount.filter;

/**
 * Класс, реализующий фабрику для создания экземпляров класса PointAccountFilter.
 *
 *
 *
 */
public class PointAccountFilterCreator {

	/**
	 * Returns a new filter on every call, so callers never share condition state.
	 */
	public static PointAccountFilter create() {
		return new PointAccountGenericFilter();
	}

}
