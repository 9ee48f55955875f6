/*
 * Marker type that meets the Conditions interface for contacts and adds no members of its own.
 */
package com.galravan.android.subsystem.contact.set;

import com.galravan.common.client.core.Conditions;

public class ContactConditions implements Conditions {

}
