/*
 * Concrete keyword-list activity; all behavior comes from its abstract base.
 */
package com.galravan.android.subsystem.keyword.activity;

public class KeywordSetActivity extends AbstractKeywordSetActivity {

}
