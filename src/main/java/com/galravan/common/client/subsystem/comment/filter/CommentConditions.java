/*
 * Empty Conditions implementation for comments; it adds no fields or methods.
 */
package com.galravan.common.client.subsystem.comment.filter;

import com.galravan.common.client.core.Conditions;

public class CommentConditions implements Conditions {

}
