/*
 * Empty marker extending What for the group list.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.common.shared.command.What;

public interface GroupSetWhat extends What {

}
