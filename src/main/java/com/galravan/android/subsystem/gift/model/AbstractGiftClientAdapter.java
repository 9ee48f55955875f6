/*
 * Implements the asynchronous gift service on top of a shared client adapter. Each find and count
 * overload forwards to the base method for conditions or for a filter. Replies are turned into
 * Gift objects with the shared Json parser, and getServiceType tells the base class which service
 * interface it stands for.
 */
package com.galravan.android.subsystem.gift.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.gift.filter.GiftConditions;
import com.galravan.common.client.subsystem.gift.filter.GiftFilter;
import com.galravan.common.client.subsystem.gift.model.GiftService;
import com.galravan.common.client.subsystem.gift.model.GiftServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Gift;

abstract class AbstractGiftClientAdapter extends
AbstractClientAdapter<Gift>
implements
GiftServiceAsync {

  @Override
  public void find(GiftConditions conditions, int first, int pageSize, int who, AsyncCallback<List<Gift>> callback) {
    // first, pageSize and who pass unchanged to the base method.
    findByConditions(conditions, first, pageSize, who, callback);
  }

  @Override
  public void find(GiftFilter filter, int first, int pageSize, int who, AsyncCallback<List<Gift>> callback) {
    findByFilter(filter, first, pageSize, who, callback);
  }

  @Override
  public void findCount(GiftConditions conditions, int who, AsyncCallback<Integer> callback) {
    findCountByConditions(conditions, who, callback);
  }

  @Override
  public void findCount(GiftFilter filter, int who, AsyncCallback<Integer> callback) {
    findCountByFilter(filter, who, callback);
  }

  @Override
  protected Class<?> getServiceType() {
    return GiftService.class;
  }

  @Override
  protected List<Gift> parseEntities(String response) {
    // The anonymous TargetType subclass captures the generic List<Gift> type, which a plain class
    // literal cannot express, so the parser can build a list of gifts.
    return Json.newInstance().fromJson(response, new TargetType<List<Gift>>() {

    }.getType());
  }

  @Override
  protected Gift parseEntity(String response) {
    return Json.newInstance().fromJson(response, Gift.class);
  }

}
