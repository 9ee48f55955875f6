/*
 * Empty extension of WhereBase; every place name here is inherited.
 */
package com.galravan.common.shared.command;

public interface Where extends WhereBase {

}
