/*
 * Client-side base for the remote account service. It turns JSON replies into one Account or a
 * list of them, and names AccountService as the service type. Its four find and findCount
 * overloads forward their arguments, callback included, to the inherited helpers by conditions or
 * by filter, without changing them.
 */
package com.galravan.android.subsystem.account.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.account.filter.AccountConditions;
import com.galravan.common.client.subsystem.account.filter.AccountFilter;
import com.galravan.common.client.subsystem.account.model.AccountService;
import com.galravan.common.client.subsystem.account.model.AccountServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Account;

/** 
 * The abstract account client adapter class.
 */
abstract class AbstractAccountClientAdapter extends
        AbstractClientAdapter<Account> implements AccountServiceAsync {

    @Override
    protected Account parseEntity(String s) {
        // Each parse builds a new Json instance, so parsers share no state.
        return Json.newInstance().fromJson(s, Account.class);
    }

    @Override
    protected List<Account> parseEntities(String s) {
		// The empty anonymous TargetType subclass keeps the generic List<Account> type at runtime,
		// which a plain List.class could not express.
		return Json.newInstance().fromJson(s,
                new TargetType<List<Account>>() {
                }.getType());
    }

    @Override
    protected Class<?> getServiceType() {
        // The subclass passes this to every Parameter as the target of its calls.
        return AccountService.class;
    }

    @Override
    public void find(AccountConditions conditions, int start, int limit, int who,
            AsyncCallback<List<Account>> callback) {
    	findByConditions(conditions, start, limit, who, callback);
    }
 
    @Override
    public void find(AccountFilter filter, int start, int limit, int who,
            AsyncCallback<List<Account>> callback) {
    	findByFilter(filter, start, limit, who, callback);
    }
    
    @Override
    public void findCount(AccountConditions conditions, int who,
            AsyncCallback<Integer> callback) {
    	findCountByConditions(conditions, who, callback);
    }
    
    @Override
    public void findCount(AccountFilter filter, int who,
            AsyncCallback<Integer> callback) {
    	findCountByFilter(filter, who, callback);
    }
    
}
