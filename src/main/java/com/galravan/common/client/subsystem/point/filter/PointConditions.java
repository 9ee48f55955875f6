package com.galravan.common.client.subsystem.point.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Класс, описывающий список условий для Point.
 *
 *
 */
public class PointConditions implements Conditions {

}
