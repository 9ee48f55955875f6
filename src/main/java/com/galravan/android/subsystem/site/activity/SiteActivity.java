/*
 * Concrete activity for one Site; all behaviour is inherited.
 */
package com.galravan.android.subsystem.site.activity;

public class SiteActivity extends AbstractSiteActivity {
}
