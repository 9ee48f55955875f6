/*
 * Concrete activity for a Site list; its empty body runs the inherited start logic.
 */
package com.galravan.android.subsystem.site.activity;

public class SiteSetActivity extends AbstractSiteSetActivity {
}
