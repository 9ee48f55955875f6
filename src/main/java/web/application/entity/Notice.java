/*
 * Persists a notice with a title, content, URL, icon and int type, optionally tied to a Company.
 * It also has release and system flags, each an independent boolean written only by its setter.
 * Equality and hashing rest on the generated id, and toString shows the title. HasIcon exposes the
 * icon to code typed to that interface.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 公告
 */
@Entity
public class Notice implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	/**
	 * Many notices can share one company. The link is a foreign key and is null when no company is
	 * set.
	 */
	@ManyToOne
	private Company company;

	private String content;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Mapped to a column named "_release" rather than the default name taken from the field.
	 */
	@Column(name = "_release")
	private boolean release;

	/**
	 * Likewise mapped to a column named "_system" instead of the field name.
	 */
	@Column(name = "_system")
	private boolean system;

	private String title;

	private int type;

	private String url;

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
		final Notice other = (Notice) obj;
		// A notice and a copy loaded separately with the same id are equal, since only the id is
		// compared.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Company getCompany() {
		return company;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Equal notices share an id and therefore share this hash. Id 100 gives 131.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isRelease() {
		return release;
	}

	public boolean isSystem() {
		return system;
	}

	public void setCompany(final Company company) {
		this.company = company;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setRelease(final boolean release) {
		this.release = release;
	}

	public void setSystem(final boolean system) {
		this.system = system;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	/**
	 * The title when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A title of "  " with a null id returns the empty string.
		if (title != null && !title.trim().equals(""))
			return title;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
