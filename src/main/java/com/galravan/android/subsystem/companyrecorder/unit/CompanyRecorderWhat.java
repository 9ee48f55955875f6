package com.galravan.android.subsystem.companyrecorder.unit;

import com.galravan.common.shared.command.What;

/**
 * What的标识接口。
 * 
 */
public interface CompanyRecorderWhat extends What {

}
