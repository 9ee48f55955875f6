/*
 * Persists a points entry tied to one PointAccount, with a value, type, source, source type, time
 * and description. It does not override toString, so it prints Object's default form, unlike the
 * other entities here. Equality and hashing use the generated id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 积分明细
 */
@Entity
public class Point implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Many entries belong to one PointAccount, stored as a foreign key. Nothing here updates the
	 * account's balance, income or expenditure when an entry is made.
	 */
	@ManyToOne
	private PointAccount account;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private String source;

	private String sourceType;

	private Date time;

	private int type;

	/**
	 * Any double is accepted; its sign and range are not checked here.
	 */
	private double value;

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
		final Point other = (Point) obj;
		// Two entries with the same value and time but different ids stay unequal.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public PointAccount getAccount() {
		return account;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getSource() {
		return source;
	}

	public String getSourceType() {
		return sourceType;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public double getValue() {
		return value;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Id 7 gives 31 + 7 = 38.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAccount(final PointAccount account) {
		this.account = account;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setSource(final String source) {
		this.source = source;
	}

	public void setSourceType(final String sourceType) {
		this.sourceType = sourceType;
	}

	public void setTime(final Date time) {
		this.time = time;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setValue(final double value) {
		this.value = value;
	}
}
