/*
 * Entity view contract for Site that also accepts the controller driving it, typed by C.
 */
package com.galravan.android.subsystem.site.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Site;

public interface SiteView<C extends SiteController> extends EntityView<Site> {

	void setController(C controller);

}
