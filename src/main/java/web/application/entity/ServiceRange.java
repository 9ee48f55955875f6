/*
 * Records that a company serves a site, with an optional description. The unique constraint on
 * site_id and company_id allows one row per pair, so the database rejects the same pair twice.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(uniqueConstraints = @UniqueConstraint(columnNames = { "site_id", "company_id" }))
public class ServiceRange implements IsEntity {

	private static final long serialVersionUID = 1L;

	// These join column names are the ones the unique constraint refers to, so renaming either
	// column means changing the constraint too.
	@JoinColumn(name = "company_id")
	@ManyToOne
	private Company company;

	private String description;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	@JoinColumn(name = "site_id")
	@ManyToOne
	private Site site;

	public Company getCompany() {
		return company;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public Long getId() {
		return id;
	}

	public Site getSite() {
		return site;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setSite(Site site) {
		this.site = site;
	}
}
