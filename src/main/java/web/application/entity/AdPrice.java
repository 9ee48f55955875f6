/*
 * Persists a price entry for an ad slot as a JPA entity: a double price, a custom flag, an integer
 * type, a description and an icon, linked many-to-one to an AdContent slot, a DiningType and a
 * Site. This price is stored apart from Ad.price, and nothing copies one into the other. equals
 * and hashCode rest on the generated id, and because the class has no name field, toString shows
 * the description instead.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 广告位价格
 */
@Entity
public class AdPrice implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	/**
	 * Each of the three links is its own foreign key and can be set or left null independently of
	 * the others.
	 */
	@ManyToOne
	private AdContent content;

	/**
	 * A boolean that is false until set; this class attaches no behaviour to it.
	 */
	private boolean custom;

	private String description;

	@ManyToOne
	private DiningType diningType;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	private double price;

	@ManyToOne
	private Site site;

	private int type;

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
		final AdPrice other = (AdPrice) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public AdContent getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public double getPrice() {
		return price;
	}

	public Site getSite() {
		return site;
	}

	public int getType() {
		return type;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isCustom() {
		return custom;
	}

	public void setContent(final AdContent content) {
		this.content = content;
	}

	public void setCustom(final boolean custom) {
		this.custom = custom;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDiningType(final DiningType diningType) {
		this.diningType = diningType;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setPrice(final double price) {
		this.price = price;
	}

	public void setSite(final Site site) {
		this.site = site;
	}

	public void setType(final int type) {
		this.type = type;
	}

	/**
	 * The description when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A whitespace-only description such as " " falls through to the id, e.g. giving "3" for
		// id 3, and "" when unsaved.
		if (description != null && !description.trim().equals(""))
			return description;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
