/*
 * Persists one line of an ActivityOrder, adding to BasicOrderItem its own generated id and a
 * many-to-one link to its order; ActivityOrder.detachItems and attachItems clear and restore that
 * link.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 活动订单明细
 */
@Entity
public class ActivityOrderItem extends BasicOrderItem {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne
	private ActivityOrder order;

	@Override
	public Long getId() {
		return id;
	}

	public ActivityOrder getOrder() {
		return order;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setOrder(final ActivityOrder order) {
		this.order = order;
	}
}
