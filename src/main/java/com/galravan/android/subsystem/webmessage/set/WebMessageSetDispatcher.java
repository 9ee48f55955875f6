/*
 * Entity-set subsystem for web messages that picks the list controller by the command's what code.
 * Code 1001 gets WebMessageSetExtController, and every other code gets
 * WebMessageSetExtControllerForCommon. Both selection factories return null, so no select-one or
 * select-many controller is built by this class.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.WebMessage;

/**
 * WebMessageSet模块的控制转移系统实现
 */
public class WebMessageSetDispatcher extends AbstractEntitySetSystem<WebMessage> {

    public WebMessageSetDispatcher() {}

    @Override
    protected Controller newController(final com.galravan.android.core.system.Command command) {
        // A command with what code 1001 selects the sent-by-user list, and any other value takes
        // the common branch.
        if (command.getWhat() == 1001){
            return new WebMessageSetExtController();
        }else {
            return new WebMessageSetExtControllerForCommon();
        }
    }

    @Override
    protected SelectOneController<WebMessage> newSelectOneController(final com.galravan.android.core.system.Command command) {
        return null;
    }

    @Override
    protected SelectManyController<WebMessage> newSelectManyController(final com.galravan.android.core.system.Command command) {
        return null;
    }

}
