package com.galravan.android.subsystem.account.set;

import com.galravan.common.client.core.Conditions;

/** 
 * Conditions used as a parameter of account service call.
 */
public class AccountConditions implements Conditions {

    /**
     * Carries no fields, so every instance holds the same empty state.
     */
    public AccountConditions() {
    }

}
