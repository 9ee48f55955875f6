/*
 * A JPA entity for a place with an address, an optional Area link, width, height, value, status, a
 * shared flag, an icon and free-text feature, images and remark fields. It implements HasIcon
 * through the icon field. Identity and hashing are driven by the generated id, and toString
 * prefers a non-blank name over that id.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 服务场所
 */
@Entity
public class ServicePlace implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	private String address;

	/**
	 * Many places may share one Area; the place's row carries the foreign key, and it may be null
	 * when no area is set.
	 */
	@ManyToOne
	private Area area;

	private String feature;

	/**
	 * The field is stored in a column named _function rather than under the field name, so native
	 * SQL and schema scripts must use that name.
	 */
	@Column(name = "_function")
	private String function;

	private double height;

	private String icon;

	@Id
	@GeneratedValue
	private Long id;

	private String images;

	private String name;

	private String remark;

	/**
	 * A primitive boolean, so a new place starts unshared, and status and the numeric fields start
	 * at 0.
	 */
	private boolean shared;

	private int status;

	private double value;

	private double width;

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
		final ServicePlace other = (ServicePlace) obj;
		// Only the ids are compared; address, area and sizes play no part, so two loaded copies of
		// one row with edited fields are still equal.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAddress() {
		return address;
	}

	public Area getArea() {
		return area;
	}

	public String getFeature() {
		return feature;
	}

	public String getFunction() {
		return function;
	}

	public double getHeight() {
		return height;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	public String getImages() {
		return images;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public int getStatus() {
		return status;
	}

	public double getValue() {
		return value;
	}

	public double getWidth() {
		return width;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isShared() {
		return shared;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setArea(final Area area) {
		this.area = area;
	}

	public void setFeature(final String feature) {
		this.feature = feature;
	}

	public void setFunction(final String function) {
		this.function = function;
	}

	public void setHeight(final double height) {
		this.height = height;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setImages(final String images) {
		this.images = images;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setShared(final boolean shared) {
		this.shared = shared;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setValue(final double value) {
		this.value = value;
	}

	public void setWidth(final double width) {
		this.width = width;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
