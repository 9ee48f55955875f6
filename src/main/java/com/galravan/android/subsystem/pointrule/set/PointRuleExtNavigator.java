package com.galravan.android.subsystem.pointrule.set;

/**
* 该类的作用是：
*      积分规则 的ext模式下的基于服务端的导航控制器
*
*/
class PointRuleExtNavigator extends com.galravan.android.subsystem.pointrule.set.PointRuleGenericNavigator {

}
