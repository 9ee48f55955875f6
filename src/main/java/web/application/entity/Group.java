/*
 * Holds a persistent member group in the "_group" table, with a unique name, an alias, an icon, an
 * owning user and a long profile text. The profile maps to a TEXT column that is loaded eagerly
 * with the rest of the row. Identity rests on the generated id.
 */
package web.application.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 会员组
 */
@Entity
@Table(name = "_group")
public class Group implements Serializable {

	private static final long serialVersionUID = 1L;

	private String alias;

	/** 组图标 */
	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	/** 组名称 */
	@Column(unique = true)
	private String name;

	/** 创建者 */
	@ManyToOne
	private User owner;

	/** 组简介 */
	@Basic(fetch = FetchType.EAGER)
	@Lob
	@Column(columnDefinition = "TEXT")
	private String Profile;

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
		final Group other = (Group) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAlias() {
		return alias;
	}

	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public User getOwner() {
		return owner;
	}

	public String getProfile() {
		return Profile;
	}

	/**
	 * Unsaved groups hash by identity and saved ones by id, consistent with the id-only equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setOwner(final User owner) {
		this.owner = owner;
	}

	public void setProfile(final String profile) {
		// The parameter is lower case and the field is capitalised, so the assignment needs no
		// this qualifier.
		Profile = profile;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A whitespace-only name counts as unset, so a name of " " with id 7 gives "7".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
