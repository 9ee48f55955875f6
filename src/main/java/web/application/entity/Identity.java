/*
 * Persists an identity record for a user, with a name, value, type, description and remark, tied
 * to one User through a many-to-one link. Equality and hashing go by the generated id only, and
 * toString prefers the name.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 用户身份认证
 */
@Entity
public class Identity implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	private String remark;

	private int type;

	/**
	 * Many identities may point at the same user. The link is stored as a foreign key column in
	 * this entity's table.
	 */
	@ManyToOne
	private User user;

	private String value;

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
		// Runtime classes must match, so a subclass instance with the same id is not equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Identity other = (Identity) obj;
		// With a null id only the same reference is equal, so two new Identity objects for one
		// user stay distinct.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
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

	public User getUser() {
		return user;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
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

	public void setUser(final User user) {
		this.user = user;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A name of only whitespace is treated as missing, so "  " with id 12 returns "12".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
