/*
 * Identifies roles by name and fixes three built-in role names as shared constants.
 */
package web.core.entity;

import java.io.Serializable;

public interface IsRole extends Serializable {
    static final String ADMIN = "Administrator";

    static final String SYSTEM = "System";

    static final String USER = "User";

    String getName();
}
