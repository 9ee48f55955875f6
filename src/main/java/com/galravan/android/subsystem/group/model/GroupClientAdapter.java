/*
 * Concrete adapter with no additions; GroupServiceUtil creates it.
 */
package com.galravan.android.subsystem.group.model;

class GroupClientAdapter extends AbstractGroupClientAdapter {
}
