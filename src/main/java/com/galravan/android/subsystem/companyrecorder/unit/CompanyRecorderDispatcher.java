/*
 * Entity system for company recorders. Its controller factory returns a new
 * CompanyRecorderExtController for every command without reading the command.
 */
package com.galravan.android.subsystem.companyrecorder.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyRecorder;

/**
 * CompanyRecorder的详情系统。
 * 
 */
public class CompanyRecorderDispatcher extends AbstractEntitySystem<CompanyRecorder> {

    @Override
    protected Controller newController(Command command) {
        return new CompanyRecorderExtController();
    }

}
