package web.application.entity;

import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import web.core.entity.HasIcon;

/**
 * 广告的公共部分。Subclasses declare their own mapped id; the id here is neither persisted nor
 * serialized (it is transient, so JSON carries only the subclass id).
 */
@MappedSuperclass
public class Ad implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	protected AdContent content;

	protected String detail;

	protected boolean free;

	protected String icon;

	@Transient
	protected transient Long id;

	protected double price;

	@ManyToOne
	protected Product product;

	protected String summary;

	protected String title;

	/**
	 * Equal only when both are of the same class and getId gives the same non-null id, so the
	 * subclass ids decide.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final Ad other = (Ad) obj;
		return getId() != null && getId().equals(other.getId());
	}

	public AdContent getContent() {
		return content;
	}

	public String getDetail() {
		return detail;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	public double getPrice() {
		return price;
	}

	public Product getProduct() {
		return product;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The hash of getId, or the identity hash while there is no id.
	 */
	@Override
	public int hashCode() {
		return getId() == null ? super.hashCode() : getId().hashCode();
	}

	public boolean isFree() {
		return free;
	}

	public void setContent(final AdContent content) {
		this.content = content;
	}

	public void setDetail(final String detail) {
		this.detail = detail;
	}

	public void setFree(final boolean free) {
		this.free = free;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setPrice(final double price) {
		this.price = price;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public void setSummary(final String summary) {
		this.summary = summary;
	}

	public void setTitle(final String title) {
		this.title = title;
	}
}
