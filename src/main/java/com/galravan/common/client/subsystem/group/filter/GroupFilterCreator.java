/*
 * Factory handing out a new GroupGenericFilter typed as GroupFilter.
 */
package com.galravan.common.client.subsystem.group.filter;

public class GroupFilterCreator {

    public static GroupFilter create() {
        return new GroupGenericFilter();
    }

}
