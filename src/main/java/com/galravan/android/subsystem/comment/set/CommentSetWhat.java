/*
 * Command what codes for comment lists; SELLERLIST, together with who 102, makes
 * CommentSetDispatcher choose the seller controller.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.shared.command.What;

public interface CommentSetWhat extends What {
	
	public static final int SELLERLIST = 10001;

}
