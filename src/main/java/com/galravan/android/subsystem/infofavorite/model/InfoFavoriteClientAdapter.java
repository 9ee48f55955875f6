/*
 * Concrete InfoFavorite client adapter that adds nothing to its abstract parent.
 */
package com.galravan.android.subsystem.infofavorite.model;

class InfoFavoriteClientAdapter extends AbstractInfoFavoriteClientAdapter {

}
