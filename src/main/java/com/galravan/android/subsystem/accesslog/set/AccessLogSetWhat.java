/*
 * An extension of What for access log set actions that declares nothing new.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.common.shared.command.What;

public interface AccessLogSetWhat extends What {

}
