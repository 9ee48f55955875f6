/*
 * Adapts the generic client adapter to the credit async service interface. The four find and
 * findCount overloads forward to the base class's condition-based or filter-based helpers. The
 * parse hooks turn response JSON into one Credit or a list of them.
 */
package com.galravan.android.subsystem.credit.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.credit.filter.CreditConditions;
import com.galravan.common.client.subsystem.credit.filter.CreditFilter;
import com.galravan.common.client.subsystem.credit.model.CreditService;
import com.galravan.common.client.subsystem.credit.model.CreditServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Credit;

abstract class AbstractCreditClientAdapter extends AbstractClientAdapter<Credit> implements CreditServiceAsync {
    
    /**
     * The overload is picked by static argument type: a CreditConditions argument selects this
     * method, a CreditFilter the next one.
     */
    @Override
    public void find(CreditConditions conditions, int offset, int limit, int who, AsyncCallback<List<Credit>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(CreditFilter filter, int offset, int limit, int who, AsyncCallback<List<Credit>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(CreditConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }
    
    @Override
    public void findCount(CreditFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }
    
    @Override
    protected java.lang.Class<?> getServiceType() {
        return CreditService.class;
    }
    
    @Override
    protected List<Credit> parseEntities(String json) {
        // The anonymous TargetType subclass captures the full generic type List<Credit>, which a
        // class literal cannot express; the cast is unchecked.
        return (List<Credit>) Json.newInstance().fromJson(json, new TargetType<List<Credit>>(){}.getType());
    }
    
    @Override
    protected Credit parseEntity(String json) {
        return Json.newInstance().fromJson(json, Credit.class);
    }

}
