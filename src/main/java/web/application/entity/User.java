/*
 * Persists a user account: login name, contact details, device tokens, counters, balances and
 * status flags. Equality accepts either a matching generated id or a matching userName, which is
 * why hashCode cannot rely on either field and returns one constant. toString picks the first
 * non-blank display name, ending with the id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import web.core.entity.HasIcon;

/**
 * 用户
 */
@Entity
public class User implements HasIcon {

	private static final long serialVersionUID = 1L;

	/** 地址 */
	private String address;
	/** 是否是代理 */
	private boolean agent;
	/** 别名 */
	private String alias;
	/** 生日 */
	private Date birthday;
	/** 联系ID */
	private String contactId;
	/** 信用 */
	private double credit;
	/**
	 * deviceTokenforAndroid
	 */
	private String deviceTokenforAndroid;
	/**
	 * deviceTokenforIOS
	 */
	private String deviceTokenforIOS;
	/** 是否被禁用 */
	private boolean disabled;
	/** 头像图标 */
	private String icon;
	/** 主键 */
	@Column(name = "id", updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	/** 身份证号码 */
	private String idCard;
	/** 工作 */
	private String job;
	/**
	 * loginTerminate
	 */
	private String loginTerminate;
	/**
	 * 登录时间
	 */
	private Date loginTime;
	/** 邮件 */
	private String mail;
	/** 消息数量 */
	private int messageCount;
	/** 移动电话 */
	private String mobile;
	/** 编号 */
	private String number;
	/** 电话 */
	private String phone;
	/** 积分 */
	private double point;
	/**
	 * 是否免打扰
	 */
	private boolean prohibitDisturbed;
	/**
	 * 推送数量
	 */
	private int pushCount;
	/** 真实姓名 */
	private String realName;

	/** 会话ID */
	private String session;
	/** 性别 */
	private boolean sex;
	/** 类型 */
	private int type;

	/** 用户名 */
	@Column(unique = true)
	private String userName;

	/** 财富 */
	private double wealth;

	@Override
	public boolean equals(Object obj) {
		// Starts as true and is cleared by any failing check, so the same reference is equal
		// without further tests.
		boolean isEquals = true;
		if (this != obj) {
			if (obj == null) {
				// A null argument is never equal.
				isEquals = false;
			} else if (getClass() != obj.getClass()) {
				// An exact class match is required, so a subclass instance never equals a plain
				// User.
				isEquals = false;
			} else {
				User other = (User) obj;
				// Ids decide first; only when they differ or this id is null is userName compared,
				// so two unsaved users with the same userName are equal, and so are users with ids
				// 1 and 2 that share a userName.
				if (id == null || !id.equals(other.id)) {
					// A null userName on this side makes the pair unequal unless the ids already
					// matched.
					if (userName == null
							|| !userName.equals(other.getUserName())) {
						isEquals = false;
					}
				}
			}
		}
		return isEquals;
	}

	public String getAddress() {
		return address;
	}

	public String getAlias() {
		return alias;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getContactId() {
		return contactId;
	}

	public double getCredit() {
		return credit;
	}

	public String getDeviceTokenforAndroid() {
		return deviceTokenforAndroid;
	}

	public String getDeviceTokenforIOS() {
		return deviceTokenforIOS;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getJob() {
		return job;
	}

	public String getLoginTerminate() {
		return loginTerminate;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public String getMail() {
		return mail;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNumber() {
		return number;
	}

	public String getPhone() {
		return phone;
	}

	public double getPoint() {
		return point;
	}

	public int getPushCount() {
		return pushCount;
	}

	public String getRealName() {
		return realName;
	}

	public String getSession() {
		return session;
	}

	public int getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public double getWealth() {
		return wealth;
	}

	/**
	 * Returns the same value for every user, since two users may be equal by id or by userName
	 * alone and no single field hash agrees with both.
	 */
	@Override
	public int hashCode() {
		return 31;
	}

	public boolean isAgent() {
		return agent;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isProhibitDisturbed() {
		return prohibitDisturbed;
	}

	public boolean isSex() {
		return sex;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAgent(boolean agent) {
		this.agent = agent;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public void setCredit(double credit) {
		this.credit = credit;
	}

	public void setDeviceTokenforAndroid(String deviceTokenforAndroid) {
		this.deviceTokenforAndroid = deviceTokenforAndroid;
	}

	public void setDeviceTokenforIOS(String deviceTokenforIOS) {
		this.deviceTokenforIOS = deviceTokenforIOS;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Changing the id can change which users this one equals, though the hash stays the same.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setLoginTerminate(String loginTerminate) {
		this.loginTerminate = loginTerminate;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public void setProhibitDisturbed(boolean prohibitDisturbed) {
		this.prohibitDisturbed = prohibitDisturbed;
	}

	public void setPushCount(int pushCount) {
		this.pushCount = pushCount;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * userName is mapped unique and also drives equals, so changing it changes which other users
	 * this one matches in sets and maps.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWealth(double wealth) {
		this.wealth = wealth;
	}

	@Override
	public String toString() {
		// Tries realName, alias, then userName, skipping null or whitespace-only values, then the
		// id, and finally the empty string; a user with a blank realName and alias Bob prints Bob.
		return realName != null && !realName.trim().equals("") ? realName
				: alias != null && !alias.trim().equals("") ? alias
						: userName != null && !userName.trim().equals("") ? userName
								: id != null ? id.toString() : "";
	}

}
