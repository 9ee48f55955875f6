/*
 * Persistent rule for gifts given with an order, with all of its state inherited from the concrete
 * rule type.
 */
package web.application.entity;

import javax.persistence.Entity;

/**
 * 随单赠送规则
 */
@Entity
public class GiftRule extends ConcreteRule {

	private static final long serialVersionUID = 1L;
}
