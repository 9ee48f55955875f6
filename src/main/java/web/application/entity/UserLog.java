/*
 * A JPA entity recording one login session: who logged in (user id, username, real name, id card),
 * from where (ip, mac), and the login and logout times, with a description and remark. The user is
 * kept as a plain id and copied names rather than as a relation, and equality and hashing follow
 * the log's own generated id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 用户登录日志
 */
@Entity
public class UserLog implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private String idCard;

	private String ip;

	private Date loginTime;

	private Date logoutTime;

	private String mac;

	private String realName;

	private String remark;

	/**
	 * A plain Long column rather than a mapped User link, so loading a log never loads the user,
	 * and the username and real name here are stored copies.
	 */
	private Long userId;

	private String username;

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
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserLog other = (UserLog) obj;
		// Two logs for the same user and time but with different ids are not equal; only the id
		// counts.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getIp() {
		return ip;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public Date getLogoutTime() {
		return logoutTime;
	}

	public String getMac() {
		return mac;
	}

	public String getRealName() {
		return realName;
	}

	public String getRemark() {
		return remark;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setIdCard(final String idCard) {
		this.idCard = idCard;
	}

	public void setIp(final String ip) {
		this.ip = ip;
	}

	public void setLoginTime(final Date loginTime) {
		this.loginTime = loginTime;
	}

	public void setLogoutTime(final Date logoutTime) {
		this.logoutTime = logoutTime;
	}

	public void setMac(final String mac) {
		this.mac = mac;
	}

	public void setRealName(final String realName) {
		this.realName = realName;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setUserId(final Long userId) {
		this.userId = userId;
	}

	public void setUsername(final String username) {
		this.username = username;
	}

	/**
	 * The username when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// This shows the username, not a name; a username of "  " on a log with id 5 prints "5".
		if (username != null && !username.trim().equals(""))
			return username;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
