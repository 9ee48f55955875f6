/*
 * Concrete activity for one InfoCategory; all its behavior comes from the abstract base.
 */
package com.galravan.android.subsystem.infocategory.activity;

public class InfoCategoryActivity extends AbstractInfoCategoryActivity {
}
