/*
 * Empty, deprecated implementation of Conditions that adds no members.
 */
package com.galravan.android.subsystem.notice.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class NoticeConditions implements Conditions {

}
