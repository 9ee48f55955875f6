/*
 * Holds the shared persisted fields of an advertisement: price and payment amounts, the linked
 * company, site and dining type, a date window, popularity, and status and type codes, each with a
 * plain accessor. As a mapped superclass, it adds no table of its own; its fields become columns
 * of each entity that extends it, alongside those inherited from Ad. The only logic is toString,
 * which picks a display label from the inherited title and product.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class Advertisement extends Ad {
	/**
	 * Status codes kept in status, spaced 0, 1, 5, 10 and 100; nothing in this class moves an ad
	 * between them, so callers change them through setStatus.
	 */
	public static final int STATUS_ACTIVITY = 10;
	public static final int STATUS_AUDIT = 1;
	public static final int STATUS_FINISH = 100;
	public static final int STATUS_NEW = 0;
	public static final int STATUS_READY = 5;

	/**
	 * Type codes kept in type; TYPE_COMPANY also changes which label toString picks.
	 */
	public static final int TYPE_COMPANY = 1;

	public static final int TYPE_PRODUCT = 0;

	private static final long serialVersionUID = 1L;

	protected double adPrice;

	protected double amount;

	protected boolean balanced;

	@ManyToOne
	protected Company company;

	protected int designStatus;

	@ManyToOne
	protected DiningType diningType;

	/**
	 * Stored as a date-only column, so any time of day in start and end is dropped when persisted.
	 */
	@Temporal(TemporalType.DATE)
	protected Date end;

	protected double fee;

	protected boolean online;

	protected double paid;

	protected long popularity;

	@ManyToOne
	protected Site site;

	@Temporal(TemporalType.DATE)
	protected Date start;

	/**
	 * A newly built advertisement starts at STATUS_NEW.
	 */
	protected int status = 0;

	protected Date time;

	protected int type;

	public double getAdPrice() {
		return adPrice;
	}

	public double getAmount() {
		return amount;
	}

	public Company getCompany() {
		return company;
	}

	public int getDesignStatus() {
		return designStatus;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	public Date getEnd() {
		return end;
	}

	public double getFee() {
		return fee;
	}

	public double getPaid() {
		return paid;
	}

	public long getPopularity() {
		return popularity;
	}

	public Site getSite() {
		return site;
	}

	public Date getStart() {
		return start;
	}

	public int getStatus() {
		return status;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public boolean isBalanced() {
		return balanced;
	}

	public boolean isOnline() {
		return online;
	}

	public void setAdPrice(double adPrice) {
		this.adPrice = adPrice;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBalanced(boolean balanced) {
		this.balanced = balanced;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setDesignStatus(int designStatus) {
		this.designStatus = designStatus;
	}

	public void setDiningType(DiningType diningType) {
		this.diningType = diningType;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setPaid(double paid) {
		this.paid = paid;
	}

	public void setPopularity(long popularity) {
		this.popularity = popularity;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Tries candidates in order: the inherited title if non-null (an empty title still wins), then
	 * the product's company for a company-type ad, then the product, then the id, and finally
	 * Object's default. Example: title null, type 1 and a product with a company gives the
	 * company's label; with type 0 it gives the product's label instead.
	 */
	@Override
	public String toString() {
		String t;
		if (this.title != null)
			t = this.title;
		else if (type == TYPE_COMPANY && product != null && product.getCompany() != null)
			t = product.getCompany().toString();
		else if (product != null)
			t = product.toString();
		else if (getId() != null)
			t = getId().toString();
		else
			t = super.toString();
		return t;
	}

}
