/*
 * Ad page set extension of the shared What interface, adding no members.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.common.shared.command.What;

public interface AdPageSetWhat extends What {

}
