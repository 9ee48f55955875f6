/*
 * Concrete activity for a DiningType set; all of its behaviour comes from its base class.
 */
package com.galravan.android.subsystem.diningtype.activity;

public class DiningTypeSetActivity extends AbstractDiningTypeSetActivity {

}
