/*
 * Empty Conditions type, used as an argument type for InfoFavorite find and count.
 */
package com.galravan.common.client.subsystem.infofavorite.filter;

import com.galravan.common.client.core.Conditions;

public class InfoFavoriteConditions implements Conditions {

}
