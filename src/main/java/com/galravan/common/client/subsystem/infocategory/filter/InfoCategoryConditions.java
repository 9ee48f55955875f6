/*
 * Conditions implementation for InfoCategory with no state; its constructor does no work.
 */
package com.galravan.common.client.subsystem.infocategory.filter;

import com.galravan.common.client.core.Conditions;

public class InfoCategoryConditions implements Conditions {
    public InfoCategoryConditions() {
    }
}
