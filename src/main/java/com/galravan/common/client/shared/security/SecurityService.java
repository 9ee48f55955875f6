/*
 * Declares the synchronous GWT RPC contract for session work: loading, creating or logging into a
 * ClientSession, logging out, and boolean string checks. Declared exceptions reach the client
 * through the async callback's onFailure.
 */
package com.galravan.common.client.shared.security;

import com.galravan.common.client.core.ClientSession;
import com.google.gwt.user.client.rpc.RemoteService;

@SuppressWarnings("javadoc")
public interface SecurityService extends RemoteService {

    ClientSession load();

    boolean check(String token);

    void logout();

    ClientSession createUser(String login, String password, String token) throws Exception;

    ClientSession login(String login, String password) throws Exception;
    
    void forgetPassword(String number) throws Exception;
    
    void updatePassword(String token, String number) throws Exception;

    boolean checkEmail(String token);

}
