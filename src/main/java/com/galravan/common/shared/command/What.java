/*
 * Empty extension of WhatBase; every action code here is inherited.
 */
package com.galravan.common.shared.command;

public interface What extends WhatBase {
	
}
