/*
 * Base activity for single-group screens: on its first start it asks the group subsystem to embed
 * the content for its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.group.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.group.core.GroupSystem;

import web.application.entity.Group;

abstract class AbstractGroupActivity extends AbstractEntityActivity<Group> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // The flag is per activity instance, so later onStart calls on it skip embedding, while a
        // newly created activity embeds again.
        if (!started) {

            started = true;

            GroupSystem.getInstance().embed(getCommand(), this, getContainer(), null);

        }

    }

}
