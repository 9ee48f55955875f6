/*
 * JPA entity subtype of Fee that adds no fields or behaviour.
 */
package web.application.entity;

import javax.persistence.Entity;

@Entity
public class Commission extends Fee {
	private static final long serialVersionUID = 1L;
}
