package com.galravan.android.subsystem.pointrule.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.PointRule;

/**
 * 该类的作用是：
 *      积分规则 的列表界面布局的抽象
 *
 */
public interface PointRuleSetView<C extends PointRuleSetController> extends EntitySetView<PointRule> {

    /**
     * 该方法的作用：设置界面中控件的控制类
     * @param controller 界面中控件的控制类
     */
    void setController(C controller);
}
