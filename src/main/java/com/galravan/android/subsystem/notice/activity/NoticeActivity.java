/*
 * Concrete notice activity; all of its behavior comes from AbstractNoticeActivity.
 */
package com.galravan.android.subsystem.notice.activity;

public class NoticeActivity extends AbstractNoticeActivity {

}
