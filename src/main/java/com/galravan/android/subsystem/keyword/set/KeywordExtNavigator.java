/*
 * Keyword navigator variant that adds nothing to the generic one.
 */
package com.galravan.android.subsystem.keyword.set;

class KeywordExtNavigator extends KeywordGenericNavigator {

}
