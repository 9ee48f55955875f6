/*
 * Concrete keyword activity; all behavior comes from its abstract base.
 */
package com.galravan.android.subsystem.keyword.activity;

public class KeywordActivity extends AbstractKeywordActivity {

}
