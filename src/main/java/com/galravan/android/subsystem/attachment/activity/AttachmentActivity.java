/*
 * Concrete form of the single-attachment activity; all behavior is inherited.
 */
package com.galravan.android.subsystem.attachment.activity;

public class AttachmentActivity extends AbstractAttachmentActivity {

}
