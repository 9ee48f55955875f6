package com.galravan.android.subsystem.diningtype.unit;

import com.galravan.common.shared.command.What;

/**
 * Интерфейс определения контроллера DiningType.
 * 
 * 
 */
public interface DiningTypeWhat extends What {

}
