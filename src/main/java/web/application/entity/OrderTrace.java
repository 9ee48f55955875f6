/*
 * Persists a trace entry that records an order's progress at a point in time. It holds status and
 * intent codes, the worker, name, contact, address, description and remark. The order is held as a
 * bare Long id rather than an entity link, so no join is mapped and nothing here checks that the
 * order exists. Equality and hashing use the generated id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 订单跟踪
 */
@Entity
public class OrderTrace implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String address;

	private String contact;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private int intent;

	private String name;

	/**
	 * A plain numeric column, so loading the Order itself needs a separate lookup by this value.
	 */
	private Long order;

	private String remark;

	private int status;

	/**
	 * Set only by the caller. No default time is filled in here.
	 */
	private Date time;

	private String worker;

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
		final OrderTrace other = (OrderTrace) obj;
		// Two traces for the same order and status are still unequal unless their ids match.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAddress() {
		return address;
	}

	public String getContact() {
		return contact;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public int getIntent() {
		return intent;
	}

	public String getName() {
		return name;
	}

	public Long getOrder() {
		return order;
	}

	public String getRemark() {
		return remark;
	}

	public int getStatus() {
		return status;
	}

	public Date getTime() {
		return time;
	}

	public String getWorker() {
		return worker;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Id 1 hashes to 31 + 1 = 32.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setContact(final String contact) {
		this.contact = contact;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setIntent(final int intent) {
		this.intent = intent;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setOrder(final Long order) {
		this.order = order;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setTime(final Date time) {
		this.time = time;
	}

	public void setWorker(final String worker) {
		this.worker = worker;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A blank name falls back to the id, so no name with id 20 returns "20".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
