/*
 * View contract for keyword lists that is handed its controller, typed to the kind of controller
 * it expects.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Keyword;

public interface KeywordSetView<C extends KeywordSetController> extends EntitySetView<Keyword> {

    void setController(C controller);

}
