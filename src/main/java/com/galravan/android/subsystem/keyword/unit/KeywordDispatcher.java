/*
 * Entity system for keywords that answers each command with a new KeywordExtController, without
 * reading the command, so every call gets its own controller.
 */
package com.galravan.android.subsystem.keyword.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Keyword;

public class KeywordDispatcher extends AbstractEntitySystem<Keyword>{

    @Override
    protected Controller newController(Command command) {
        return new KeywordExtController();
    }

}
