package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.common.client.core.Conditions;

/**
 * 
 * 
 * 信息分类查询条件
 *
 */
@Deprecated
public class InfoClassificationConditions implements Conditions {

}
