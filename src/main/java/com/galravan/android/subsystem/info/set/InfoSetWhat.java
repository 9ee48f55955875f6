/*
 * Empty extension of What for the Info list subsystem.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.common.shared.command.What;

public interface InfoSetWhat extends What {

}
