/*
 * JPA entity subtype of ConcreteRule that adds no fields or behaviour.
 */
package web.application.entity;

import javax.persistence.Entity;

@Entity
public class CommissionRule extends ConcreteRule {
	private static final long serialVersionUID = 1L;
}
