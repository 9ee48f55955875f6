/*
 * Supplies AttachmentFilter instances, each a new AttachmentGenericFilter with fresh conditions.
 */
package com.galravan.common.client.subsystem.attachment.filter;

public class AttachmentFilterCreator {

    public static AttachmentFilter create() {

        return new AttachmentGenericFilter();
    }

}
