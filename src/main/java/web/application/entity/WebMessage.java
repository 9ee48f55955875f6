/*
 * Persists a message record sent by a User: subject, content, a recipients string, a type code,
 * timestamps and deleted, locked and sent flags. Equality and hashing use only the generated id.
 * toString builds a short label from the subject or the start of the content.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 消息记录
 */
@Entity
public class WebMessage implements IsEntity {

	public final static int TYPE_PLAN = -10;

	private static final long serialVersionUID = 1L;

	/** 消息内容 */
	private String content;
	/** 消息创建时间 */
	private Date creationTime;
	/** 是否已删除 */
	private boolean deleted;
	/** 主键ID */
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	/** 是否被锁定 */
	private boolean locked;
	/** 接收者列表 */
	private String recipients;
	/** 备注 */
	private String remark;
	/** 是否已经被发送 */
	private boolean send;
	/** 发送者 */
	@ManyToOne
	private User sender;
	/** 主题 */
	private String subject;
	/** 类型 */
	private int type;
	/** 更新时间 */
	private Date updateTime;

	@Override
	public boolean equals(Object obj) {
		boolean isEquals = true;
		if (this != obj) {
			if (obj == null) {
				isEquals = false;
			} else if (getClass() != obj.getClass()) {
				isEquals = false;
			} else {
				WebMessage other = (WebMessage) obj;
				// Null ids never match, so an unsaved message is equal only to itself.
				if (id == null || !id.equals(other.id)) {
					isEquals = false;
				}
			}
		}
		return isEquals;
	}

	public String getContent() {
		return content;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getRecipients() {
		return recipients;
	}

	public String getRemark() {
		return remark;
	}

	public User getSender() {
		return sender;
	}

	public String getSubject() {
		return subject;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// A message without an id hashes to 31; with id 12 the result is 43.
		int result = id == null ? 0 : id.hashCode();
		result = prime + result;
		return result;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isSend() {
		return send;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Recipients are held as one String rather than as a relation to User.
	 */
	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSend(boolean send) {
		this.send = send;
	}

	public void setSender(User sender) {
		this.sender = sender;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Order is subject, then content cut to at most 32 characters, then id, then Object's
		// default text; a blank subject with 50-character content yields its first 32 characters,
		// while 10-character content is returned whole because Math.min caps the end index at the
		// length.
		return subject != null && !subject.trim().equals("") ? subject
				: content != null && !content.trim().equals("") ? content
						.substring(0, Math.min(content.length(), 32)) : id != null ? id.toString() : super
						.toString();
	}

}
