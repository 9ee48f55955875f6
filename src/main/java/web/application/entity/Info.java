/*
 * Persists a news item with a title, summary, content, icon and int type, linked to the User it
 * belongs to. It also carries disabled, locked and release flags. Each flag is written only by its
 * own setter, and setting one never changes another. Identity rests on the generated id, and
 * toString shows the title.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 资讯
 */
@Entity
public class Info implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	private String content;

	private boolean disabled;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	private boolean locked;

	/**
	 * Stored in a column named "_release" instead of the name derived from the field.
	 */
	@Column(name = "_release")
	private boolean release;

	private String summary;

	private String title;

	private int type;

	/**
	 * Many items can share one user. The link is kept as a foreign key in this item's table.
	 */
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
		final Info other = (Info) obj;
		// Unsaved items with null ids compare unequal unless they are the same reference.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Overrides HasIcon, so code typed to that interface reads the icon through this method.
	 */
	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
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
		// Id 42 hashes to 31 + 42 = 73. An unsaved item uses its identity hash instead.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isRelease() {
		return release;
	}

	public void setContent(final String content) {
		this.content = content;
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

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public void setRelease(final boolean release) {
		this.release = release;
	}

	public void setSummary(final String summary) {
		this.summary = summary;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUser(final User user) {
		this.user = user;
	}

	/**
	 * The title when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A blank title such as " " falls back to the id. With no id the result is "".
		if (title != null && !title.trim().equals(""))
			return title;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
