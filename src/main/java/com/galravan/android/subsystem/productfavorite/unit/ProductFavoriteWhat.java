package com.galravan.android.subsystem.productfavorite.unit;

import com.galravan.common.shared.command.What;

/**
 * Интерфейс для типобезопасности сообщений-команд в диспетчере.
 */
public interface ProductFavoriteWhat extends What {

}
