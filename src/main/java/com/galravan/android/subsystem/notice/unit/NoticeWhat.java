/*
 * Marker subtype of What for notices; it declares no members.
 */
package com.galravan.android.subsystem.notice.unit;

import com.galravan.common.shared.command.What;

public interface NoticeWhat extends What {
	
}
