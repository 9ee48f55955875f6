/*
 * Holds the persistent fields shared by people who serve orders. These are links to a Company,
 * Site and User, a name, description and remark, int permission, status and type codes, and three
 * timestamps. As a mapped superclass it has no table of its own, and each entity that extends it
 * gets these columns in its own table. Equality, hashing and toString are defined once here and
 * inherited.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * 为订单服务的人员（代理、送餐员）的公共部分
 */
@MappedSuperclass
public class OrderServer implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are protected, so extending classes can read and set them directly without the
	 * setters.
	 */
	@ManyToOne
	protected Company company;

	protected Date creationTime;

	protected String description;

	/**
	 * Each extending entity generates ids in its own table, so two different subclasses can hold
	 * the same id value.
	 */
	@Id
	@GeneratedValue
	protected Long id;

	protected String name;

	protected int permission;

	protected String remark;

	@ManyToOne
	protected Site site;

	protected int status;

	protected Date time;

	protected int type;

	protected Date updateTime;

	@ManyToOne
	protected User user;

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
		// This is why the runtime class check matters: instances of two different subclasses, both
		// with id 3, come out unequal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final OrderServer other = (OrderServer) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Company getCompany() {
		return company;
	}

	public Date getCreationTime() {
		return creationTime;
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

	public int getPermission() {
		return permission;
	}

	public String getRemark() {
		return remark;
	}

	public Site getSite() {
		return site;
	}

	public int getStatus() {
		return status;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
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
		// The hash ignores the class, so those two instances share the hash 34 while staying
		// unequal. Hashing allows this.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setCompany(final Company company) {
		this.company = company;
	}

	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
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

	public void setPermission(final int permission) {
		this.permission = permission;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setSite(final Site site) {
		this.site = site;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setTime(final Date time) {
		this.time = time;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUser(final User user) {
		this.user = user;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A blank name with id 8 returns "8". With neither a name nor an id the result is "".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
