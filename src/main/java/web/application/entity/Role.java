/*
 * A JPA role entity with name, alias, icon, description and a disabled flag; it also serves the
 * core HasIcon and IsRole types, whose getIcon, setIcon and getName overrides read and write the
 * same fields. Identity follows the generated id.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import web.core.entity.HasIcon;
import web.core.entity.IsRole;

/**
 * 角色
 */
@Entity
public class Role implements IsEntity, HasIcon, IsRole {

	private static final long serialVersionUID = 1L;

	private String alias;

	private String description;

	private boolean disabled;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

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
		final Role other = (Role) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAlias() {
		return alias;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	/**
	 * getName is the value IsRole callers receive, and toString falls back from it to the id.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// For id 3 this yields 31 + 3 = 34; before an id is set it is 31 plus the identity hash.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// Blank names fall through, so a role named " " with no id prints as the empty string.
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
