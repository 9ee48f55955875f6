/*
 * Persists one component line of a bundled product as a JPA entity: owner is the bundle Product,
 * product the component, with a unit price, a double quantity, a subtotal, a remark and a disabled
 * flag. subtotal is stored, not derived, so it keeps whatever was last set even after price or
 * quantity change; price 2.5 and quantity 4 yield a subtotal of 10.0 only if the caller sets it.
 * equals and hashCode rest on the generated id, and toString is not overridden.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 套餐组合项
 */
@Entity
public class Combination implements IsEntity {

	private static final long serialVersionUID = 1L;

	private boolean disabled;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * owner and product are two many-to-one links to the same Product table, each in its own
	 * foreign key column.
	 */
	@ManyToOne
	private Product owner;

	private double price;

	@ManyToOne
	private Product product;

	private double quantity;

	private String remark;

	private double subtotal;

	/**
	 * Equal only when both ids are set and match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Combination other = (Combination) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Long getId() {
		return id;
	}

	public Product getOwner() {
		return owner;
	}

	public double getPrice() {
		return price;
	}

	public Product getProduct() {
		return product;
	}

	public double getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public double getSubtotal() {
		return subtotal;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOwner(final Product owner) {
		this.owner = owner;
	}

	public void setPrice(final double price) {
		this.price = price;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public void setQuantity(final double quantity) {
		this.quantity = quantity;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setSubtotal(final double subtotal) {
		this.subtotal = subtotal;
	}
}
