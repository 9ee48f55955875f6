/*
 * Adds nothing to Conditions; it is an empty user credit type.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.common.client.core.Conditions;

public class UserCreditConditions implements Conditions{
  
}
