/*
 * View contract for InfoFavorite lists that also takes its controller, typed so a view can reach
 * controller-specific methods.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteSetView<C extends InfoFavoriteSetController> extends EntitySetView<InfoFavorite> {
	void setController(C controller);
}
