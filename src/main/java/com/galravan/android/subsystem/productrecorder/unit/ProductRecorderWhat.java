/*
 * Marker for ProductRecorder commands. It adds nothing to What.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import com.galravan.common.shared.command.What;

public interface ProductRecorderWhat extends What {

}
