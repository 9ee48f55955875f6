/*
 * Holds a persistent record of a gift given to a user. It links the gift, the user and an order
 * id, and keeps the quantity given, a status code and timestamps for delivery, payment, validity
 * start and end, and abandonment. The status is meant to hold one of UNUSED 0, USED 1, EXPIRE 2 or
 * DISCARD 3, but the setter stores any int and nothing here moves a record between these states.
 * Identity rests on the generated id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 赠送记录
 */
@Entity
public class GiftRecipient implements IsEntity {

	/** 已废弃 */
	public static final int DISCARD = 3;

	/** 已过期 */
	public static final int EXPIRE = 2;

	/** 未使用 */
	public static final int UNUSED = 0;

	/** 已使用 */
	public static final int USED = 1;

	private static final long serialVersionUID = 1L;

	/** 废弃时间 */
	private Date abandonedTime;

	/** 交付时间 */
	private Date deliveryTime;

	/** 赠送说明 */
	private String description;

	/** 结束时间（失效时间） */
	private Date endTime;

	/** 赠送礼品 */
	@ManyToOne
	private Gift gift;

	@Id
	@GeneratedValue
	private Long id;

	/** 关联订单 */
	private Long orderId;

	/** 支付时间 */
	private Date paidTime;

	/** 赠送数量 */
	private double quantity;

	/** 备注 */
	private String remark;

	/** 生效时间 */
	private Date startTime;

	/** 状态 */
	private int status;

	/** 赠送用户 */
	@ManyToOne
	private User user;

	/**
	 * Only a matching non-null id makes two records equal, so two unsaved records are equal only
	 * when they are the same object.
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
		final GiftRecipient other = (GiftRecipient) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Date getAbandonedTime() {
		return abandonedTime;
	}

	public Date getDeliveryTime() {
		return deliveryTime;
	}

	public String getDescription() {
		return description;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Gift getGift() {
		return gift;
	}

	public Long getId() {
		return id;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Date getPaidTime() {
		return paidTime;
	}

	public double getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public Date getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Unsaved records hash by identity and saved ones by id, so the hash changes when the id is
	 * first set.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAbandonedTime(final Date abandonedTime) {
		this.abandonedTime = abandonedTime;
	}

	public void setDeliveryTime(final Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setEndTime(final Date endTime) {
		this.endTime = endTime;
	}

	public void setGift(final Gift gift) {
		this.gift = gift;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setPaidTime(final Date paidTime) {
		this.paidTime = paidTime;
	}

	public void setQuantity(final double quantity) {
		this.quantity = quantity;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStartTime(final Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * The value is stored as given with no range check. A new record's default of 0 reads as
	 * UNUSED.
	 */
	public void setStatus(final int status) {
		this.status = status;
	}

	public void setUser(final User user) {
		this.user = user;
	}
}
