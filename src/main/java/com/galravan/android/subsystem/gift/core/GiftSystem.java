/*
 * Entry point for the gift subsystem: getInstance returns a new GiftGenericSystem on every call,
 * and execute starts the activity carried by the command's intent.
 */
package com.galravan.android.subsystem.gift.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Gift;

public abstract class GiftSystem
implements
Subsystem,
Selectable<Gift> {

  public static GiftSystem getInstance() {
    return new GiftGenericSystem();
  }

  @Override
  public void execute(Command command, ActivityContext context) {
    context.startActivity(command.getIntent());
  }

}
