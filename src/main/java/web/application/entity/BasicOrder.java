/*
 * Supplies the shared persisted fields of an order (parties, times, amounts, flags and status), to
 * be mapped into each entity that extends it. Besides accessors, it carries a small buyer/seller
 * intent protocol. negotiate moves one side ahead only when the two sides are equal, agree raises
 * the lower side to the higher one and resets acceptance, and undo lowers the higher side back to
 * the lower one. Equality, hashing and the default name all go through getId.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BasicOrder implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Absolute value used by negotiate, so a negative intent is bumped from its magnitude.
	 */
	private int abs(int i) {
		return i < 0 ? -i : i;
	}

	/**
	 * Settles both intents on the higher value, then clears accepted and sets status to 10000.
	 * Example: buyer 4 and seller 3 become 4 and 4.
	 */
	public void agree() {
		if (buyerIntent > sellerIntent) {
			sellerIntent = buyerIntent;
		} else {
			buyerIntent = sellerIntent;
		}
		accepted = false;
		status = 10000;
	}

	protected boolean accepted;

	protected Date acceptedTime;

	protected String address;

	@ManyToOne
	protected User agent;

	protected int buyerIntent;

	protected boolean cancel;

	/**
	 * Private, unlike most fields, so subclasses reach company and user only through their
	 * accessors.
	 */
	@ManyToOne
	private Company company;

	@ManyToOne
	protected User courier;

	protected Date creationTime;

	protected boolean custom;

	protected String customer;

	protected int delivery;

	@ManyToOne
	protected DiningType diningType;

	protected boolean disabled;

	protected Date endTime;

	protected double evaluate;

	protected boolean finished;

	protected Date finishedTime;

	protected int flag;

	protected double giftAmount;

	protected boolean locked;

	protected String name;

	protected int number;

	protected double otherCharges;

	protected String otherDescription;

	protected int paymentMethod;

	protected String phone;

	protected double quantity;

	protected boolean received;

	protected String remark;

	protected int sellerIntent;

	protected double shipping;

	/**
	 * Holds a site id as a plain number rather than a relation to a Site entity.
	 */
	protected Long site;

	protected Date startTime;

	protected int status;

	protected boolean submitted;

	protected double total;

	protected int type;

	@ManyToOne
	private User user;

	/**
	 * Compares ids from getId, so objects are equal only when getId returns the same non-null
	 * value for both.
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
				BasicOrder other = (BasicOrder) obj;
				if (getId() == null) {
					ok = false;
				} else if (!getId().equals(other.getId()))
					ok = false;
			}
		}
		return ok;
	}

	public Date getAcceptedTime() {
		return acceptedTime;
	}

	public String getAddress() {
		return address;
	}

	public User getAgent() {
		return agent;
	}

	public int getBuyerIntent() {
		return buyerIntent;
	}

	public Company getCompany() {
		return company;
	}

	public User getCourier() {
		return courier;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public String getCustomer() {
		return customer;
	}

	public int getDelivery() {
		return delivery;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	public Date getEndTime() {
		return endTime;
	}

	public double getEvaluate() {
		return evaluate;
	}

	public Date getFinishedTime() {
		return finishedTime;
	}

	public int getFlag() {
		return flag;
	}

	public double getGiftAmount() {
		return giftAmount;
	}

	/**
	 * Returns null here, and setId ignores its argument; equals, hashCode, getName and toString
	 * use a real id only if a subclass overrides these.
	 */
	public Long getId() {
		return null;
	}

	/**
	 * Derives a name from the id the first time it is read without one and stores it in the name
	 * field. Example: id 42 gives "1000000042". Later calls return the stored name even if the id
	 * changes.
	 */
	public String getName() {
		if (name == null && getId() != null)
			name = String.valueOf(1000000000L + getId());
		return name;
	}

	public int getNumber() {
		return number;
	}

	public double getOtherCharges() {
		return otherCharges;
	}

	public String getOtherDescription() {
		return otherDescription;
	}

	public int getPaymentMethod() {
		return paymentMethod;
	}

	public String getPhone() {
		return phone;
	}

	public double getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public int getSellerIntent() {
		return sellerIntent;
	}

	public double getShipping() {
		return shipping;
	}

	public Long getSite() {
		return site;
	}

	public Date getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public double getTotal() {
		return total;
	}

	public int getType() {
		return type;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Uses getId when it is non-null, which matches equals; otherwise it uses the identity hash.
	 */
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

	public boolean isCustom() {
		return custom;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isReceived() {
		return received;
	}

	public boolean isSubmitted() {
		return submitted;
	}

	/**
	 * Acts only when both intents are equal: a positive x bumps the buyer's intent and any other x
	 * bumps the seller's, each to its magnitude plus one. Example: both 3 and x 1 gives buyer 4
	 * and seller 3. When the intents differ, the call does nothing.
	 */
	public void negotiate(int x) {
		if (buyerIntent == sellerIntent) {
			if (x > 0) {
				buyerIntent = abs(buyerIntent) + 1;
			} else {
				sellerIntent = abs(sellerIntent) + 1;
			}
		}
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	public void setAcceptedTime(Date acceptedTime) {
		this.acceptedTime = acceptedTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAgent(User agent) {
		this.agent = agent;
	}

	public void setBuyerIntent(int buyerIntent) {
		this.buyerIntent = buyerIntent;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setCourier(User courier) {
		this.courier = courier;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setCustom(boolean custom) {
		this.custom = custom;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}

	public void setDiningType(DiningType diningType) {
		this.diningType = diningType;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setEvaluate(double evaluate) {
		this.evaluate = evaluate;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setGiftAmount(double giftAmount) {
		this.giftAmount = giftAmount;
	}

	public void setId(Long id) {

	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setOtherCharges(double otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setOtherDescription(String otherDescription) {
		this.otherDescription = otherDescription;
	}

	public void setPaymentMethod(int paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setReceived(boolean received) {
		this.received = received;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSellerIntent(int sellerIntent) {
		this.sellerIntent = sellerIntent;
	}

	public void setShipping(double shipping) {
		this.shipping = shipping;
	}

	public void setSite(Long site) {
		this.site = site;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubmitted(boolean submitted) {
		this.submitted = submitted;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// getName already fills the name from a non-null id, so the id branch is reached only for
		// a blank name that was set explicitly.
		String t = getName();
		if (t == null || t.trim().equals(""))
			if (getId() != null)
				t = getId().toString();
			else
				t = "";
		return t;
	}

	/**
	 * Lowers the higher intent to the lower one, reversing a negotiate step. Example: buyer 4 and
	 * seller 3 become 3 and 3. Unlike agree, it leaves accepted and status unchanged.
	 */
	public void undo() {
		if (buyerIntent > sellerIntent) {
			buyerIntent = sellerIntent;
		} else {
			sellerIntent = buyerIntent;
		}
	}
}
