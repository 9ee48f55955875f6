/*
 * Entity view for keywords that also accepts its controller, typed as C.
 */
package com.galravan.android.subsystem.keyword.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Keyword;

public interface KeywordView<C extends KeywordController> extends EntityView<Keyword>{

    public void setController(C controller);

}
