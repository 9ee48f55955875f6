/*
 * Ad content list variant of What that adds no members.
 */
package com.galravan.android.subsystem.adcontent.set;

import com.galravan.common.shared.command.What;

public interface AdContentSetWhat extends What {

}
