/*
 * Factory for the attachment service; each newService call returns a new AttachmentClientAdapter
 * behind the async interface.
 */
package com.galravan.android.subsystem.attachment.model;

import com.galravan.common.client.subsystem.attachment.model.AttachmentServiceAsync;

public class AttachmentServiceUtil {

	public static AttachmentServiceAsync newService() {

		return new AttachmentClientAdapter();

	}

}
