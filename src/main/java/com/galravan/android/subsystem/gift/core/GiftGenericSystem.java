/*
 * Routes gift commands by their target place string to the matching dispatcher: "GiftSetPlace"
 * goes to the set dispatcher and "GiftPlace" to the single-gift dispatcher. Each call creates a
 * new dispatcher, so nothing is shared between calls. Only the set place supports selecting one or
 * many gifts. Any other place, including null, raises a RuntimeException that names the
 * unsupported place.
 */
package com.galravan.android.subsystem.gift.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.gift.set.GiftSetDispatcher;
import com.galravan.android.subsystem.gift.unit.GiftDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Gift;

class GiftGenericSystem extends
GiftSystem {

  @Override
  public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
    // Calling equals on the literal means a null place falls through to the exception instead of
    // failing on the comparison.
    if ("GiftSetPlace".equals(command.getWhere())) {
      new GiftSetDispatcher().embed(command, context, container, callback);
    } else if ("GiftPlace".equals(command.getWhere())) {
      new GiftDispatcher().embed(command, context, container, callback);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

  @Override
  public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Gift> listener) {
    // Selection is offered only from the set place, so a "GiftPlace" command is rejected here.
    if ("GiftSetPlace".equals(command.getWhere())) {
      new GiftSetDispatcher().selectMany(command, context, container, listener);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

  @Override
  public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Gift> listener) {
    if ("GiftSetPlace".equals(command.getWhere())) {
      new GiftSetDispatcher().selectOne(command, context, container, listener);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

}
