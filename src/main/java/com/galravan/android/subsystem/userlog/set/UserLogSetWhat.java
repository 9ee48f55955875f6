package com.galravan.android.subsystem.userlog.set;

import com.galravan.common.shared.command.What;

/**
 * 表示日志信息集合单元。
 * 
 * 
 */
public interface UserLogSetWhat extends What {

}
