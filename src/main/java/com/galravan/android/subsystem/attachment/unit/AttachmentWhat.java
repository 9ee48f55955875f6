/*
 * Attachment-specific marker extending What, declaring no members of its own.
 */
package com.galravan.android.subsystem.attachment.unit;

import com.galravan.common.shared.command.What;

public interface AttachmentWhat extends What {

}
