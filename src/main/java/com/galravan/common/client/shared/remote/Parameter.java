/*
 * Carries a remote call as a service name, an int method code and an optional string value, and is
 * Serializable. The Class-based constructors and setter store only the class's simple name, while
 * the String variants store the name as given.
 */
package com.galravan.common.client.shared.remote;

import java.io.Serializable;

/**
 * 远程请求参数。
 * 
 */
public class Parameter implements Serializable {

	int method;

	String service;

	String value;

	public Parameter() {
	}

	public Parameter(Class<?> c, int method) {
		setService(c);
		this.method = method;
	}

	public Parameter(Class<?> c, int method, String value) {
		setService(c);
		this.method = method;
		this.value = value;
	}

	public Parameter(String service, int method) {
		this.service = service;
		this.method = method;
	}

	public Parameter(String service, int method, String value) {
		this.service = service;
		this.method = method;
		this.value = value;
	}

	public int getMethod() {
		return method;
	}

	public String getService() {
		return service;
	}

	public String getValue() {
		return value;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	/**
	 * Keeps the text after the last dot, e.g. a.b.Foo becomes Foo; a name without a dot gives
	 * index -1 and is kept whole.
	 */
	public void setService(Class<?> c) {
		String className = c.getName();
		int index = className.lastIndexOf(".");
		if (index > 0)
			className = className.substring(index + 1);

		this.service = className;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
