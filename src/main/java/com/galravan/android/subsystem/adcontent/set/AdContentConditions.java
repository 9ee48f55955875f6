package com.galravan.android.subsystem.adcontent.set;

import com.galravan.common.client.core.Conditions;

/**
 * Declares no members of its own.
 */
@Deprecated
public class AdContentConditions implements Conditions {

}
