/*
 * Persists a payment account record that belongs to an Account. It holds a name, number, phone,
 * password, three question and answer pairs, int status and type codes, and creation and update
 * times. Every field is a plain column that its setter writes as given, and no value is derived or
 * checked here. Equality and hashing go by the generated id, and toString shows the name.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 支付账户
 */
@Entity
public class Payment implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Many payment records can point at one Account. The link is stored as a foreign key column.
	 */
	@ManyToOne
	private Account account;

	/**
	 * The answers pair with questionOne, questionTwo and questionThree by suffix. The fields are
	 * ordered alphabetically, not by pair.
	 */
	private String answerOne;

	private String answerThree;

	private String answerTwo;

	/**
	 * The creation and update times are only stored, and nothing in this class stamps them.
	 */
	private Date creationTime;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	/**
	 * Held as a String, so leading zeros survive; for example, "0012" stays "0012".
	 */
	private String number;

	private String password;

	private String phone;

	private String questionOne;

	private String questionThree;

	private String questionTwo;

	private int status;

	private int type;

	private Date updateTime;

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
		final Payment other = (Payment) obj;
		// Two records with the same number but different ids are not equal, because only the id
		// counts.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Account getAccount() {
		return account;
	}

	public String getAnswerOne() {
		return answerOne;
	}

	public String getAnswerThree() {
		return answerThree;
	}

	public String getAnswerTwo() {
		return answerTwo;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getQuestionOne() {
		return questionOne;
	}

	public String getQuestionThree() {
		return questionThree;
	}

	public String getQuestionTwo() {
		return questionTwo;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Id 2 gives 31 + 2 = 33.
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAccount(final Account account) {
		this.account = account;
	}

	public void setAnswerOne(final String answerOne) {
		this.answerOne = answerOne;
	}

	public void setAnswerThree(final String answerThree) {
		this.answerThree = answerThree;
	}

	public void setAnswerTwo(final String answerTwo) {
		this.answerTwo = answerTwo;
	}

	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setNumber(final String number) {
		this.number = number;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setQuestionOne(final String questionOne) {
		this.questionOne = questionOne;
	}

	public void setQuestionThree(final String questionThree) {
		this.questionThree = questionThree;
	}

	public void setQuestionTwo(final String questionTwo) {
		this.questionTwo = questionTwo;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A name of "   " with id 4 returns "4". With no id the result is "".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
