/*
 * Async GWT RPC mirror of SecurityService: each method takes the same arguments plus a trailing
 * AsyncCallback, which receives the result or any thrown failure. Boolean results arrive boxed.
 */
package com.galravan.common.client.shared.security;

import com.galravan.common.client.core.ClientSession;
import com.google.gwt.user.client.rpc.AsyncCallback;

@SuppressWarnings("javadoc")
public interface SecurityServiceAsync {

    void load(AsyncCallback<ClientSession> callback);

    void createUser(String login, String password, String token, AsyncCallback<ClientSession> callback);

    void login(String login, String password, AsyncCallback<ClientSession> callback);

    /**
     * Void callbacks signal only completion, so onSuccess receives null.
     */
    void logout(AsyncCallback<Void> callback);

    void check(String token, AsyncCallback<Boolean> callback);
    
    void forgetPassword(String number, AsyncCallback<Void> callback);
    
    void updatePassword(String token, String number, AsyncCallback<Void> callback);

    void checkEmail(String token, AsyncCallback<Boolean> callback);

}
