/*
 * Persists an ad page as a JPA entity: name, alias, description, an icon string exposed through
 * HasIcon, and an integer number. AdContent rows point at a page through their many-to-one link;
 * the page holds no reference back to them. equals and hashCode rest on the generated id, and
 * toString prefers the name.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import web.core.entity.HasIcon;

/**
 * 广告页面
 */
@Entity
public class AdPage implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	private String alias;

	private String description;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	/**
	 * A plain int that is 0 until set; nothing here checks it for uniqueness or range.
	 */
	private int number;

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
		final AdPage other = (AdPage) obj;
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

	/**
	 * Satisfies HasIcon, so code written against that interface reads and writes this field.
	 */
	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: id 2 gives 31 + 2 = 33; unsaved pages hash by identity, so two unsaved copies
		// rarely collide.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setDescription(final String description) {
		this.description = description;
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

	public void setNumber(final int number) {
		this.number = number;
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
