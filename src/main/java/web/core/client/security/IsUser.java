package web.core.client.security;

import java.io.Serializable;

/**
 * Declares no methods, so implementing classes need only be serializable.
 */
public interface IsUser extends Serializable {
    // Mark-Interface for user-Classes
}
