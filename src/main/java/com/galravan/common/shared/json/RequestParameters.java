/*
 * Holds five request values with getters, setters and no validation, so every field stays null
 * until it is set. The list setters store the list they are given rather than a copy, so later
 * changes to that list show through the getters.
 */
package com.galravan.common.shared.json;

import java.util.List;

public class RequestParameters {

	String instance;
	String method;
	List<String> paramTypes;
	List<String> paramValues;
	String type;

	public String getInstance() {
		return instance;
	}

	public String getMethod() {
		return method;
	}

	public List<String> getParamTypes() {
		return paramTypes;
	}

	public List<String> getParamValues() {
		return paramValues;
	}

	public String getType() {
		return type;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setParamTypes(List<String> paramTypes) {
		this.paramTypes = paramTypes;
	}

	public void setParamValues(List<String> paramValues) {
		this.paramValues = paramValues;
	}

	public void setType(String type) {
		this.type = type;
	}

}
