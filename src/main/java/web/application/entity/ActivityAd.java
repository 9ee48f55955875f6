/*
 * Maps an activity ad as its own entity with a generated id, which setId also passes up to
 * Advertisement.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 活动广告
 */
@Entity
public class ActivityAd extends Advertisement {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	protected Long id;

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
		final ActivityAd other = (ActivityAd) obj;
		// Two different ads without an id are never equal.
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
		// With id 5 the hash is 31 + 5 = 36; without an id it falls back to super.hashCode().
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
		// Hands the same id to the superclass setter too.
		super.setId(id);
	}
}
