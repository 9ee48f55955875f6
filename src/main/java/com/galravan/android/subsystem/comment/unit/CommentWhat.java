/*
 * A marker subtype of What for comment commands that declares no members.
 */
package com.galravan.android.subsystem.comment.unit;

import com.galravan.common.shared.command.What;

public interface CommentWhat extends What {
}
