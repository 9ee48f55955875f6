/*
 * The what codes that the dispatcher compares, when who is 102, to pick a controller.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.common.shared.command.What;

public interface ProductRecorderSetWhat extends What {
	public static final int COMMENT = 1002;
	public static final int FAVORITE = 1003;
}
