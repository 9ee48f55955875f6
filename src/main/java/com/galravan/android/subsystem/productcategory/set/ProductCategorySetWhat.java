package com.galravan.android.subsystem.productcategory.set;

import com.galravan.common.shared.command.What;

/**
 * Предназначен для указания типа представления списка сущностей
 * {@link ProductCategory}.
 *
 */
public interface ProductCategorySetWhat extends What {
}
