/*
 * Concrete single web-message activity; all behaviour comes from AbstractWebMessageActivity.
 */
package com.galravan.android.subsystem.webmessage.activity;

public class WebMessageActivity extends AbstractWebMessageActivity {

}
