package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.common.shared.command.What;

/**
 * 事件代码
 * 
 *
 */
public interface PointAccountSetWhat extends What {
}
