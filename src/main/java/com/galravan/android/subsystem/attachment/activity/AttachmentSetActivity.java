/*
 * Concrete form of the attachment-set activity; all behavior is inherited.
 */
package com.galravan.android.subsystem.attachment.activity;

public class AttachmentSetActivity extends AbstractAttachmentSetActivity {

}
