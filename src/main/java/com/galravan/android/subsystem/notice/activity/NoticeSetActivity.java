/*
 * Concrete notice set activity; all of its behavior comes from AbstractNoticeSetActivity.
 */
package com.galravan.android.subsystem.notice.activity;

public class NoticeSetActivity extends AbstractNoticeSetActivity {

}
