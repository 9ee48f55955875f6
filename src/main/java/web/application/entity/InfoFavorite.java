/*
 * Persists a favorite that links one User to one Info item, with a name, description, String type
 * and disabled flag. Both links are many-to-one, so a user can hold many favorites and an item can
 * be favorited many times. Nothing in this class stops the same user and item pair from being
 * stored twice. Equality uses the generated id only.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 资讯收藏
 */
@Entity
public class InfoFavorite implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String description;

	private boolean disabled;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Stored as a foreign key to the Info row. Many favorites may reference the same item.
	 */
	@ManyToOne
	private Info info;

	private String name;

	/**
	 * This type field is a String, unlike the int type fields on the other entities in this
	 * package.
	 */
	private String type;

	@ManyToOne
	private User user;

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
		final InfoFavorite other = (InfoFavorite) obj;
		// Two favorites for the same user and item that are not yet saved compare unequal.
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

	public Info getInfo() {
		return info;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public User getUser() {
		return user;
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

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setInfo(final Info info) {
		this.info = info;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setUser(final User user) {
		this.user = user;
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
