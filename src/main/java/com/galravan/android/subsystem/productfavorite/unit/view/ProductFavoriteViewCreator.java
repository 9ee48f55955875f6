/*
 * Factory for ProductFavorite views. create ignores the command and returns a new
 * ProductFavoriteUI for the given context on each call.
 */
package com.galravan.android.subsystem.productfavorite.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productfavorite.unit.ProductFavoriteView;

/**
 * Фабричный класс для создания представлений
 * сущности "ProductFavorite".
 */
public class ProductFavoriteViewCreator {

    static public ProductFavoriteView create(ActivityContext context, Command command) {
        return new ProductFavoriteUI(context);
    }

}
