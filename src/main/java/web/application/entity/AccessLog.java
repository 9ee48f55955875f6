/*
 * JPA entity for one log row: content id, type and update time, the content owner and an
 * administrator (both User), a UserLog, flags, counts and times, all reached through plain getters
 * and setters. Identity rests only on the generated id: equals and hashCode use nothing else.
 * toString prefers the description and falls back to the id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 访问日志
 */
@Entity
public class AccessLog implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String contentId;

	/**
	 * Many rows may point at the same User; this row holds only the reference to it.
	 */
	@ManyToOne
	private User contentOwner;

	private String contentType;

	private Date contentUpdateTime;

	@ManyToOne
	private User currentAdministrator;

	/**
	 * The boolean fields default to false and the int fields to 0, so in a new object they are
	 * never null.
	 */
	private boolean deleted;

	private String description;

	private boolean freezeUser;

	private boolean harmful;

	/**
	 * The persistence provider assigns the id when the row is saved; it is null before that, which
	 * equals and hashCode handle separately.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private int informCount;

	private Date manageTime;

	private String operation;

	private boolean pictureVerify;

	private String remark;

	private Date time;

	private int type;

	@ManyToOne
	private UserLog userLog;

	private boolean verify;

	private boolean whistleblower;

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
		// The runtime classes must match exactly, so an instance of a subclass is never equal to a
		// plain AccessLog, even with the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AccessLog other = (AccessLog) obj;
		// Example: two new logs with null ids compare false here even when all other fields match.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getContentId() {
		return contentId;
	}

	public User getContentOwner() {
		return contentOwner;
	}

	public String getContentType() {
		return contentType;
	}

	public Date getContentUpdateTime() {
		return contentUpdateTime;
	}

	public User getCurrentAdministrator() {
		return currentAdministrator;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public int getInformCount() {
		return informCount;
	}

	public Date getManageTime() {
		return manageTime;
	}

	public String getOperation() {
		return operation;
	}

	public String getRemark() {
		return remark;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public UserLog getUserLog() {
		return userLog;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: id 5 gives 31 + 5 = 36. Equal objects share a non-null id and so share a hash,
		// but the hash changes once setId gives the object an id.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isFreezeUser() {
		return freezeUser;
	}

	public boolean isHarmful() {
		return harmful;
	}

	public boolean isPictureVerify() {
		return pictureVerify;
	}

	public boolean isVerify() {
		return verify;
	}

	public boolean isWhistleblower() {
		return whistleblower;
	}

	public void setContentId(final String contentId) {
		this.contentId = contentId;
	}

	public void setContentOwner(final User contentOwner) {
		this.contentOwner = contentOwner;
	}

	public void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	public void setContentUpdateTime(final Date contentUpdateTime) {
		this.contentUpdateTime = contentUpdateTime;
	}

	public void setCurrentAdministrator(final User currentAdministrator) {
		this.currentAdministrator = currentAdministrator;
	}

	public void setDeleted(final boolean deleted) {
		this.deleted = deleted;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setFreezeUser(final boolean freezeUser) {
		this.freezeUser = freezeUser;
	}

	public void setHarmful(final boolean harmful) {
		this.harmful = harmful;
	}

	/**
	 * Changing the id changes what equals and hashCode return for this object.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setInformCount(final int informCount) {
		this.informCount = informCount;
	}

	public void setManageTime(final Date manageTime) {
		this.manageTime = manageTime;
	}

	public void setOperation(final String operation) {
		this.operation = operation;
	}

	public void setPictureVerify(final boolean pictureVerify) {
		this.pictureVerify = pictureVerify;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setTime(final Date time) {
		this.time = time;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUserLog(final UserLog userLog) {
		this.userLog = userLog;
	}

	public void setVerify(final boolean verify) {
		this.verify = verify;
	}

	public void setWhistleblower(final boolean whistleblower) {
		this.whistleblower = whistleblower;
	}

	/**
	 * The description when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A description of only spaces counts as unset: with description "  " and id 7 the result
		// is "7".
		if (description != null && !description.trim().equals(""))
			return description;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
