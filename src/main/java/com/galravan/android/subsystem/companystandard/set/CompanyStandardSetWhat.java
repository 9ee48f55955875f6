package com.galravan.android.subsystem.companystandard.set;

import com.galravan.common.shared.command.What;

/**
 * Навигация по множеству КомпанийСтандартов.
 * 
 */
public interface CompanyStandardSetWhat extends What {

}
