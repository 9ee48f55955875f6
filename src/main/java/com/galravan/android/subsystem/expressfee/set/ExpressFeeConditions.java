package com.galravan.android.subsystem.expressfee.set;

import com.galravan.common.client.core.Conditions;

/**
 * @deprecated
 */
@Deprecated
public class ExpressFeeConditions
		implements Conditions {
}
