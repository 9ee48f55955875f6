/*
 * Navigator that adds nothing to AttachmentGenericNavigator; the shown controller creates the
 * generic one.
 */
package com.galravan.android.subsystem.attachment.set;

class AttachmentExtNavigator extends AttachmentGenericNavigator {

}
