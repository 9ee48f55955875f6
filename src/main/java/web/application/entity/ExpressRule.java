/*
 * Persistent express delivery rule, with all of its state inherited from the concrete rule type.
 */
package web.application.entity;

import javax.persistence.Entity;

/**
 * 配送（快递）规则
 */
@Entity
public class ExpressRule extends ConcreteRule {

	private static final long serialVersionUID = 1L;
}
