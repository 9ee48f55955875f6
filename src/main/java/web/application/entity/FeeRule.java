/*
 * Holds a persistent rule for how a fee such as a commission or an express charge is calculated:
 * its settlement period in days, a money or quantity mode, and a business type. New rules default
 * to a 30-day period, money mode and the commission type. Persistence lifecycle callbacks stamp
 * the creation time on insert and the update time on each later update, so callers need not set
 * either. Identity rests on the generated id alone, and toString prefers the alias, then the name,
 * then the id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 管理费、维护费、佣金、奖励等费用计算规则
 */
@Entity
public class FeeRule extends BasicRule implements IsEntity {

	/** 天 */
	public static final int DAY = 1;

	/** 根据费用或支出费用来计算 */
	public static final int MODE_MONEY = 100;

	/** 根据数量来计算 */
	public static final int MODE_QUANTITY = 200;

	/** 月 */
	public static final int MONTH = 30;

	/** 季 */
	public static final int SEASON = 90;

	/** 普通佣金 */
	public static final int TYPE_COMMISSION = 100;

	/** 快递费 */
	public static final int TYPE_EXPRESS = 200;

	/** 周 */
	public static final int WEEK = 7;

	/** 年 */
	public static final int YEAR = 365;

	private static final long serialVersionUID = 1L;

	private String alias;

	/** 创建时间 */
	private Date creationTime;

	/** 说明 */
	private String description;

	@Id
	@GeneratedValue
	@Column(updatable = false)
	private Long id;

	/** 名称 */
	private String name;

	/** 是否首选 */
	private boolean preferred;

	/** 标准设置 */
	private boolean standard;

	/** 结算周期（天数） */
	private int period = MONTH;

	/** 计算方式（MODE_MONEY | MODE_QUANTITY） */
	private int mode = MODE_MONEY;

	/** 业务类型（TYPE_COMMISSION | TYPE_EXPRESS） */
	private int type = TYPE_COMMISSION;

	/** 更新时间 */
	private Date updateTime;

	/**
	 * Only a matching non-null id makes two rules equal, so two unsaved rules with identical
	 * fields stay distinct unless they are the same object.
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
		final FeeRule other = (FeeRule) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAlias() {
		return alias;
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

	public int getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public int getPeriod() {
		return period;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Unsaved rules hash by identity and saved ones by id. The hash therefore changes when the id
	 * is first set, so a rule put in a hash set before saving must be re-added afterwards to be
	 * found.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isPreferred() {
		return preferred;
	}

	public boolean isStandard() {
		return standard;
	}

	/**
	 * Runs before the first insert. It clears any update time the caller set and stamps the
	 * creation time, so a new row starts with a creation time and no update time.
	 */
	@PrePersist
	void prePersist() {
		updateTime = null;
		creationTime = new Date();
	}

	/**
	 * Runs before each update is flushed and overwrites updateTime with the current time, leaving
	 * creationTime as it was stored.
	 */
	@PreUpdate
	void preUpdate() {
		updateTime = new Date();
	}

	public void setAlias(final String alias) {
		this.alias = alias;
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

	public void setMode(final int mode) {
		this.mode = mode;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPeriod(final int period) {
		this.period = period;
	}

	public void setPreferred(final boolean preferred) {
		this.preferred = preferred;
	}

	public void setStandard(final boolean standard) {
		this.standard = standard;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Each step skips blank or whitespace-only strings, so an alias of " " with the name
		// "Mail" yields "Mail". With no alias, name or id, it falls back to the superclass's
		// toString.
		return alias != null && !alias.trim().equals("") ? alias : name != null && !name.trim().equals("") ? name : id != null ? id.toString() : super.toString();
	}
}
