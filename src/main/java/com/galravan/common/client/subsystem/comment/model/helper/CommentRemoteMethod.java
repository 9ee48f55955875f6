/*
 * Subtype of RemoteMethod for the comment subsystem that declares nothing of its own.
 */
package com.galravan.common.client.subsystem.comment.model.helper;

public interface CommentRemoteMethod extends com.galravan.common.client.shared.remote.RemoteMethod {
}
