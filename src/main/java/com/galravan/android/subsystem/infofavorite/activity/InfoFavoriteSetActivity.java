/*
 * Concrete list activity whose whole behavior is the inherited one-time embed on start.
 */
package com.galravan.android.subsystem.infofavorite.activity;

public class InfoFavoriteSetActivity extends AbstractInfoFavoriteSetActivity {

}
