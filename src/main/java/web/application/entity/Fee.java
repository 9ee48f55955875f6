/*
 * Holds the columns shared by fee records as a JPA mapped superclass: each entity that extends it
 * stores these fields in its own table, and Fee has no table of its own. A fee carries amount,
 * quantity and revenue as doubles, a Company, start and end dates, an integer status, locked and
 * paid flags, a name and a remark. No method computes the amount from the quantity or checks that
 * start comes before end. Identity is the generated id declared here, and toString prefers the
 * name.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * 费用（佣金、快递费、随单赠送费）的公共部分；费率取自 BasicRule
 */
@MappedSuperclass
public class Fee extends BasicRule implements IsEntity {

	private static final long serialVersionUID = 1L;

	protected double amount;

	@ManyToOne
	protected Company company;

	protected Date end;

	/**
	 * Declared here so subclasses inherit the mapped key; getId and setId override the inherited
	 * accessors to use this field.
	 */
	@Id
	@GeneratedValue
	protected Long id;

	/**
	 * locked and paid are plain flags; no setter here refuses a change while locked is true.
	 */
	protected boolean locked;

	protected String name;

	protected boolean paid;

	protected double quantity;

	protected String remark;

	protected double revenue;

	protected Date start;

	protected int status;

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
		// Compares exact runtime classes, so two different Fee subclasses with the same id are
		// never equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Fee other = (Fee) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public double getAmount() {
		return amount;
	}

	public Company getCompany() {
		return company;
	}

	public Date getEnd() {
		return end;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public double getRevenue() {
		return revenue;
	}

	public Date getStart() {
		return start;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: id 20 gives 31 + 20 = 51, the same for every subclass with that id.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isPaid() {
		return paid;
	}

	public void setAmount(final double amount) {
		this.amount = amount;
	}

	public void setCompany(final Company company) {
		this.company = company;
	}

	public void setEnd(final Date end) {
		this.end = end;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPaid(final boolean paid) {
		this.paid = paid;
	}

	public void setQuantity(final double quantity) {
		this.quantity = quantity;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setRevenue(final double revenue) {
		this.revenue = revenue;
	}

	public void setStart(final Date start) {
		this.start = start;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
