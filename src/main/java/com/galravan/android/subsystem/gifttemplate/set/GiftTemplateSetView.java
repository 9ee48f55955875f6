/*
 * Entity set view for gift templates, bound to a gift template set controller of the given type.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.GiftTemplate;

public interface GiftTemplateSetView<C extends GiftTemplateSetController> extends EntitySetView<GiftTemplate> {

    void setController(C controller);

}
