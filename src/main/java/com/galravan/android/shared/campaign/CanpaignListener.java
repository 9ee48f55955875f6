/*
 * Callback run by the campaign screen after an exchange code is redeemed successfully.
 */
package com.galravan.android.shared.campaign;

public interface CanpaignListener {
    public void setResult();
}
