/*
 * Persists one money account as a JPA entity: a running balance, deposit, withdrawal, income and
 * expenditure totals as doubles, a name, an integer type code, creation and update times, and the
 * owning User. Every value is only stored and read through accessors, so nothing here keeps the
 * balance in step with the totals; whoever changes one must also change the others. Identity rests
 * on the generated id, which equals and hashCode both read, while toString prefers the name.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 资金账户
 */
@Entity
public class Account implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Amounts are binary doubles, so decimal sums can drift, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double balance;

	private Date creationTime;

	private double deposit;

	private String description;

	private double expenditure;

	/**
	 * Null until the persistence provider assigns a generated key on persist, so unsaved accounts
	 * compare only by reference.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private double income;

	private String name;

	private String remark;

	private int type;

	private Date updateTime;

	/**
	 * Many accounts may point at one user, stored as a foreign key column on this entity's table.
	 */
	@ManyToOne
	private User user;

	private double withdrawal;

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
		final Account other = (Account) obj;
		// Two unsaved accounts (both ids null) reach this line false and are equal only if the
		// reference check above matched.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public double getBalance() {
		return balance;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public double getDeposit() {
		return deposit;
	}

	public String getDescription() {
		return description;
	}

	public double getExpenditure() {
		return expenditure;
	}

	public Long getId() {
		return id;
	}

	public double getIncome() {
		return income;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public User getUser() {
		return user;
	}

	public double getWithdrawal() {
		return withdrawal;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: id 5 gives 31 + 5 = 36; before an id is set the value is 31 plus the identity
		// hash, so it changes when the id is first assigned.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setBalance(final double balance) {
		this.balance = balance;
	}

	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDeposit(final double deposit) {
		this.deposit = deposit;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setExpenditure(final double expenditure) {
		this.expenditure = expenditure;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setIncome(final double income) {
		this.income = income;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUser(final User user) {
		this.user = user;
	}

	public void setWithdrawal(final double withdrawal) {
		this.withdrawal = withdrawal;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// Trimming makes a blank name fall through, so name "  " with id 7 gives "7".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
