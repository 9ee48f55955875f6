package com.galravan.android.subsystem.companyrecorder.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CompanyRecorder;

/**
 * Model驱动的视图。
 * 
 * @param <C>
 *            控制器的类型。
 */
public interface CompanyRecorderView<C extends CompanyRecorderController> extends EntityView<CompanyRecorder> {

    /**
     * 设置控制器。
     * 
     * @param controller
     *            控制器。
     */
    void setController(C controller);

}
