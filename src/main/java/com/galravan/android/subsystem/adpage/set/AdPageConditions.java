/*
 * Deprecated conditions type for ad pages, with no members of its own.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class AdPageConditions implements Conditions {

}
