/*
 * Keeps statistics for one product: comment and favorite counts, popularity, sales volume, several
 * separate scores, and how many ratings fell at each of the five star levels. It is tied to its
 * product one-to-one. The fields change only through plain setters, so nothing in this class keeps
 * the star counts and scores consistent with each other. Equality uses the id alone.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class ProductRecorder implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 商品评论
	 */
	private int comment;

	/**
	 * 商品收藏
	 */
	private int favorite;

	/**
	 * 五级评分数量
	 */
	private int fiveStarCount;

	/**
	 * 四级评分数量
	 */
	private int fourStarCount;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	/**
	 * 一级评分数量
	 */
	private int oneStarCount;

	/**
	 * 商品热度
	 */
	private double popularity;

	/**
	 * 商品性价比
	 */
	private double priceScore;

	/**
	 * This side has no mappedBy, so it owns the one-to-one link and the recorder's table holds the
	 * product key.
	 */
	@OneToOne
	private Product product;

	/**
	 * 商品销量
	 */
	private double salesVolume;

	/**
	 * 商品评分
	 */
	private double score;

	/**
	 * 商品服务态度评分
	 */
	private double serviceScore;

	/**
	 * 商品送货速度评分
	 */
	private double speedScore;

	/**
	 * 商品口味评分
	 */
	private double tasteScore;

	/**
	 * 三级评分数量
	 */
	private int threeStarCount;

	/**
	 * 二级评分数量
	 */
	private int twoStarCount;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ProductRecorder other = (ProductRecorder) obj;
		// A recorder with a null id equals only itself, so unsaved recorders compare by identity.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public int getComment() {
		return comment;
	}

	public int getFavorite() {
		return favorite;
	}

	public int getFiveStarCount() {
		return fiveStarCount;
	}

	public int getFourStarCount() {
		return fourStarCount;
	}

	@Override
	public Long getId() {
		return id;
	}

	public int getOneStarCount() {
		return oneStarCount;
	}

	public double getPopularity() {
		return popularity;
	}

	public double getPriceScore() {
		return priceScore;
	}

	public Product getProduct() {
		return product;
	}

	public double getSalesVolume() {
		return salesVolume;
	}

	public double getScore() {
		return score;
	}

	public double getServiceScore() {
		return serviceScore;
	}

	public double getSpeedScore() {
		return speedScore;
	}

	public double getTasteScore() {
		return tasteScore;
	}

	public int getThreeStarCount() {
		return threeStarCount;
	}

	public int getTwoStarCount() {
		return twoStarCount;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Adds 31 to the id's hash, so id 5 gives 36. Without an id it uses the identity hash plus
		// 31, so the value changes once an id is set.
		int result = id == null ? super.hashCode() : id.hashCode();
		result = result + prime;
		return result;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public void setFiveStarCount(int fiveStarCount) {
		this.fiveStarCount = fiveStarCount;
	}

	public void setFourStarCount(int fourStarCount) {
		this.fourStarCount = fourStarCount;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setOneStarCount(int oneStarCount) {
		this.oneStarCount = oneStarCount;
	}

	public void setPopularity(double popularity) {
		this.popularity = popularity;
	}

	public void setPriceScore(double priceScore) {
		this.priceScore = priceScore;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public void setSalesVolume(double salesVolume) {
		this.salesVolume = salesVolume;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setServiceScore(double serviceScore) {
		this.serviceScore = serviceScore;
	}

	public void setSpeedScore(double speedScore) {
		this.speedScore = speedScore;
	}

	public void setTasteScore(double tasteScore) {
		this.tasteScore = tasteScore;
	}

	public void setThreeStarCount(int threeStarCount) {
		this.threeStarCount = threeStarCount;
	}

	public void setTwoStarCount(int twoStarCount) {
		this.twoStarCount = twoStarCount;
	}
}
