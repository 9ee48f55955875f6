/*
 * Subclass of the generic navigator that changes none of its behavior.
 */
package com.galravan.android.subsystem.infofavorite.set;

class InfoFavoriteExtNavigator extends InfoFavoriteGenericNavigator {

}
