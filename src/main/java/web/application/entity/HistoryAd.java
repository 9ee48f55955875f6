/*
 * Advertisement subtype with its own id field, whose setter writes the value both here and into
 * the inherited id.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class HistoryAd extends Advertisement {

	private static final long serialVersionUID = 1L;

	@Id
	protected Long id;

	/**
	 * The inherited equality check must pass before this id is compared, so a match needs both.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final HistoryAd other = (HistoryAd) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + (id == null ? super.hashCode() : id.hashCode());
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
		super.setId(id);
	}
}
