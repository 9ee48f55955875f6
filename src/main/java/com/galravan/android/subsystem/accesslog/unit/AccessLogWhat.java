/*
 * Marker for access log command kinds, adding nothing to What.
 */
package com.galravan.android.subsystem.accesslog.unit;

import com.galravan.common.shared.command.What;

public interface AccessLogWhat extends What {

}
