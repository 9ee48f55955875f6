/*
 * Empty Conditions marker for sites; it adds nothing to the interface.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.common.client.core.Conditions;

public class SiteConditions implements Conditions {
}
