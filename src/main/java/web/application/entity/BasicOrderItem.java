/*
 * Supplies the shared persisted fields of a single order line: product, price, quantity, subtotal,
 * intents and state flags, to be mapped into each entity that extends it. The price and quantity
 * setters keep the subtotal equal to their product. setProduct copies the product's combined flag,
 * and equality and hashing go through getId.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BasicOrderItem implements IsEntity {
	private static final long serialVersionUID = 1L;

	protected boolean accepted;

	protected int buyerIntent;

	protected boolean cancel;

	protected boolean combined;

	protected double comment;

	protected int delivery;

	protected boolean disabled;

	protected String log;

	protected String note;

	protected Long original;

	protected boolean paid;

	protected double price;

	@ManyToOne
	protected Product product;

	protected String remark;

	protected String request;

	protected String request2;

	protected int sellerIntent;

	protected int status;

	protected boolean submitted;

	protected double subtotal;

	protected Date time;

	protected int type;

	/**
	 * Starts at 1, so setting only a price already gives a subtotal equal to that price.
	 */
	protected double quantity = 1;

	/**
	 * Equal only when getId returns the same non-null value for both objects of the same class.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean ok = true;
		if (this == obj) {
			ok = true;
		} else {
			if (obj == null)
				ok = false;
			else if (getClass() != obj.getClass())
				ok = false;
			else {
				BasicOrderItem other = (BasicOrderItem) obj;
				if (getId() == null) {
					ok = false;
				} else if (!getId().equals(other.getId()))
					ok = false;
			}
		}
		return ok;
	}

	public int getBuyerIntent() {
		return buyerIntent;
	}

	public double getComment() {
		return comment;
	}

	public int getDelivery() {
		return delivery;
	}

	/**
	 * Returns null here, and setId ignores its argument, so equals, hashCode and toString use an
	 * id only if a subclass overrides these methods.
	 */
	public Long getId() {
		return null;
	}

	public String getLog() {
		return log;
	}

	public String getNote() {
		return note;
	}

	public Long getOriginal() {
		return original;
	}

	public double getPrice() {
		return price;
	}

	public Product getProduct() {
		return product;
	}

	public double getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public String getRequest() {
		return request;
	}

	public String getRequest2() {
		return request2;
	}

	public int getSellerIntent() {
		return sellerIntent;
	}

	public int getStatus() {
		return status;
	}

	public double getSubtotal() {
		return subtotal;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getId() == null) ? super.hashCode() : getId().hashCode());
		return result;
	}

	public boolean isAccepted() {
		return accepted;
	}

	public boolean isCancel() {
		return cancel;
	}

	public boolean isCombined() {
		return combined;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isPaid() {
		return paid;
	}

	public boolean isSubmitted() {
		return submitted;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	public void setBuyerIntent(int buyerIntent) {
		this.buyerIntent = buyerIntent;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void setCombined(boolean combined) {
		this.combined = combined;
	}

	public void setComment(double comment) {
		this.comment = comment;
	}

	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setId(Long id) {

	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOriginal(Long original) {
		this.original = original;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/**
	 * Recomputes the subtotal from the current quantity. Example: quantity 2 and price 3.5 give
	 * 7.0.
	 */
	public void setPrice(double price) {
		this.price = price;
		this.subtotal = this.quantity * this.price;
	}

	/**
	 * Copies the product's combined flag so the line matches it; passing null leaves combined as
	 * it was.
	 */
	public void setProduct(Product product) {
		this.product = product;
		if (product != null)
			setCombined(product.isCombined());
	}

	/**
	 * Keeps the subtotal in step with the price, the same way setPrice does.
	 */
	public void setQuantity(double quantity) {
		this.quantity = quantity;
		this.subtotal = this.price * this.quantity;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setRequest2(String request2) {
		this.request2 = request2;
	}

	public void setSellerIntent(int sellerIntent) {
		this.sellerIntent = sellerIntent;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubmitted(boolean submitted) {
		this.submitted = submitted;
	}

	/**
	 * Overwrites the subtotal directly; the next call to setPrice or setQuantity recomputes it and
	 * replaces this value.
	 */
	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Shows the product's label if there is one, then the id, then an empty string.
		return product != null ? product.toString() : getId() != null ? getId().toString() : "";
	}
}
