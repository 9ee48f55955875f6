package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 费率应用的实体基类
 */
@MappedSuperclass
public class ConcreteRule implements IsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 企业
	 */
	@ManyToOne
	protected Company company;
	/**
	 * 费率方案
	 */
	@ManyToOne
	protected FeeRule rule;
	/**
	 * 生效开始时间
	 */
	protected Date start;
	/**
	 * 生效结束时间
	 */
	protected Date end;
	/**
	 * 创建时间
	 */
	protected Date creationTime;
	/**
	 * 状态
	 */
	protected int statu;
	/**
	 * 更新时间
	 */
	protected Date updateTime;
	/**
	 * 备注信息
	 */
	protected String remark;

	/**
	 * As a mapped superclass this has no table of its own. Each subclass entity gets these columns
	 * and its own generated id.
	 */
	@Column(updatable = false)
	@Id
	@GeneratedValue
	protected Long id;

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
		// Because equality uses getClass, two different subclasses with the same id are never
		// equal.
		ConcreteRule other = (ConcreteRule) obj;
		if (id == null || !id.equals(other.id))
			return false;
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
	 * @return the end
	 */
	public Date getEnd() {
		return end;
	}

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return the rule
	 */
	public FeeRule getRule() {
		return rule;
	}

	/**
	 * @return the start
	 */
	public Date getStart() {
		return start;
	}

	/**
	 * @return the statu
	 */
	public int getStatu() {
		return statu;
	}

	/**
	 * @return the updateTime
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + ((id == null) ? super.hashCode() : id.hashCode());
	}

	@PrePersist
	void prePersist() {
		// Inserting always clears updateTime, so a value set before the first save is discarded.
		// It stays null until the first update.
		updateTime = null;
		// This overwrites any creationTime the caller set before saving.
		creationTime = new Date();
	}

	@PreUpdate
	void preUpdate() {
		// This runs only when the provider writes a changed row. Setter calls that are never
		// flushed leave updateTime as it was.
		updateTime = new Date();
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
	 * @param end
	 *            the end to set
	 */
	public void setEnd(Date end) {
		this.end = end;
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
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @param rule
	 *            the rule to set
	 */
	public void setRule(FeeRule rule) {
		this.rule = rule;
	}

	/**
	 * @param start
	 *            the start to set
	 */
	public void setStart(Date start) {
		this.start = start;
	}

	/**
	 * @param statu
	 *            the statu to set
	 */
	public void setStatu(int statu) {
		this.statu = statu;
	}

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Shows the fee rule's text when one is set, otherwise the id, otherwise the default
		// Object form.
		if (rule != null)
			return rule.toString();
		else if (id != null)
			return id.toString();
		return super.toString();
	}

}
