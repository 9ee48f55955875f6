/*
 * Records one recipient's copy of a WebMessage as a JPA entity: the recipient User, send and read
 * times, an integer type, and read and deleted flags. One WebMessage can have many such rows, each
 * holding its own state, so marking one read or deleted leaves the others unchanged. Identity is
 * the generated id, and toString shows the linked message itself.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 站内信收件记录
 */
@Entity
public class Addressee implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a flag; setting it removes no row from the database.
	 */
	private boolean deleted;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Maps the read flag to a column named _read instead of the default column name read.
	 */
	@Column(name = "_read")
	private boolean read;

	/**
	 * Set independently of read; calling setRead(true) leaves this time as it was.
	 */
	private Date readTime;

	@ManyToOne
	private User recipient;

	private Date sendTime;

	private int type;

	@ManyToOne
	private WebMessage webMessage;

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
		final Addressee other = (Addressee) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Long getId() {
		return id;
	}

	public Date getReadTime() {
		return readTime;
	}

	public User getRecipient() {
		return recipient;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public int getType() {
		return type;
	}

	public WebMessage getWebMessage() {
		return webMessage;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isRead() {
		return read;
	}

	public void setDeleted(final boolean deleted) {
		this.deleted = deleted;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setRead(final boolean read) {
		this.read = read;
	}

	public void setReadTime(final Date readTime) {
		this.readTime = readTime;
	}

	public void setRecipient(final User recipient) {
		this.recipient = recipient;
	}

	public void setSendTime(final Date sendTime) {
		this.sendTime = sendTime;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setWebMessage(final WebMessage webMessage) {
		this.webMessage = webMessage;
	}

	/**
	 * The web message when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// Delegates to WebMessage.toString, so while a message is linked the id is never
		// consulted, even if that text is empty.
		if (webMessage != null)
			return webMessage.toString();
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
