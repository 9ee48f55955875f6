package com.galravan.common.client.subsystem.point.filter;

/**
 * Класс, реализующий фабрику для создания экземпляров класса PointFilter.
 *
 * 
 *
 */
public class PointFilterCreator {

	/**
	 * Returns a new filter on every call, so callers never share condition state.
	 */
	public static PointFilter create() {
		return new PointGenericFilter();
	}

}
