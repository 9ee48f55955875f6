/*
 * Concrete, package-private adapter; AttachmentServiceUtil is where the shown code creates it.
 */
package com.galravan.android.subsystem.attachment.model;

class AttachmentClientAdapter extends AbstractAttachmentClientAdapter {

}
