/*
 * Conditions implementation for the classification subsystem with no state; its constructor does
 * no work.
 */
package com.galravan.common.client.subsystem.infoclassification.filter;

import com.galravan.common.client.core.Conditions;

public class InfoClassificationConditions implements Conditions {
    public InfoClassificationConditions() {
    }
}
