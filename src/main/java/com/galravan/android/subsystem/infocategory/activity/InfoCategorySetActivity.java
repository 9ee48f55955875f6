/*
 * Concrete activity for an InfoCategory set; all its behavior comes from the abstract base.
 */
package com.galravan.android.subsystem.infocategory.activity;

public class InfoCategorySetActivity extends AbstractInfoCategorySetActivity {
}
