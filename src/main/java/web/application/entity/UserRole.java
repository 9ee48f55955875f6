/*
 * Persists the assignment of one Role to one User, with a remark and a disabled flag. Two
 * assignments are equal when their ids match or, failing that, when both user and role are set and
 * are equal on each side.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 用户角色
 */
@Entity
public class UserRole implements IsEntity {
	private static final long serialVersionUID = 1L;

	/** 是否被禁用 */
	private boolean disabled;
	/** 主键ID */
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	/** 备注 */
	private String remarks;
	/** 用户的一种角色 */
	@ManyToOne
	private Role role;
	/** 所属用户 */
	@ManyToOne
	private User user;

	@Override
	public boolean equals(Object obj) {
		boolean isEquals = true;
		if (this != obj) {
			if (obj == null) {
				isEquals = false;
			} else if (getClass() != obj.getClass()) {
				isEquals = false;
			} else {
				UserRole other = (UserRole) obj;
				if (id == null || !id.equals(other.id)) {
					// If this side's user or role is null, the pair is unequal whenever the ids do
					// not match.
					if (user == null || role == null
							|| !user.equals(other.user)
							|| !role.equals(other.role)) {
						isEquals = false;
					}
				}
			}
		}
		return isEquals;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getRemarks() {
		return remarks;
	}

	public Role getRole() {
		return role;
	}

	public User getUser() {
		return user;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// Every UserRole shares one hash, 31 plus the class hash, because equality may rest on
		// user and role instead of the id.
		int result = getClass().hashCode();
		result = prime + result;
		return result;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// Prefers the role's text, then the id, then the empty string.
		return role != null ? role.toString() : id != null ? id.toString() : "";
	}

}
