package com.galravan.android.subsystem.company.set;

import com.galravan.common.shared.command.What;

/**
 * 商家列表行为
 */
public interface CompanySetWhat extends What {

}
