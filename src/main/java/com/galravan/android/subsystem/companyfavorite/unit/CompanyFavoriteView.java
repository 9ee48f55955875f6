/*
 * View contract that takes its controller.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CompanyFavorite;

public interface CompanyFavoriteView<C extends CompanyFavoriteController> extends EntityView<CompanyFavorite> {

  void setController(C controller);

}
