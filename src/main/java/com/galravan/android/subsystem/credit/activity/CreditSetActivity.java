/*
 * Concrete credit-set activity; all behaviour comes from AbstractCreditSetActivity.
 */
package com.galravan.android.subsystem.credit.activity;

public class CreditSetActivity extends AbstractCreditSetActivity {
   
}
