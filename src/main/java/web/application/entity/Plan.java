/*
 * Persists a supply plan for a Product on a given day and DiningType. It holds discount price,
 * limit, stock and supply quantities, a period and an int supply type. Inheritance is table per
 * class, so each concrete subclass gets its own table that also holds these columns. The fields
 * are protected so subclasses can use them directly. The quantities are doubles set independently,
 * and nothing here keeps stock within supply or limit. Equality and hashing rest on the generated
 * id, and toString on the name.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 供应计划
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public class Plan implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped
	 * when stored.
	 */
	@Temporal(TemporalType.DATE)
	protected Date day;

	protected String description;

	@ManyToOne
	protected DiningType diningType;

	protected double discountPrice;

	protected Date effective;

	@Id
	@GeneratedValue
	protected Long id;

	/**
	 * Stored in a column named "_limit" instead of the default name taken from the field.
	 */
	@Column(name = "_limit")
	protected double limit;

	protected String name;

	protected int period;

	@ManyToOne
	protected Product product;

	protected double stock;

	protected double supply;

	protected int supplyType;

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
		// The runtime class must match, so a Plan and a subclass instance with the same id are
		// unequal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Plan other = (Plan) obj;
		// Two plans for the same product and day stay distinct unless their ids match.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Date getDay() {
		return day;
	}

	public String getDescription() {
		return description;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	public double getDiscountPrice() {
		return discountPrice;
	}

	public Date getEffective() {
		return effective;
	}

	public Long getId() {
		return id;
	}

	public double getLimit() {
		return limit;
	}

	public String getName() {
		return name;
	}

	public int getPeriod() {
		return period;
	}

	public Product getProduct() {
		return product;
	}

	public double getStock() {
		return stock;
	}

	public double getSupply() {
		return supply;
	}

	public int getSupplyType() {
		return supplyType;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Id 10 hashes to 31 + 10 = 41.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setDay(final Date day) {
		this.day = day;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDiningType(final DiningType diningType) {
		this.diningType = diningType;
	}

	public void setDiscountPrice(final double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setEffective(final Date effective) {
		this.effective = effective;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setLimit(final double limit) {
		this.limit = limit;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPeriod(final int period) {
		this.period = period;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public void setStock(final double stock) {
		this.stock = stock;
	}

	public void setSupply(final double supply) {
		this.supply = supply;
	}

	public void setSupplyType(final int supplyType) {
		this.supplyType = supplyType;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A blank name shows the id instead, for example "10".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
