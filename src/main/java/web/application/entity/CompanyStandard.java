/*
 * Describes one delivery standard a company offers, stored as a JPA row. It holds a name and
 * description, a minimum spend, a free-delivery threshold, a delivery charge, a numeric type, and
 * preferred and disabled flags. Many standards can point at the same Company. The amounts are
 * plain doubles, and no method here compares them or applies the threshold. Equality and hashing
 * follow the generated id, and toString shows the name unless it is blank.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 企业配送标准实体类
 */
@Entity
public class CompanyStandard implements IsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 企业
	 */
	@ManyToOne
	private Company company;
	/**
	 * 名字
	 */
	private String name;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 最低消费
	 */
	private double lowest;
	/**
	 * 免运费标准额
	 */
	private double freeStandard;

	/**
	 * 配送费用
	 */
	private double sendCharge;
	/**
	 * 是否优先推荐
	 */
	private boolean preferred;
	/**
	 * 配送类型
	 */
	private int type;
	/**
	 * 是否失效
	 */
	private boolean disabled;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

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

		CompanyStandard other = (CompanyStandard) obj;
		// A null id makes the instance unequal to every object but itself, even another unsaved
		// standard with identical fields.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public Company getCompany() {
		return company;
	}

	public String getDescription() {
		return description;
	}

	public double getFreeStandard() {
		return freeStandard;
	}

	@Override
	public Long getId() {
		return id;
	}

	public double getLowest() {
		return lowest;
	}

	public String getName() {
		return name;
	}

	public double getSendCharge() {
		return sendCharge;
	}

	public int getType() {
		return type;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + ((id == null) ? super.hashCode() : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isPreferred() {
		return preferred;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setFreeStandard(double freeStandard) {
		this.freeStandard = freeStandard;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setLowest(double lowest) {
		this.lowest = lowest;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPreferred(boolean preferred) {
		this.preferred = preferred;
	}

	public void setSendCharge(double sendCharge) {
		this.sendCharge = sendCharge;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// A name that is null or only whitespace counts as blank, so a name of "  " falls back to
		// the company's text, then the id, then the empty string; any other name is returned
		// untrimmed.
		if (name == null || name.trim().equals("")) {
			if (company != null)
				return company.toString();
			else if (id != null)
				return id.toString();
			return "";
		}
		return name;
	}
}
