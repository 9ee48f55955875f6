/*
 * User-set subtype of What that declares nothing of its own.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.common.shared.command.What;

public interface UserSetWhat extends What {
}
