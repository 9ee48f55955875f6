/*
 * Concrete single-favorite activity; the one-time embed on start comes from its parent class.
 */
package com.galravan.android.subsystem.companyfavorite.activity;

public class CompanyFavoriteActivity extends AbstractCompanyFavoriteActivity {
    
    
    
}
