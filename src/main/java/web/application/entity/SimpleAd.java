/*
 * Persists a dated advertisement record as an Ad subclass that ties an activity id, a site id and
 * a dining type id to one day. setId pushes the generated id into Ad as well, and equals and
 * hashCode each combine Ad's own result with that id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class SimpleAd extends Ad {

	private static final long serialVersionUID = 1L;

	/** 活动ID */
	protected long adId;
	/** 日期 */
	@Temporal(TemporalType.DATE)
	protected Date date;
	/** 用餐类型 */
	protected long diningTypeId;
	/** 主键，自赋值ID */
	@GeneratedValue
	@Id
	protected Long id;
	/** 站点ID */
	protected long siteId;

	@Override
	public boolean equals(Object obj) {
		boolean isEquals = true;
		if (this != obj) {
			if (!super.equals(obj)) {
				isEquals = false;
			} else if (getClass() != obj.getClass()) {
				isEquals = false;
			} else {
				SimpleAd other = (SimpleAd) obj;
				// Beyond Ad's own equals and an exact class match, a non-null equal id is
				// required, so an unsaved ad equals only itself.
				if (id == null || !id.equals(other.id)) {
					isEquals = false;
				}
			}
		}
		return isEquals;
	}

	public long getAdId() {
		return adId;
	}

	public Date getDate() {
		return date;
	}

	public long getDiningTypeId() {
		return diningTypeId;
	}

	@Override
	public Long getId() {
		return id;
	}

	public long getSiteId() {
		return siteId;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = super.hashCode() * prime;
		// With an Ad hash of 2 and id 5 the result is 2*31+5 = 67; without an id, Ad's hash is
		// added a second time.
		result += id == null ? super.hashCode() : id.hashCode();
		return result;
	}

	public void setAdId(long adId) {
		this.adId = adId;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDiningTypeId(long diningTypeId) {
		this.diningTypeId = diningTypeId;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
		super.setId(id);
	}

	public void setSiteId(long siteId) {
		this.siteId = siteId;
	}

	/**
	 * The title when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (title != null && !title.trim().equals(""))
			return title;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
