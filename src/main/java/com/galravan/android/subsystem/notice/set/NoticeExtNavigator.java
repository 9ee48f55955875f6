/*
 * Inherits all notice navigation behavior from NoticeGenericNavigator unchanged.
 */
package com.galravan.android.subsystem.notice.set;

class NoticeExtNavigator extends NoticeGenericNavigator {

}
