/*
 * Adds nothing to What for the notice set.
 */
package com.galravan.android.subsystem.notice.set;

import com.galravan.common.shared.command.What;

public interface NoticeSetWhat extends What {

}
