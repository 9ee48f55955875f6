package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import web.core.entity.HasIcon;

/**
 * 企业类型实体类
 */
@Entity
public class CompanyType implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 别名
	 */
	private String alias;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 顺序
	 */
	private double sequency = 100d;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;
	private String icon;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// 对比类型
		if (getClass() != obj.getClass()) {
			return false;
		}

		CompanyType other = (CompanyType) obj;
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	/**
	 * @return the id
	 */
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
	 * @return the sequency
	 */
	public double getSequency() {
		// New instances start at 100 unless set, so types created without an explicit order share
		// that value.
		return sequency;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The hash changes once the id is assigned: identity before, 31 plus the id hash after.
		return prime + ((id == null) ? super.hashCode() : id.hashCode());
	}

	/**
	 * @param alias
	 *            the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;

	}

	/**
	 * @param id
	 *            the id to set
	 */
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
	 * @param sequency
	 *            the sequency to set
	 */
	public void setSequency(double sequency) {
		this.sequency = sequency;
	}

	@Override
	public String toString() {
		// Whitespace-only names count as missing. The fallback is the id, then an empty string.
		if (name != null && !name.trim().equals(""))
			return name;
		else if (id != null)
			return String.valueOf(id);
		return "";
	}

}
