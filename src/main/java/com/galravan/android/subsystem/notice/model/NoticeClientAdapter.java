/*
 * Makes the notice adapter concrete; the package-private constructor keeps creation inside this
 * package.
 */
package com.galravan.android.subsystem.notice.model;

class NoticeClientAdapter extends AbstractNoticeClientAdapter {

	NoticeClientAdapter() {
	}

}
