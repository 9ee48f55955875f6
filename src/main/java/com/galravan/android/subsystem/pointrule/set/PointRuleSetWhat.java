package com.galravan.android.subsystem.pointrule.set;

import com.galravan.common.shared.command.What;

/**
* 该类的作用是：
*      积分规则 的浏览编辑命令的枚举
*
*/
public interface PointRuleSetWhat extends What {

}
