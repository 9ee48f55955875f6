package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.common.client.core.Conditions;

/**
 * 查询条件
 * 
 *
 */
public class PointAccountConditions implements Conditions {

}
