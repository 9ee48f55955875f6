/*
 * Gives implementing types a readable and writable icon string that is serialized with them.
 */
package web.core.entity;

import java.io.Serializable;

public interface HasIcon extends Serializable {
    String getIcon();

    void setIcon(String icon);
}
