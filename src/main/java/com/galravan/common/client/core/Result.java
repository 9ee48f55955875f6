/*
 * Serializable return value paired with a map of named extra values.
 */
package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Result<R> implements Serializable{
	private static final long serialVersionUID = 1L;

	R value;

	Map<String, Serializable> extras;

	public Map<String, Serializable> getExtras() {
		// The map is created on first read, so getExtras never returns null.
		if(extras == null){
			extras = new HashMap<>();
		}
		return extras;
	}

	public R getValue() {
		return value;
	}

	public void setExtras(Map<String, Serializable>extras) {
		this.extras = extras;
	}

	public void setValue(R value) {
		this.value = value;
	}

}
