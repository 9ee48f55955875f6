package com.galravan.android.subsystem.activityorderitem.unit;

import com.galravan.common.shared.command.What;

/**
 * ActivityOrderItem 唯一入口参数接口
 */
public interface ActivityOrderItemWhat extends What {
	
}
