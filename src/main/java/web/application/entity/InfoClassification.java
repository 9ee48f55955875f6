/*
 * Holds a persistent link row that joins one info item to one category, with a flag to disable the
 * link. Identity rests on the generated id.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 信息分类（信息与分类的关联）
 */
@Entity
public class InfoClassification implements IsEntity {

	private static final long serialVersionUID = 1L;

	/** 分类 */
	@ManyToOne
	private InfoCategory category;

	/** 是否禁用 */
	private boolean disabled;

	@Id
	@GeneratedValue
	@Column(updatable = false)
	private Long id;

	/** 信息 */
	@ManyToOne
	private Info info;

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
		final InfoClassification other = (InfoClassification) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public InfoCategory getCategory() {
		return category;
	}

	public Long getId() {
		return id;
	}

	public Info getInfo() {
		return info;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Unsaved links all hash to 31, matching equals, which treats them as equal only to
		// themselves.
		return prime + (id == null ? 0 : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setCategory(final InfoCategory category) {
		this.category = category;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setInfo(final Info info) {
		this.info = info;
	}

	@Override
	public String toString() {
		// Delegates to the category's toString, so a link to a category named "News" shows as
		// "News". Without a category it falls back to the id, then the empty string.
		return category != null ? category.toString() : id != null ? id.toString() : "";
	}
}
