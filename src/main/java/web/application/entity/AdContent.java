/*
 * Persists an ad slot as a JPA entity: a name, integer position and type codes, and the AdPage it
 * sits on. Ad and AdPrice each point at a slot through a many-to-one link, so one slot can carry
 * several ads and several prices. Identity is the generated id, which equals and hashCode follow,
 * while toString prefers the name.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 广告位
 */
@Entity
public class AdContent implements IsEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	/**
	 * Many slots per page, stored as a foreign key; AdPage keeps no list of its slots.
	 */
	@ManyToOne
	private AdPage page;

	private int position;

	private int type;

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
		final AdContent other = (AdContent) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public AdPage getPage() {
		return page;
	}

	public int getPosition() {
		return position;
	}

	public int getType() {
		return type;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPage(final AdPage page) {
		this.page = page;
	}

	public void setPosition(final int position) {
		this.position = position;
	}

	public void setType(final int type) {
		this.type = type;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// Example: name null and id 9 gives "9"; a new slot with neither gives "".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
