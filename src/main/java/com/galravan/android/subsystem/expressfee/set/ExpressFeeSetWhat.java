/*
 * Extends What with no members of its own.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.common.shared.command.What;

public interface ExpressFeeSetWhat extends What {

}
