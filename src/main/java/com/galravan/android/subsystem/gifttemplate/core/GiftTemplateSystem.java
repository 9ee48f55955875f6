package com.galravan.android.subsystem.gifttemplate.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.GiftTemplate;

/**
 * При необходимости дочерняя система должна переопределить методы для полноценной работы внедрения её в другую систему.
 *
 */
public abstract class GiftTemplateSystem implements Subsystem, Selectable<GiftTemplate> {
    
    /**
     * Returns a new generic system on every call, so callers cannot share state through it.
     */
    public static GiftTemplateSystem getInstance() {
        return new GiftTemplateGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
