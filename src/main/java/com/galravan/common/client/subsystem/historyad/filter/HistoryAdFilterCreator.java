/*
 * Factory handing out a new HistoryAdGenericFilter typed as HistoryAdFilter.
 */
package com.galravan.common.client.subsystem.historyad.filter;

public class HistoryAdFilterCreator {

    public static HistoryAdFilter create() {
        return new HistoryAdGenericFilter();
    }

}
