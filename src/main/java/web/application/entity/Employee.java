/*
 * Links a User to a Company as an employee, stored as a JPA row with an effective flag, a job
 * title, a salary and a free-text profile kept in a TEXT column. The class does not override
 * equals or hashCode, so two instances compare by reference even when they hold the same id.
 * toString prefers the user's text and falls back to the id.
 */
package web.application.entity;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

/**
 * 企业员工实体类
 */
@Entity
public class Employee implements IsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 企业
	 */
	@ManyToOne
	private Company company;
	/**
	 * 用户
	 */
	@ManyToOne
	private User user;
	/**
	 * 是否生效
	 */
	private boolean effective;
	/**
	 * 工作简历
	 */
	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String profile;
	/**
	 * 员工薪资
	 */
	private double salary;
	/**
	 * 工作
	 */
	private String job;
	/**
	 * The generated id stays null until the row is first saved, and updatable = false keeps later
	 * changes to it out of UPDATE statements.
	 */
	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	public Company getCompany() {
		return company;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getJob() {
		return job;
	}

	public String getProfile() {
		return profile;
	}

	public double getSalary() {
		return salary;
	}

	public User getUser() {
		return user;
	}

	public boolean isEffective() {
		return effective;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setEffective(boolean effective) {
		this.effective = effective;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setSalary(double salary) {
		this.salary = salary;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * The user when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (user != null)
			return user.toString();
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
