/*
 * Persistent fee for gifts given with an order, with all of its state inherited from the fee type.
 */
package web.application.entity;

import javax.persistence.Entity;

/**
 * 随单赠送费用
 */
@Entity
public class GiftFee extends Fee {

	private static final long serialVersionUID = 1L;
}
