package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.common.client.core.Conditions;

/**
 * Implements Conditions with no fields, so it carries no criteria.
 */
public class CompanyFavoriteConditions
		implements Conditions
{
    
    
}
