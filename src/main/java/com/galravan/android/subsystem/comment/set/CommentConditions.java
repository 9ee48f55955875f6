/*
 * Marker implementation of Conditions with no fields or behaviour of its own.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.client.core.Conditions;

public class CommentConditions implements Conditions {
}
