/*
 * Base activity for group-list screens: on its first start it has the group subsystem embed the
 * list for its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.group.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.group.core.GroupSystem;

import web.application.entity.Group;

abstract class AbstractGroupSetActivity extends AbstractEntitySetActivity<Group> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // The flag is per instance, so a restart of the same activity does not embed the list a
        // second time.
        if (!started) {
            started = true;

            GroupSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }

    }

}
