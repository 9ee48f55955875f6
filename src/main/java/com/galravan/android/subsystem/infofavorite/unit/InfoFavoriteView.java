/*
 * A view for one favorite that can be handed the controller it reports to.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteView<C extends InfoFavoriteController> extends EntityView<InfoFavorite> {

	public void setController(C controller);
	
}
