/*
 * Concrete activity for one ad page; all behavior comes from the abstract base.
 */
package com.galravan.android.subsystem.adpage.activity;

public class AdPageActivity extends AbstractAdPageActivity {

}
