package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * 收藏
 * 
 */
@Entity
@Table(uniqueConstraints = @UniqueConstraint(columnNames = { "user_id", "company_id" }))
public class CompanyFavorite implements IsEntity {
	private static final long serialVersionUID = 1L;

	// The company and user columns are not updatable, and together they must be unique. A user can
	// therefore favorite a company only once, and changing the company on a saved favorite is not
	// written.
	@JoinColumn(name = "company_id", updatable = false)
	@ManyToOne
	private Company company;

	// 收藏时间
	private Date creationTime;

	// 收藏说明
	private String description;

	// 是否禁用
	private boolean disabled;
	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	// 收藏名称
	private String name;

	// 收藏类型
	private String type;

	@JoinColumn(name = "user_id", updatable = false)
	@ManyToOne
	private User user;

	// Two favorites are equal only when both have the same non-null id. An unsaved favorite equals
	// only itself.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CompanyFavorite other = (CompanyFavorite) obj;
		if (id == null || !id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the company
	 */
	public Company getCompany() {
		return company;
	}

	/**
	 * @return the creationTime
	 */
	public Date getCreationTime() {
		return creationTime;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	// An unsaved favorite hashes by object identity plus 31. Once an id is set, the hash switches
	// to the id's hash plus 31, so do not keep it in a hash set across its first save.
	@Override
	public int hashCode() {
		int hash;
		if (id == null) {
			hash = super.hashCode();
		} else {
			hash = id.hashCode();
		}
		return 31 + hash;
	}

	/**
	 * @return the disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	// Runs on the first save and overwrites any creationTime given through the setter.
	@PrePersist
	protected void prePersist() {
		creationTime = new Date();
	}

	/**
	 * @param company
	 *            the company to set
	 */
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * @param creationTime
	 *            the creationTime to set
	 */
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param disabled
	 *            the disabled to set
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	// Uses the name when it is not blank, then the company's text, then the id, and otherwise "".
	@Override
	public String toString() {
		return name == null || name.trim().equals("") ? (company != null ? company
				.toString() : (id != null ? id.toString() : "")) : name;
	}
}
