/*
 * Concrete keyword client adapter; all behavior is inherited.
 */
package com.galravan.android.subsystem.keyword.model;

class KeywordClientAdapter extends AbstractKeywordClientAdapter {

}
