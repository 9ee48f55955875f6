/*
 * Base controller for the agent center that shows its commands as a menu. createView takes the
 * list from createCommands and hands it to MenuBuilder. initialize calls login when the user is
 * not online.
 */
package com.galravan.android.shared.center.custom.agent;

import android.view.View;

import com.galravan.android.shared.menu.core.CommandItem;
import com.galravan.android.shared.menu.core.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAgentCenterController extends AgentCenter {

    /**
     * Returns an empty list here, so the menu's entries come from subclass overrides.
     */
    protected List<CommandItem> createCommands() {
        List<CommandItem> result = new ArrayList<CommandItem>();

        return result;
    }

    @Override
    protected View createView() {
        List<CommandItem> items = createCommands();
        MenuBuilder builder = MenuBuilder.newInstance(getContext(), items);
        return builder.build();
    }

    @Override
    protected void initialize() {
        if (!isOnline()) {
            login();
            return;
        }

    }

    @Override
    protected void refreshView() {

    }
}
