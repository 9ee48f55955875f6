/*
 * Supplies the parts of request URLs: the base from the server.url system property, with a fixed
 * default, and the .rmi suffix.
 */
package com.galravan.android.core.model.remote;

public class Servers {

	final static protected String SUFFIX = ".rmi";

	static public String getBaseURL(){
		return System.getProperty("server.url", "http://www.server.example");
	}

	static public String getSuffix(){
		return SUFFIX;
	}

}
