package web.application.entity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 订单
 */
@Entity
@Table(name = "_order")
public class Order extends BasicOrder {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@OneToMany(mappedBy = "order")
	private List<OrderItem> items = new ArrayList<OrderItem>();

	/**
	 * Points every item back at this order again, e.g. after the order came back from the server.
	 */
	public void attachItems() {
		if (items != null) {
			for (OrderItem item : items) {
				item.setOrder(this);
			}
		}
	}

	/**
	 * Clears each item's link back to this order, so the order and its items serialize without a
	 * cycle. The items stay in the list; attachItems restores the links.
	 */
	public void detachItems() {
		if (items != null) {
			for (OrderItem item : items) {
				item.setOrder(null);
			}
		}
	}

	@Override
	public Long getId() {
		return id;
	}

	public List<OrderItem> getItems() {
		return items;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setItems(final List<OrderItem> items) {
		this.items = items;
	}
}
