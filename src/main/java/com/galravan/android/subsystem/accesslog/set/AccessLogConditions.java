package com.galravan.android.subsystem.accesslog.set;

import com.galravan.common.client.core.Conditions;

/**
 * @deprecated
 */
@Deprecated
public class AccessLogConditions implements Conditions {

	

}
