/*
 * Marker for product-category remote methods that adds nothing to RemoteMethod.
 */
package com.galravan.common.client.subsystem.productcategory.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ProductCategoryRemoteMethod extends RemoteMethod {

}
