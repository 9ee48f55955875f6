/*
 * Concrete single-info screen; all of its behaviour comes from AbstractInfoActivity.
 */
package com.galravan.android.subsystem.info.activity;

public class InfoActivity extends AbstractInfoActivity {

}
