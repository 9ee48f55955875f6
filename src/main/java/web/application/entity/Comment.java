package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;

/**
 * 商品评论
 * 
 */
@Entity
public class Comment implements IsEntity {
	private static final long serialVersionUID = 1L;

	private String content;

	private boolean harmful;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Holds only the id of an Order or ActivityOrder, not a mapped relation. Both typed setters
	 * reduce to this id, so the column cannot tell which kind of order it came from.
	 */
	@Column(name = "order_id")
	private Long order;

	private double price;

	@ManyToOne
	private Product product;

	private String reply;

	private double score;

	private double service;

	private double speed;

	private double taste;

	private Date time;

	private String title;

	@ManyToOne
	private User user;

	// 是否发表
	@Column(name = "_release")
	private boolean release = true;

	/**
	 * Two comments are equal only when both have the same non-null id. An unsaved comment, whose
	 * id is null, equals only itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Comment other = (Comment) obj;
		if (id == null || !id.equals(other.id)) {
			return false;
		}
		return true;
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
	 * @return the product
	 */
	public Product getProduct() {
		return product;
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
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * Every unsaved comment hashes to 31. The hash changes once an id is assigned, so an unsaved
	 * instance put in a hash set goes missing after it is persisted.
	 */
	@Override
	public int hashCode() {
		int hash;
		if (id == null) {
			hash = 0;
		} else {
			hash = id.hashCode();
		}
		return 31 + hash;
	}

	/**
	 * @return the harmful
	 */
	public boolean isHarmful() {
		return harmful;
	}

	/**
	 * @return the release
	 */
	public boolean isRelease() {
		return release;
	}

	/**
	 * Runs on the first save and overwrites any time given through setTime.
	 */
	@PrePersist
	protected void prePersist() {
		time = new Date();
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

	public void setOrder(Long order) {
		this.order = order;
	}

	/**
	 * A null order clears the stored id instead of throwing.
	 */
	public void setOrder(ActivityOrder order) {
		if (order == null) {
			this.order = null;
		} else {
			this.order = order.getId();
		}
	}

	public void setOrder(Order order) {
		if (order == null) {
			this.order = null;
		} else {
			this.order = order.getId();
		}
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * @param release
	 *            the release to set
	 */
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
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Uses the title when it is not blank, then the id, then the default Object text.
	 */
	@Override
	public String toString() {
		return title != null && !title.trim().equals("") ? title : (id != null ? id.toString() : super.toString());
	}

}
