package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;

/**
 * 评论实体类
 */
@Entity
public class Evaluation implements IsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 评论的订单
	 */
	@Column(name = "order_id")
	private Long order;
	/**
	 * 评论的企业
	 */
	private Long company;

	/**
	 * 综合评分
	 */
	private double score;

	/**
	 * 口味得分
	 */
	private double taste;

	/**
	 * 价格得分
	 */
	private double price;

	/**
	 * 速度得分
	 */
	private double speed;

	/**
	 * 服务得分
	 */
	private double service;
	/**
	 * 点评用户
	 */
	@ManyToOne
	private User user;

	/**
	 * 评论内容
	 */
	private String content;
	/**
	 * 客户端生成
	 */
	private boolean client = true;
	/**
	 * 是否发布
	 */
	@Column(name = "_release")
	private boolean release = true;

	/**
	 * 是否是非法评论
	 */
	private boolean harmful;
	/**
	 * 点评时间
	 */
	private Date time;
	/**
	 * 回复内容
	 */
	private String reply;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// 对比类型
		if (getClass() != obj.getClass()) {
			return false;
		}

		Evaluation other = (Evaluation) obj;
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * @return the company
	 */
	public Long getCompany() {
		// Stored as a plain id column, not an association. The setOrder overloads taking an order
		// object fill it from that order's company.
		return company;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the order
	 */
	public Long getOrder() {
		return order;
	}

	/**
	 * @return the price
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * @return the reply
	 */
	public String getReply() {
		return reply;
	}

	/**
	 * @return the score
	 */
	public double getScore() {
		return score;
	}

	/**
	 * @return the service
	 */
	public double getService() {
		return service;
	}

	/**
	 * @return the speed
	 */
	public double getSpeed() {
		return speed;
	}

	/**
	 * @return the taste
	 */
	public double getTaste() {
		return taste;
	}

	/**
	 * @return the time
	 */
	public Date getTime() {
		return time;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Unsaved evaluations all hash to 31; saved ones hash to 31 plus the id hash. The value
		// changes once the id is set.
		return prime + ((id == null) ? 0 : id.hashCode());
	}

	/**
	 * @return the client
	 */
	public boolean isClient() {
		// Defaults to true for new instances.
		return client;
	}

	/**
	 * @return the harmful
	 */
	public boolean isHarmful() {
		return harmful;
	}

	/**
	 * Defaults to true for new instances. The column is named _release to keep it off the SQL
	 * keyword RELEASE.
	 */
	public boolean isRelease() {
		return release;
	}

	@PrePersist
	protected void prePersist() {
		// Stamped on insert, overwriting any time set beforehand through setTime.
		time = new Date();
	}

	/**
	 * @param client
	 *            the client to set
	 */
	public void setClient(boolean client) {
		this.client = client;
	}

	/**
	 * @param company
	 *            the company to set
	 */
	public void setCompany(Long company) {
		this.company = company;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param harmful
	 *            the harmful to set
	 */
	public void setHarmful(boolean harmful) {
		this.harmful = harmful;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param order
	 *            the order to set
	 */
	public void setOrder(Long order) {
		// Stores the raw id only and leaves company unchanged, unlike the overloads taking an
		// order object. The column is order_id because ORDER is an SQL keyword.
		this.order = order;
	}

	/**
	 * @param order
	 *            订单
	 */
	public void setOrder(ActivityOrder order) {
		// A null order clears both the order id and the company id. An order without a company
		// keeps its id but clears company.
		if (order == null) {
			this.order = null;
			this.company = null;
		} else {
			this.order = order.getId();
			if (order.getCompany() == null) {
				this.company = null;
			} else {
				this.company = order.getCompany().getId();
			}
		}
	}

	/**
	 * @param order
	 *            订单
	 */
	public void setOrder(Order order) {
		// Same rules as the ActivityOrder overload. Both kinds of order write their id into the
		// same order field.
		if (order == null) {
			this.order = null;
			this.company = null;
		} else {
			this.order = order.getId();
			if (order.getCompany() == null) {
				this.company = null;
			} else {
				this.company = order.getCompany().getId();
			}
		}
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	public void setRelease(boolean release) {
		this.release = release;
	}

	/**
	 * @param reply
	 *            the reply to set
	 */
	public void setReply(String reply) {
		this.reply = reply;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	public void setService(double service) {
		this.service = service;
	}

	/**
	 * @param speed
	 *            the speed to set
	 */
	public void setSpeed(double speed) {
		this.speed = speed;
	}

	/**
	 * @param taste
	 *            the taste to set
	 */
	public void setTaste(double taste) {
		this.taste = taste;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(Date time) {
		this.time = time;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// Uses the content unless it is null or whitespace-only, then the id, then the default
		// Object form.
		if (content != null && !content.trim().equals(""))
			return content;
		else if (id != null)
			return id.toString();
		return super.toString();
	}
}
