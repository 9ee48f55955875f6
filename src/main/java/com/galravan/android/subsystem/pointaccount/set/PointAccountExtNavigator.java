package com.galravan.android.subsystem.pointaccount.set;

/**
 * 导航器
 * 
 *
 */
class PointAccountExtNavigator extends PointAccountGenericNavigator {
}
