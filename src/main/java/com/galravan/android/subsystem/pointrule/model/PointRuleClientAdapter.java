package com.galravan.android.subsystem.pointrule.model;

/**
 * 该类的作用是：积分规则 的客户端适配器实现类
 *
 */
class PointRuleClientAdapter extends AbstractPointRuleClientAdapter {

}
