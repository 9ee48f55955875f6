/*
 * Entry point for company-type commands. For every command it creates a new
 * CompanyTypeExtController and ignores what the command contains.
 */
package com.galravan.android.subsystem.companytype.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyType;

public class CompanyTypeDispatcher extends AbstractEntitySystem<CompanyType> {

    @Override
    protected Controller newController(Command command) {
        return new CompanyTypeExtController();
    }
}
