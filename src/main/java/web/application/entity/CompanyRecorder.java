/*
 * Holds a company's operating figures as one JPA row, linked one-to-one to a Company. The figures
 * are sales volume, an overall score, taste, price, popularity, service and speed sub-scores, a
 * favourite count, and counts of one- to five-star reviews. Each figure is a plain value set and
 * read through its accessor, and no method here derives one figure from another or checks its
 * range. Identity rests on the generated id: equals and hashCode both use it, and toString falls
 * back from the company to the id.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

/**
 * 企业经营记录实体类
 */
@Entity
public class CompanyRecorder implements IsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 企业
	 */
	@OneToOne
	private Company company;
	/**
	 * 销量数
	 */
	private double salesVolume;
	/**
	 * 评分
	 */
	private double score;
	/**
	 * 口味得分
	 */
	private double tasteScore;
	/**
	 * 价格得分
	 */
	private double priceScore;
	/**
	 * 热度得分
	 */
	private double popularity;
	/**
	 * 服务得分
	 */
	private double serviceScore;
	/**
	 * 速度得分
	 */
	private double speedScore;
	/**
	 * 一星评论数
	 */
	private int oneStarCount;
	/**
	 * 收藏次数
	 */
	private int favorite;
	/**
	 * 2星评论数
	 */
	private int twoStarCount;
	/**
	 * 三星评论数
	 */
	private int threeStarCount;
	/**
	 * 四星评论数
	 */
	private int fourStarCount;
	/**
	 * 五星评论数
	 */
	private int fiveStarCount;

	/**
	 * The persistence provider assigns the id when the row is first saved, so it is null on a new
	 * instance; updatable = false keeps the column out of UPDATE statements, so a changed id is
	 * not written back.
	 */
	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Two records are equal only when they are the same object, or when they have the same class
	 * and the same non-null id; two unsaved records with null ids are never equal to each other.
	 */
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

		CompanyRecorder other = (CompanyRecorder) obj;
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public Company getCompany() {
		return company;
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
		// An unsaved record hashes by its identity hash and a saved one by its id, so id 5 gives
		// 31 + 5 = 36; the value therefore changes when the id is first set.
		return prime + ((id == null) ? super.hashCode() : id.hashCode());
	}

	public void setCompany(Company company) {
		this.company = company;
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

	/**
	 * The company when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (company != null)
			return company.toString();
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
