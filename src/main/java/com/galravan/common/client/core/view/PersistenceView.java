/*
 * Extends IsView over entity type E, adding only the default type code 0.
 */
package com.galravan.common.client.core.view;

/**
 * 实体类的视图。
 * 
 * @param <E>
 * 
 */

public interface PersistenceView<E> extends IsView {

	int TYPE_DEFAULT = 0;

}
