/*
 * Base for company set views: it fixes the generic entity set view to Company and holds the
 * controller, typed by C, that subclasses use for navigation and actions. The controller is null
 * until setController runs, so code that dereferences it must run after that.
 */
package com.galravan.android.subsystem.company.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.company.set.CompanySetController;
import com.galravan.android.subsystem.company.set.CompanySetView;

import web.application.entity.Company;

/**
 *         类描述：抽象商家集合视图类
 */
public abstract class AbstractCompanySetView<C extends CompanySetController>
        extends AbstractEntitySetView<Company> implements CompanySetView<C> {
    /**
     * 列表控制器
     */
    protected C controller;

    /**
     * 构造器
     * 
     * @param context
     */
    public AbstractCompanySetView(ActivityContext context) {
        super(context);
    }

    /**
     * 设置商家集合控制器事件监听
     */
    public void setController(C controller) {
        this.controller = controller;
    }

}
