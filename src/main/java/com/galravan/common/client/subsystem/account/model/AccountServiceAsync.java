/*
 * The GWT RPC counterpart of AccountService. Each of its six methods repeats the blocking
 * arguments and adds a callback. Double results arrive boxed as Double, and the String, TreeMap
 * and AccountData results keep their types.
 */
package com.galravan.common.client.subsystem.account.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.TreeMap;

import web.application.entity.Payment;
import web.application.entity.User;

public interface AccountServiceAsync extends AccountRemoteServiceAsync {

    public void savePersonalInfo(Payment ed, int programid,
            AsyncCallback<String> callback);

    public void createPacketByUser(int mode, User user,
            AsyncCallback<Double> callback);

    public void findBalanceByUser(int userId,
            AsyncCallback<Double> callback);

    public void updateExchangeCode(int programType, String type, User user,
            AsyncCallback<String> callback);

    /**
     * The callback is typed as TreeMap and not as Map, so the received result is still ordered by
     * key.
     */
    public void createVsinspay(int mode, String prgid, String uname,
            double money, String upip, AsyncCallback<TreeMap<String, String>> callback);

    public void isActivate(int prgid, AsyncCallback<AccountData> callback);
}
