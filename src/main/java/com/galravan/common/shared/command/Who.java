/*
 * Empty extension of WhoBase; every role code here is inherited.
 */
package com.galravan.common.shared.command;

public interface Who extends WhoBase {
	
	
	
}
