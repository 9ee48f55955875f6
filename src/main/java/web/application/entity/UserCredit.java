/*
 * Persists one credit entry for a user: links to a Credit type and a User, plus a score,
 * application and validity times and an availability flag. Equality uses only the generated id,
 * with identity hashing as the fallback for unsaved entries. The display text comes from the
 * linked Credit.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 用户信用
 */
@Entity
public class UserCredit implements IsEntity, HasIcon {
	private static final long serialVersionUID = 1L;
	/** 申请时间 */
	private Date applicationTime;
	/** 这项信用是否能被使用 */
	private boolean available;
	/** 有效时间 */
	private Date availableTime;
	/** 是哪款信用类型 */
	@ManyToOne
	private Credit credit;
	/** 描述内容 */
	private String description;
	/** 图标 */
	private String icon;
	/** 标识ID */
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	/** 信用分数 */
	private double score;
	/** 属于哪个用户 */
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
				UserCredit other = (UserCredit) obj;
				// A null id makes every comparison with another instance false, so two unsaved
				// entries never match.
				if (id == null || !id.equals(other.id)) {
					isEquals = false;
				}
			}
		}
		return isEquals;
	}

	public Date getApplicationTime() {
		return applicationTime;
	}

	public Date getAvailableTime() {
		return availableTime;
	}

	public Credit getCredit() {
		return credit;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	public double getScore() {
		return score;
	}

	public User getUser() {
		return user;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// Without an id the hash is Object's identity hash plus 31; with id 7 the result is 31+7 =
		// 38.
		int result = id == null ? super.hashCode() : id.hashCode();
		result = prime + result;
		return result;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setApplicationTime(Date applicationTime) {
		this.applicationTime = applicationTime;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public void setAvailableTime(Date availableTime) {
		this.availableTime = availableTime;
	}

	public void setCredit(Credit credit) {
		this.credit = credit;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// Shows the linked Credit's text, else Object's default class-name-and-hash form.
		return credit != null ? credit.toString() : super.toString();
	}

}
