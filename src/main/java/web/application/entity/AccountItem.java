/*
 * Persists one entry against an Account as a JPA entity: a double amount, integer type and status
 * codes, name, description, remark, a free-text log, creation and update times, and two plain
 * strings, targetId and targetType. No method derives anything from these values, and adding an
 * entry does not touch the Account totals, which callers must update themselves. equals and
 * hashCode key on the generated id, and toString prefers the name.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 账户明细
 */
@Entity
public class AccountItem implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Many entries share one account through a foreign key; Account holds no list of its entries,
	 * so the link exists only on this side.
	 */
	@ManyToOne
	private Account account;

	private double amount;

	private Date creationTime;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private String log;

	private String name;

	private String remark;

	private int status;

	/**
	 * A String rather than a number; nothing here checks it against targetType or any other table.
	 */
	private String targetId;

	private String targetType;

	private int type;

	private Date updateTime;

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
		final AccountItem other = (AccountItem) obj;
		// An unsaved entry (id null) is never equal to another instance, even one with identical
		// field values.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Account getAccount() {
		return account;
	}

	public double getAmount() {
		return amount;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getLog() {
		return log;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public int getStatus() {
		return status;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getTargetType() {
		return targetType;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: id 12 gives 31 + 12 = 43; with a null id the result follows the identity hash
		// and changes once an id is assigned.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAccount(final Account account) {
		this.account = account;
	}

	public void setAmount(final double amount) {
		this.amount = amount;
	}

	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setLog(final String log) {
		this.log = log;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setTargetId(final String targetId) {
		this.targetId = targetId;
	}

	public void setTargetType(final String targetType) {
		this.targetType = targetType;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A whitespace-only name such as " " falls through, giving the id, e.g. "4" for id 4.
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
