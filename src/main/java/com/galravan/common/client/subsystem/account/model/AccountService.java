/*
 * Extends the remote account contract with six further operations that take payments, users,
 * program ids and amounts. One of them returns a TreeMap of strings, so its entries come back
 * sorted by key.
 */
package com.galravan.common.client.subsystem.account.model;

import java.util.TreeMap;

import web.application.entity.Payment;
import web.application.entity.User;

public interface AccountService extends AccountRemoteService {

    public String savePersonalInfo(Payment ed, int programid);

    public double createPacketByUser(int mode, User user);

    public double findBalanceByUser(int userId);

    public String updateExchangeCode(int programType, String type, User user);

    public AccountData isActivate(int prgid);

    public TreeMap<String, String> createVsinspay(int mode, String prgid,
            String uname, double money, String upip);
}
