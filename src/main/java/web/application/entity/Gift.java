/*
 * Holds a persistent gift offer owned by a company: face value, spending threshold, start and end
 * times, an expiry period, an icon and a disabled flag. It also keeps counts of unused, used and
 * discarded copies. The counts are plain fields written through their setters, and nothing in this
 * class updates them or keeps them in step with each other. Identity rests on the generated id,
 * and toString prefers the name, then the id, then the empty string.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * Implementing HasIcon is what requires the overridden icon getter and setter below.
 */
@Entity
public class Gift implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	/** 所属公司 */
	@ManyToOne
	private Company company;

	/** 赠送描述 */
	private String description;

	/** 是否禁用（停止赠送） */
	private boolean disabled;

	/** 废弃数量 */
	private int discard;

	/** 结束时间 */
	private Date endTime;

	/** 过期期限 */
	private int expire;

	/** 图标 */
	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	/** 赠送名称 */
	private String name;

	/** 面值 */
	private double price;

	/** 开始时间 */
	private Date startTime;

	/** 消费门槛 */
	private double threshold;

	/** 赠送类型 */
	private int type;

	/** 未使用数量 */
	private int unused;

	/** 已使用数量 */
	private int used;

	/**
	 * Only a matching non-null id makes two gifts equal, so an unsaved gift is equal only to
	 * itself.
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
		final Gift other = (Gift) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Company getCompany() {
		return company;
	}

	public String getDescription() {
		return description;
	}

	public int getDiscard() {
		return discard;
	}

	public Date getEndTime() {
		return endTime;
	}

	public int getExpire() {
		return expire;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}

	public Date getStartTime() {
		return startTime;
	}

	public double getThreshold() {
		return threshold;
	}

	public int getType() {
		return type;
	}

	public int getUnused() {
		return unused;
	}

	public int getUsed() {
		return used;
	}

	/**
	 * All unsaved gifts share the hash 31 (31 + 0), which stays consistent with equals. Once an id
	 * is assigned, the hash becomes 31 plus the id's hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? 0 : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setCompany(final Company company) {
		this.company = company;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void setDiscard(final int discard) {
		this.discard = discard;
	}

	public void setEndTime(final Date endTime) {
		this.endTime = endTime;
	}

	public void setExpire(final int expire) {
		this.expire = expire;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPrice(final double price) {
		this.price = price;
	}

	public void setStartTime(final Date startTime) {
		this.startTime = startTime;
	}

	public void setThreshold(final double threshold) {
		this.threshold = threshold;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUnused(final int unused) {
		this.unused = unused;
	}

	public void setUsed(final int used) {
		this.used = used;
	}

	@Override
	public String toString() {
		// A blank name falls through to the id, printed as its decimal digits. With neither, the
		// result is the empty string.
		return name != null && !name.trim().equals("") ? name : id != null ? String.valueOf(id) : "";
	}

}
