/*
 * Declares paging over entities: moving between pages, reading the current page's entities or
 * items, page and item counts, and a stale-total flag that refresh and setCurrentPage react to in
 * the abstract implementation.
 */
package com.galravan.common.client.core;

import java.util.List;

//导航器，可以利用它导航到指定页，可以获取指定页的实体内容。
public interface Navigator<E> {

    <N extends Navigator<E>> N cast();

    void first();

    int getCurrentPage();

    List<E> getEntities();
    List<Item<E>> getItems();

    int getPageTotal();

    int getPerPageCount();

    int getTotal();

    boolean isEnd();

    boolean isUpdated();

    void last();

    void next();

    void previous();

    void refresh();

    void setCurrentPage(int p);

    void setEntities(List<E> entities);

    void setListener(NavigatorListener<E> navigatorListener);

    void setPerPageCount(int count);

    void setUpdated(boolean updated);
}
