package com.galravan.android.subsystem.credit.set;

import com.galravan.common.shared.command.What;

/**
 * 
 * 浏览积分集合命令接口
 * 
 */
public interface CreditSetWhat extends What {

}
