package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class CompanyCredit implements IsEntity {
	private static final long serialVersionUID = 1L;

	private Date applicationTime;

	private boolean available;

	private Date availableTime;

	@ManyToOne
	private Company company;

	@ManyToOne
	private Credit credit;

	private String description;

	private String icon;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	private double score;

	/**
	 * Two records are equal only when both have the same non-null id. An unsaved record equals
	 * only itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CompanyCredit other = (CompanyCredit) obj;
		if (id == null || !id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the applicationTime
	 */
	public Date getApplicationTime() {
		return applicationTime;
	}

	/**
	 * @return the availableTime
	 */
	public Date getAvailableTime() {
		return availableTime;
	}

	/**
	 * @return the company
	 */
	public Company getCompany() {
		return company;
	}

	/**
	 * @return the credit
	 */
	public Credit getCredit() {
		return credit;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the score
	 */
	public double getScore() {
		return score;
	}

	/**
	 * An unsaved record hashes by object identity plus 31, so unsaved records usually get
	 * different hashes. Once an id is set, the hash becomes the id's hash plus 31. A record put in
	 * a hash set before it is saved is not found there afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// This value is replaced whenever an id is present.
		int result = super.hashCode();
		if (id != null) {
			result = id.hashCode();
		}
		return prime + result;
	}

	/**
	 * @return the available
	 */
	public boolean isAvailable() {
		return available;
	}

	/**
	 * @param applicationTime
	 *            the applicationTime to set
	 */
	public void setApplicationTime(Date applicationTime) {
		this.applicationTime = applicationTime;
	}

	/**
	 * @param available
	 *            the available to set
	 */
	public void setAvailable(boolean available) {
		this.available = available;
	}

	/**
	 * @param availableTime
	 *            the availableTime to set
	 */
	public void setAvailableTime(Date availableTime) {
		this.availableTime = availableTime;
	}

	/**
	 * @param company
	 *            the company to set
	 */
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * @param credit
	 *            the credit to set
	 */
	public void setCredit(Credit credit) {
		this.credit = credit;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * Shows the credit's text, or the default Object text when no credit is set.
	 */
	@Override
	public String toString() {
		return credit != null ? credit.toString() : super.toString();
	}

}
