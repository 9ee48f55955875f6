/*
 * Empty serializable marker interface with no members.
 */
package com.galravan.common.client.core;

import java.io.Serializable;

public interface Conditions extends Serializable {

}
