/*
 * Holds a persisted product: its price, flags and counters, plus a list of category ids packed
 * into one text column. The category helpers round-trip that column. getCategoryIds parses it into
 * a new list, the add and remove methods edit that list, and categoriesToString writes it back, so
 * every edit rewrites the whole string. setPrice keeps price, discountPrice and the non-persisted
 * discount in step, and getFinalPrice reads the result. JPA callbacks stamp creationTime on insert
 * and updateTime on each update, and equality and hashing depend only on id.
 */
package web.application.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Transient;

import web.core.entity.HasIcon;

@Entity
public class Product implements IsEntity, HasIcon {

	private static final long serialVersionUID = 1L;

	/**
	 * Category ids, each followed by ";"
	 */
	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String categories;

	private boolean combined;

	private int comment;

	@ManyToOne
	private Company company;

	private long consume;

	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String content;

	private Date creationTime;

	protected boolean custom;

	private boolean delivery;

	private boolean disabled;

	private int favorite;

	private String icon;

	@GeneratedValue
	@Id
	private Long id;

	private boolean latest;

	private boolean locked;

	private String name;

	private boolean online;

	private double packingCharge;

	private double point;

	private double popularity;

	private double price;

	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String prices;

	private boolean recommended;

	private double salesVolume;

	private double score;

	private int status;

	/**
	 * Not persisted, so a loaded product holds 10 until setPrice recomputes it. 10 marks no
	 * discount; otherwise the field holds the discountPrice/price ratio.
	 */
	@Transient
	private double discount = 10.0d;
	/**
	 * -1 means no discount price is set; getFinalPrice and setPrice treat any negative value this
	 * way.
	 */
	private double discountPrice = -1;

	/**
	 * Stored in the column _release; new products start released.
	 */
	@Column(name = "_release")
	private boolean release = true;

	private boolean tradable = true;

	/**
	 * 最后更新时间
	 */
	private Date updateTime;

	/**
	 * Appends id to the end unless it is already present, then rewrites the column. For example,
	 * "3;7;" plus 9 gives "3;7;9;", while adding 7 again leaves "3;7;". A null id changes nothing.
	 */
	public void addCategory(Long id) {
		if (id != null) {
			List<Long> ids = getCategoryIds();
			ids = ids == null ? new ArrayList<Long>() : ids;
			if (!ids.contains(id)) {
				ids.add(id);
			}

			this.categories = categoriesToString(ids);
		}
	}

	/**
	 * Merges ids in their given order, skipping any id already stored or repeated earlier in ids,
	 * then writes the column once.
	 */
	public void addcategories(List<Long> ids) {
		if (ids == null || ids.isEmpty())
			return;

		List<Long> categoryIds = getCategoryIds();
		categoryIds = categoryIds == null ? new ArrayList<Long>() : categoryIds;

		for (Long id : ids) {
			if (!categoryIds.contains(id)) {
				categoryIds.add(id);
			}
		}

		this.categories = categoriesToString(categoryIds);
	}

	/**
	 * Returns the same "id;" token that categoriesToString writes for one id; for example, 5 gives
	 * "5;".
	 */
	public String buildCategoryQuery(Long id) {
		return id.toString() + ";";
	}

	/**
	 * Puts a ";" after each id, so [3, 7] gives "3;7;". A null or empty list gives null rather
	 * than an empty string, so removing the last category clears the column.
	 */
	protected String categoriesToString(List<Long> categories) {
		if (categories == null || categories.isEmpty())
			return null;

		String s = "";
		for (Long id : categories) {
			s += id.toString() + ";";
		}

		return s;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Product other = (Product) obj;
		// A product with a null id equals only itself, so unsaved instances compare by identity.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public String getCategories() {
		return categories;
	}

	/**
	 * Finds each ";" and parses the text before it. For example, "3;7;12;" yields 3, 7 and 12, and
	 * the scan stops when no ";" remains. Text after the last ";" is ignored, so "3;7" gives [3].
	 * A leading ";" ends the scan with an empty list, and a non-numeric segment throws
	 * NumberFormatException. A null or blank column gives null, not an empty list. The list is new
	 * on each call, so edits to it reach categories only when written back.
	 */
	public List<Long> getCategoryIds() {
		if (this.categories == null || this.categories.trim().equals(""))
			return null;

		List<Long> ids = new ArrayList<Long>();
		int pos;
		String temp = this.categories;
		while ((pos = temp.indexOf(";")) > 0) {
			ids.add(Long.parseLong(temp.substring(0, pos)));
			if (temp.length() > pos) {
				temp = temp.substring(pos + 1);
			} else {
				break;
			}
		}
		return ids;
	}

	public int getComment() {
		return comment;
	}

	public Company getCompany() {
		return company;
	}

	public long getConsume() {
		return consume;
	}

	public String getContent() {
		return content;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	@Deprecated
	public double getDiscount() {
		return discount;
	}

	public double getDiscountPrice() {
		return discountPrice;
	}

	public int getFavorite() {
		return favorite;
	}

	/**
	 * Uses the price unless a discount price is set; with price 20, discountPrice 15 gives 15 and
	 * -1 gives 20.
	 */
	public double getFinalPrice() {
		return discountPrice < 0 ? price : discountPrice;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getPackingCharge() {
		return packingCharge;
	}

	public double getPoint() {
		return point;
	}

	public double getPopularity() {
		return popularity;
	}

	public double getPrice() {
		return price;
	}

	public String getPrices() {
		return prices;
	}

	public double getSalesVolume() {
		return salesVolume;
	}

	public double getScore() {
		return score;
	}

	/**
	 * Average score per comment: a score of 45 over 10 comments gives 4.5. With no comments it
	 * returns 0 instead of the Infinity or NaN that double division by zero would give.
	 */
	public double getStar() {
		return comment == 0 ? 0 : score / comment;
	}

	public int getStatus() {
		return status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only id feeds the hash, matching equals. An unsaved product hashes to 31, and its hash
		// changes once an id is assigned.
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;
	}

	public boolean isCombined() {
		return combined;
	}

	public boolean isCustom() {
		return custom;
	}

	public boolean isDelivery() {
		return delivery;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isLatest() {
		return latest;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isRecommended() {
		return recommended;
	}

	public boolean isRelease() {
		return release;
	}

	public boolean isTradable() {
		return tradable;
	}

	/**
	 * Runs before the first insert: it stamps creationTime and clears updateTime, so a new row has
	 * no update time.
	 */
	@PrePersist
	void prePersist() {
		this.updateTime = null;
		this.creationTime = new Date();
	}

	/**
	 * Runs before each update is flushed, so updateTime tracks the latest change while
	 * creationTime stays fixed.
	 */
	@PreUpdate
	void preUpdate() {
		this.updateTime = new Date();
	}

	/**
	 * Removes id by value, because a Long argument selects List.remove(Object), then writes the
	 * list back. Removing the last id sets categories to null.
	 */
	public void removeCategory(Long id) {
		if (id == null)
			return;

		List<Long> ids = getCategoryIds();
		if (ids == null)
			return;

		ids.remove(id);
		this.categories = categoriesToString(ids);
	}

	/**
	 * Removes one occurrence of each given id and writes the column once. Does nothing when ids is
	 * null or empty or when no categories are stored.
	 */
	public void removecategories(List<Long> ids) {
		if (ids == null || ids.isEmpty())
			return;

		List<Long> categoryIds = getCategoryIds();
		if (categoryIds == null)
			return;

		for (Long id : ids) {
			categoryIds.remove(id);
		}

		this.categories = categoriesToString(categoryIds);
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	/**
	 * Replaces rather than merges the stored ids with those of the given categories, in order;
	 * each category needs a non-null id. A null or empty list clears the column.
	 */
	public void setCategoryList(List<ProductCategory> categories) {
		if (categories == null || categories.isEmpty()) {
			this.categories = null;
		} else {
			String s = "";
			for (ProductCategory category : categories) {
				s += category.getId().toString() + ";";
			}
			this.categories = s;
		}
	}

	public void setCombined(boolean combined) {
		this.combined = combined;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	@Deprecated
	public void setConsume(long consume) {
		this.consume = consume;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setCustom(boolean custom) {
		this.custom = custom;
	}

	public void setDelivery(boolean delivery) {
		this.delivery = delivery;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setLatest(boolean latest) {
		this.latest = latest;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setPackingCharge(double packingCharge) {
		this.packingCharge = packingCharge;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public void setPopularity(double popularity) {
		this.popularity = popularity;
	}

	/**
	 * Reconciles the discount with the new price. If discountPrice is negative or not below the
	 * price, or the price is zero or less, discountPrice is cleared to -1 and discount reset to 10.
	 * Otherwise discount is the ratio: price 20 with discountPrice 15 gives 0.75. setDiscountPrice
	 * does no such check, so set it before the price.
	 */
	public void setPrice(double price) {
		this.price = price;
		if (this.discountPrice < 0 || this.discountPrice >= this.price) {
			this.discountPrice = -1;
			this.discount = 10;
		} else if (this.price <= 0) {
			this.discountPrice = -1;
			this.discount = 10;
		} else {
			this.discount = this.discountPrice / this.price;
		}
	}

	public void setPrices(String prices) {
		this.prices = prices;
	}

	public void setRecommended(boolean recommended) {
		this.recommended = recommended;
	}

	public void setRelease(boolean release) {
		this.release = release;
	}

	public void setSalesVolume(double salesVolume) {
		this.salesVolume = salesVolume;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTradable(boolean tradable) {
		this.tradable = tradable;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Shows the name when it is non-blank, else the id, else an empty string.
		return this.name == null || this.name.trim().isEmpty() ? this.id != null ? String.valueOf(this.id) : "" : this.name;
	}
}
