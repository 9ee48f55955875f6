package com.galravan.android.subsystem.infoclassification.set;

/**
 * 信息分类导航器
 * 
 */
class InfoClassificationExtNavigator extends InfoClassificationGenericNavigator {
}
