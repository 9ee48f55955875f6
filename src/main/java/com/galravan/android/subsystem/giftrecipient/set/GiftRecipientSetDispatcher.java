/*
 * Picks the controller for a gift recipient list command by its what code: 10001 gets the
 * order-selection controller, 20001 to 20004 get the single-status list, and any other code gets
 * the common index controller. Neither select-one nor select-many controllers are provided, since
 * both factories return null.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftRecipient;

public class GiftRecipientSetDispatcher extends AbstractEntitySetSystem<GiftRecipient> {

  @Override
  protected Controller newController(Command command) {
    if(command.getWhat() == 10001 ){
      return new GiftRecipientControllerForOrder();
    }else if(command.getWhat() == 20001 || command.getWhat() == 20004
        || command.getWhat() == 20003 || command.getWhat() == 20002){
      // 可使用、已废弃、已过期、已使用的单状态列表
      return new GiftRecipientSetExtControllerForSingle();
    } else {
      // An unknown what code lands here instead of failing.
      return new GiftRecipientSetExtControllerForCommon();
    }
    
  }
  
  
  @Override
  protected SelectOneController<GiftRecipient> newSelectOneController(Command command) {
    return null;
  }

  @Override
  protected SelectManyController<GiftRecipient> newSelectManyController(Command command) {
    return null;
  }

}
