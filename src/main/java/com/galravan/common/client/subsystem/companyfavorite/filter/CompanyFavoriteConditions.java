/*
 * Empty Conditions implementation with no fields or methods of its own.
 */
package com.galravan.common.client.subsystem.companyfavorite.filter;

import com.galravan.common.client.core.Conditions;

@SuppressWarnings("serial")
public class CompanyFavoriteConditions implements Conditions {

}
