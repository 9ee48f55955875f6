/*
 * Empty Conditions type with no members, marked deprecated.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class AttachmentConditions implements Conditions {

}
