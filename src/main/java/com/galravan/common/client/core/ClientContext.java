/*
 * Holds per-client state: the session, shared global data and a map of named attributes of any
 * type.
 */
package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ClientContext implements Serializable{

	ClientSession clientSession;

	Global global;

	Map<String, Object>attributes = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getAttribute(String key){
		return (T) attributes.get(key);
	}

	public ClientSession getClientSession() {
		return clientSession;
	}

	public Global getGlobal() {
		return global;
	}

	/**
	 * The client is online only when a session exists and carries a user.
	 */
	public boolean isOnline(){
		return clientSession != null && clientSession.getUser() != null;
	}

	@SuppressWarnings("unchecked")
	public <T> T removeAttribute(String key){
		return (T) attributes.remove(key);
	}

	public void setAttribute(String key, Object value){
		attributes.put(key, value);
	}

	public void setClientSession(ClientSession clientSession){
		this.clientSession = clientSession;
	}

	public void setGlobal(Global global) {
		this.global = global;
	}
}
