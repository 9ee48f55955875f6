package com.galravan.android.subsystem.expressfee.unit;

import com.galravan.common.shared.command.What;

/**
 * Список действий с экземпляром ExpressFee.
 * ExpressFeeWhat
 * 
 */
public interface ExpressFeeWhat extends What {

}
