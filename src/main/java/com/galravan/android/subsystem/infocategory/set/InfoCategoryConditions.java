/*
 * Deprecated Conditions implementation with no members or behaviour of its own.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class InfoCategoryConditions implements Conditions {}
