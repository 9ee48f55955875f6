/*
 * Models a tree node whose parent must be of the same concrete type, and which reports whether it
 * is a leaf.
 */
package web.core.entity;

import java.io.Serializable;

public interface IsTree<T extends IsTree<T>> extends Serializable {
    void setParent(T parent);

    T getParent();

    boolean isLeaf();
}
