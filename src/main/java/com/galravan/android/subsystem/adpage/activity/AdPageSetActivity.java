/*
 * Concrete activity for a list of ad pages; all behavior comes from the abstract base.
 */
package com.galravan.android.subsystem.adpage.activity;

public class AdPageSetActivity extends AbstractAdPageSetActivity {

}
