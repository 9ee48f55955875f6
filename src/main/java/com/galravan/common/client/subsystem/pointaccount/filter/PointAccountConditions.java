package com.galravan.common.client.subsystem.pointaccount.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Класс, описывающий список условий для PointAccount.
 *
 *
 */
public class PointAccountConditions implements Conditions {

}
