/*
 * Product action names, each a String constant whose value matches its own name.
 */
package com.galravan.android.subsystem.product.action;

public interface ProductAction {
    String SHOW_PICANDTEXT = "SHOW_PICANDTEXT";
}
