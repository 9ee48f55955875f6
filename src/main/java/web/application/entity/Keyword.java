/*
 * Persists a keyword: the word itself plus a description, an int type, and creation and update
 * times. Nothing in the class sets those times, so the caller must fill them in. Equality and
 * hashing go by the generated id, and toString shows the word.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 关键词
 */
@Entity
public class Keyword implements IsEntity {

	private static final long serialVersionUID = 1L;

	private Date creationTime;

	private String description;

	@Id
	@GeneratedValue
	private Long id;

	private int type;

	private Date updateTime;

	private String word;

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
		final Keyword other = (Keyword) obj;
		// Two keywords with the same word but different or null ids are not equal, because only
		// the id counts.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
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

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getWord() {
		return word;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	/**
	 * The field keeps the Date reference it is given, so later changes to that Date object show
	 * through getCreationTime.
	 */
	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setWord(final String word) {
		this.word = word;
	}

	/**
	 * The word when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A word of only whitespace is treated as missing, so the id is shown instead, for example
		// "9".
		if (word != null && !word.trim().equals(""))
			return word;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
