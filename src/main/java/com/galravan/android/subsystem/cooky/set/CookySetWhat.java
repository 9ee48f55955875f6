/*
 * Empty extension of What that declares no members of its own.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.common.shared.command.What;

public interface CookySetWhat extends What {

}
