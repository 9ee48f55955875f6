/*
 * Contract for a view of one Info entity that also receives its typed controller.
 */
package com.galravan.android.subsystem.info.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Info;

public interface InfoView<C extends InfoController> extends EntityView<Info> {

    void setController(C controller);

}
