/*
 * Concrete single-credit activity; all behaviour comes from AbstractCreditActivity.
 */
package com.galravan.android.subsystem.credit.activity;

public class CreditActivity extends AbstractCreditActivity {
    
}
