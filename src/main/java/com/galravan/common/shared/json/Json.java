/*
 * Wraps one Gson instance per object for reading and writing JSON, and callers obtain it through
 * newInstance because the constructor is protected. Both fromJson overloads rethrow
 * JsonSyntaxException inside an unchecked RuntimeException, keeping the original exception as its
 * cause.
 */
package com.galravan.common.shared.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class Json {
	
	Gson gson = new Gson();
	protected Json() {
		super();
	}
	
	public static Json newInstance(){
		return new Json();
	}
	
	public <T> T fromJson(String json, Class<T> targetType){
		try {
			return gson.fromJson(json, targetType);
		} catch (JsonSyntaxException e) {
			throw new RuntimeException(e);
		}
	}
	
	public <T> T fromJson(String json, Type targetType){
		try {
			return gson.fromJson(json, targetType);
		} catch (JsonSyntaxException e) {
			throw new RuntimeException(e);
		}
	}
	
	public String toJson(Object src){
		return gson.toJson(src);
	}
	
	@Override
	public String toString(){
		return gson.toString();
	}
	
	
}
