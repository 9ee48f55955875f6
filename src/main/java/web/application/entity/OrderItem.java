/*
 * Persists an order line that extends BasicOrderItem, with its own generated id and a many-to-one
 * link back to its Order.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 订单明细
 */
@Entity
public class OrderItem extends BasicOrderItem {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * This field owns the link, because Order.items is mapped by "order". Order.detachItems sets
	 * it to null and attachItems sets it back.
	 */
	@ManyToOne
	private Order order;

	@Override
	public Long getId() {
		return id;
	}

	public Order getOrder() {
		return order;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setOrder(final Order order) {
		this.order = order;
	}
}
