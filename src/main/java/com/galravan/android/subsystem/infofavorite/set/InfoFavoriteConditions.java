/*
 * Empty Conditions implementation for InfoFavorite, marked deprecated, with no fields.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class InfoFavoriteConditions implements Conditions {

}
