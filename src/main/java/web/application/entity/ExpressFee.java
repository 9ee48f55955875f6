/*
 * Persistent express delivery fee, adding no fields to the inherited fee state.
 */
package web.application.entity;

import javax.persistence.Entity;

/**
 * 快递费用
 */
@Entity
public class ExpressFee extends Fee {

	private static final long serialVersionUID = 1L;
}
