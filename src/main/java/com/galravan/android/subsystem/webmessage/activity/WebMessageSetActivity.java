/*
 * Concrete web-message list activity; all behaviour comes from AbstractWebMessageSetActivity.
 */
package com.galravan.android.subsystem.webmessage.activity;

public class WebMessageSetActivity extends AbstractWebMessageSetActivity {

}
