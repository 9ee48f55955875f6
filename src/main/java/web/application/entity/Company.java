package web.application.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;

/**
 * 企业
 * 
 */
@Entity
public class Company implements IsEntity, HasIcon {
	private static final long serialVersionUID = 1L;

	/**
	 * 公司地址
	 */
	private String address;

	/**
	 * 企业简称
	 */
	private String alias;

	/**
	 * 是否自动接受预订
	 */
	private boolean autoAccepted;

	/**
	 * 可以选择分类菜单的所有类型
	 */
	private String categories;

	/**
	 * 分类
	 */
	private String category;

	/**
	 * 分类id
	 */
	private Long categoryId;

	/**
	 * 是否休息
	 */
	private boolean closed;

	/**
	 * 客户点评
	 */
	private double consumerGrade;

	/**
	 * 餐厅联系人
	 */
	private String contactId;

	/**
	 * 积分
	 */
	private double credit;

	/**
	 * 本公司是否有外卖
	 */
	private boolean delivery;

	/**
	 * 如果为true,用户将不能再进行预订
	 */
	private boolean disabled;

	/**
	 * 评分次数
	 */
	private double evaluation;

	/**
	 * 收藏数
	 */
	private int favorite;

	/**
	 * 传真
	 */
	private String fax;

	/**
	 * 所在地址地区
	 */
	private Long groupId;

	/**
	 * 成长值
	 */
	private int growth;

	/**
	 * 企业图标
	 */
	private String icon;

	/**
	 * 主键id
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * 营业执照号
	 */
	private String idCard;

	/**
	 * 纬度
	 */
	private double latitude;

	/**
	 * 公司状态表示,默认false.如果为true将不再向任何用户出售任何商品
	 */
	private boolean locked;

	/**
	 * 经度
	 */
	private double longitude;

	/*
	 * 邮箱
	 */
	private String mail;

	/**
	 * 公司全名称
	 */
	private String name;

	/**
	 * 店家公告
	 */
	private String notice;

	/**
	 * 账户
	 */
	@ManyToOne
	private User owner;

	/**
	 * 包装费
	 */
	private double packingCharge;

	/**
	 * 电话
	 */
	private String phone;

	/**
	 * 人气
	 */
	private double popularity;

	/**
	 * 广告
	 */
	private String poster;

	/**
	 * 推荐菜品
	 */
	private String recommendation;

	/**
	 * 是否发表
	 */
	@Column(name = "_release")
	private boolean release;

	/**
	 * 可接受预订时间
	 */
	private int reservationTime;

	/**
	 * 企业销量
	 */
	private double salesVolume;

	/**
	 * 综合评分
	 */
	private double score;

	/**
	 * 外送费
	 */
	private double shippingCharge;

	/**
	 * 所在站点
	 */
	private Long site;

	/**
	 * 站点名称
	 */
	private String siteName;

	/**
	 * 送餐站点
	 */
	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String sites;

	/**
	 * 企业表述
	 */
	@Basic(fetch = FetchType.EAGER)
	@Column(columnDefinition = "TEXT")
	@Lob
	private String Profile;

	/**
	 * 企业特色
	 */
	private String special;

	/**
	 * 时间说明
	 */
	private String timeDescription;

	/**
	 * 用餐时段
	 */
	private String times;

	/**
	 * 企业类型
	 */
	@ManyToOne
	private CompanyType type;

	/**
	 * Reads the stored ids, appends the new one if it is absent, and writes the list back in the
	 * same format. A null id leaves categories unchanged.
	 */
	public void addCategory(Long category) {
		if (category != null) {
			List<Long> categories = getCategoryIds();
			if (categories == null) {
				categories = new ArrayList<Long>();
			}
			// Keeps each id at most once, so adding it again changes nothing.
			if (!categories.contains(category)) {
				categories.add(category);
			}
			this.categories = categoriesToString(categories);
		}

	}

	/**
	 * Null is ignored and duplicates are skipped, as in addCategory.
	 */
	public void addSite(Long site) {
		if (site != null) {
			List<Long> sites = getSiteIds();
			if (sites == null) {
				sites = new ArrayList<Long>();
			}
			if (!sites.contains(site)) {
				sites.add(site);
			}
			this.sites = sitesToString(sites);
		}

	}

	/**
	 * A null or empty argument leaves sites unchanged.
	 */
	public void addSites(List<Long> sites) {
		if (sites != null && !sites.isEmpty()) {
			List<Long> sitesId = getSiteIds();
			if (sitesId == null) {
				sitesId = new ArrayList<Long>();
			}
			for (Long id : sites) {
				if (!sitesId.contains(id)) {
					sitesId.add(id);
				}
			}
			this.sites = sitesToString(sitesId);
		}
	}

	/**
	 * A null or empty argument leaves categories unchanged. New ids keep their order after the
	 * existing ones.
	 */
	public void addcategories(List<Long> categories) {
		if (categories != null && !categories.isEmpty()) {
			List<Long> categoryIds = getCategoryIds();
			if (categoryIds == null) {
				categoryIds = new ArrayList<Long>();
			}
			for (Long categoryId : categories) {
				if (!categoryIds.contains(categoryId)) {
					categoryIds.add(categoryId);
				}
			}
			this.categories = categoriesToString(categoryIds);
		}

	}

	/**
	 * Builds the same "id;" token that is stored, so 5 gives "5;". The id must not be null.
	 */
	public String buildCategoryQuery(Long categoryId) {
		return categoryId.toString() + ";";
	}

	/**
	 * Builds the same "id;" token as the stored sites string. The id must not be null.
	 */
	public String buildSiteQuery(Long siteId) {
		return siteId.toString() + ";";
	}

	/**
	 * Writes each id followed by ';', so [3, 7] becomes "3;7;". A null or empty list yields null
	 * rather than "", so the column is cleared.
	 */
	protected String categoriesToString(List<Long> categories) {
		String categoriesString = null;
		if (categories != null && !categories.isEmpty()) {
			Iterator<Long> iterator = categories.iterator();
			categoriesString = "";
			while (iterator.hasNext()) {
				categoriesString += iterator.next().toString() + ";";
			}
		}
		return categoriesString;
	}

	/**
	 * Two companies are equal only when both have the same non-null id. An unsaved company equals
	 * only itself.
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
		Company other = (Company) obj;
		if (id == null || !id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the categories
	 */
	public String getCategories() {
		return categories;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @return the categoryId
	 */
	public Long getCategoryId() {
		return categoryId;
	}

	/**
	 * @return the categories
	 */
	public List<Long> getCategoryIds() {
		// Parses the "3;7;" form back into [3, 7]. A null or blank value returns null, not an
		// empty list, so callers must check for it. A token that is not a number throws
		// NumberFormatException.
		if (categories == null || categories.trim().equals("")) {
			return null;
		}
		List<Long> categories = new ArrayList<Long>();
		String cs = this.categories;
		while (true) {
			int pos = cs.indexOf(";");
			// Stops when no ';' is left or when a token is empty, for example a leading ';'. Text
			// after the last ';' is ignored.
			if (pos <= 0) {
				break;
			}
			categories.add(Long.parseLong(cs.substring(0, pos)));
			if (cs.length() <= pos) {
				break;
			}
			cs = cs.substring(pos + 1);
		}
		return categories;
	}

	/**
	 * @return the consumerGrade
	 */
	public double getConsumerGrade() {
		return consumerGrade;
	}

	/**
	 * @return the contactId
	 */
	public String getContactId() {
		return contactId;
	}

	/**
	 * @return the credit
	 */
	public double getCredit() {
		return credit;
	}

	/**
	 * 获取用餐时段
	 * 
	 * @return
	 */
	public List<Long> getDiningTypes() {
		// Unlike the category and site strings, times starts with ';', as written by
		// setDiningTypes. For ";2;5;" the first character is dropped, leaving "2;5;", which gives
		// [2, 5]. An empty, blank or ";" value returns an empty list, never null.
		List<Long> diningTypes = new ArrayList<Long>();
		if (times == null || times.trim().equals("") || times.trim().equals(";")) {
			return diningTypes;
		}
		String ts = times.substring(1);
		while (true) {
			int pos = ts.indexOf(";");
			if (pos <= 0) {
				break;
			}
			diningTypes.add(Long.parseLong(ts.substring(0, pos)));
			if (ts.length() <= pos) {
				break;
			}
			ts = ts.substring(pos + 1);
		}
		return diningTypes;
	}

	/**
	 * @return the evaluation
	 */
	public double getEvaluation() {
		return evaluation;
	}

	/**
	 * @return the favorite
	 */
	public int getFavorite() {
		return favorite;
	}

	/**
	 * @return the fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * @return the groupId
	 */
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * @return the growth
	 */
	public int getGrowth() {
		return growth;
	}

	/**
	 * @return the icon
	 */
	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the idCard
	 */
	public String getIdCard() {
		return idCard;
	}

	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * @return the mail
	 */
	public String getMail() {
		return mail;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the notice
	 */
	public String getNotice() {
		return notice;
	}

	/**
	 * @return the owner
	 */
	public User getOwner() {
		return owner;
	}

	/**
	 * @return the packingCharge
	 */
	public double getPackingCharge() {
		return packingCharge;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the popularity
	 */
	public double getPopularity() {
		return popularity;
	}

	/**
	 * @return the poster
	 */
	public String getPoster() {
		return poster;
	}

	/**
	 * @return the profile
	 */
	public String getProfile() {
		return Profile;
	}

	/**
	 * @return the recommendation
	 */
	public String getRecommendation() {
		return recommendation;
	}

	/**
	 * @return the reservationTime
	 */
	public int getReservationTime() {
		return reservationTime;
	}

	/**
	 * @return the salesVolume
	 */
	public double getSalesVolume() {
		return salesVolume;
	}

	/**
	 * @return the score
	 */
	public double getScore() {
		return score;
	}

	/**
	 * @return the shippingCharge
	 */
	public double getShippingCharge() {
		return shippingCharge;
	}

	/**
	 * @return the site
	 */
	public Long getSite() {
		return site;
	}

	/**
	 * @return the sites Id
	 */
	public List<Long> getSiteIds() {
		// Same format and rules as getCategoryIds: blank gives null, "4;9;" gives [4, 9].
		if (sites == null || sites.trim().equals("")) {
			return null;
		}
		List<Long> sites = new ArrayList<Long>();
		String ss = this.sites;
		while (true) {
			int pos = ss.indexOf(";");
			if (pos <= 0) {
				break;
			}
			sites.add(Long.parseLong(ss.substring(0, pos)));
			if (ss.length() <= pos) {
				break;
			}
			ss = ss.substring(pos + 1);
		}
		return sites;
	}

	/**
	 * @return the siteName
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @return the sites
	 */
	public String getSites() {
		return sites;
	}

	/**
	 * @return the special
	 */
	public String getSpecial() {
		return special;
	}

	/**
	 * Returns the average score per evaluation; a score of 45 over 10 evaluations gives 4.5. With
	 * zero evaluations it returns 0 instead of dividing, which would give NaN or infinity.
	 */
	public double getStar() {
		double v = 0;
		if (evaluation != 0) {
			v = score / evaluation;
		}
		return v;
	}

	/**
	 * @return the timeDescription
	 */
	public String getTimeDescription() {
		return timeDescription;
	}

	/**
	 * @return the times
	 */
	public String getTimes() {
		return times;
	}

	/**
	 * @return the type
	 */
	public CompanyType getType() {
		return type;
	}

	/**
	 * Every unsaved company hashes to 31, and the hash changes once an id is assigned.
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
	 * @return the autoAccepted
	 */
	public boolean isAutoAccepted() {
		return autoAccepted;
	}

	/**
	 * @return the closed
	 */
	public boolean isClosed() {
		return closed;
	}

	/**
	 * @return the delivery
	 */
	public boolean isDelivery() {
		return delivery;
	}

	/**
	 * @return the disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * @return the locked
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * @return the release
	 */
	public boolean isRelease() {
		return release;
	}

	/**
	 * @param category
	 */
	public void removeCategory(Long category) {
		// Does nothing when no categories are stored. Removing the last id makes categories null.
		if (category != null) {
			List<Long> categories = getCategoryIds();
			if (categories != null) {
				// The argument is a Long, so List.remove(Object) removes by value. A primitive
				// long here would call remove(int) and remove by index instead.
				categories.remove(category);
				this.categories = categoriesToString(categories);
			}
		}
	}

	public void removeSite(Long site) {
		if (site != null) {
			List<Long> sites = getSiteIds();
			if (sites != null) {
				sites.remove(site);
				this.sites = sitesToString(sites);
			}
		}
	}

	/**
	 * Does nothing when no sites are stored. Ids are removed by value because they are Long
	 * objects.
	 */
	public void removeSites(List<Long> sites) {
		if (sites != null && !sites.isEmpty()) {
			List<Long> sitesId = getSiteIds();
			if (sitesId != null) {
				for (Long id : sites) {
					sitesId.remove(id);

				}
				this.sites = sitesToString(sitesId);
			}
		}
	}

	/**
	 * Each id is removed by value because the elements are Long objects.
	 */
	public void removecategories(List<Long> categories) {
		if (categories != null && !categories.isEmpty()) {
			List<Long> categoryIds = getCategoryIds();
			if (categoryIds != null) {
				for (Long categoryId : categories) {
					categoryIds.remove(categoryId);
				}
				this.categories = categoriesToString(categoryIds);
			}
		}
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param alias
	 *            the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @param autoAccepted
	 *            the autoAccepted to set
	 */
	public void setAutoAccepted(boolean autoAccepted) {
		this.autoAccepted = autoAccepted;
	}

	/**
	 * @param categories
	 *            the categories to set
	 */
	public void setCategories(String categories) {
		this.categories = categories;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @param categoryId
	 *            the categoryId to set
	 */
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Replaces the whole categories string with the ids of the given ProductCategory objects, in
	 * the same "id;" format. A null or empty list clears it.
	 */
	public void setCategoryList(List<ProductCategory> categories) {
		if (categories == null || categories.isEmpty()) {
			this.categories = null;
		} else {
			String cs = "";
			Iterator<ProductCategory> iterator = categories.iterator();
			while (iterator.hasNext()) {
				cs += iterator.next().getId().toString() + ";";
			}
			this.categories = cs;
		}
	}

	/**
	 * @param closed
	 *            the closed to set
	 */
	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	/**
	 * @param consumerGrade
	 *            the consumerGrade to set
	 */
	public void setConsumerGrade(double consumerGrade) {
		this.consumerGrade = consumerGrade;
	}

	/**
	 * @param contactId
	 *            the contactId to set
	 */
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	/**
	 * @param credit
	 *            the credit to set
	 */
	public void setCredit(double credit) {
		this.credit = credit;
	}

	/**
	 * @param delivery
	 *            the delivery to set
	 */
	public void setDelivery(boolean delivery) {
		this.delivery = delivery;
	}

	/**
	 * Writes a leading ';' and then each id followed by ';', so [2, 5] becomes ";2;5;". An empty
	 * list gives ";", which getDiningTypes reads as no types. A null list throws.
	 */
	public void setDiningTypes(List<DiningType> diningTypes) {
		times = ";";
		for (DiningType diningType : diningTypes) {
			times += diningType.getId() + ";";
		}
	}

	/**
	 * @param disabled
	 *            the disabled to set
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * @param evaluation
	 *            the evaluation to set
	 */
	public void setEvaluation(double evaluation) {
		this.evaluation = evaluation;
	}

	/**
	 * @param favorite
	 *            the favorite to set
	 */
	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	/**
	 * @param fax
	 *            the fax to set
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	/**
	 * @param growth
	 *            the growth to set
	 */
	public void setGrowth(int growth) {
		this.growth = growth;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param idCard
	 *            the idCard to set
	 */
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	/**
	 * @param latitude
	 *            the latitude to set
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**
	 * @param locked
	 *            the locked to set
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * @param mail
	 *            the mail to set
	 */
	public void setMail(String mail) {
		this.mail = mail;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param notice
	 *            the notice to set
	 */
	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * @param owner
	 *            the owner to set
	 */
	public void setOwner(User owner) {
		this.owner = owner;
	}

	/**
	 * @param packingCharge
	 *            the packingCharge to set
	 */
	public void setPackingCharge(double packingCharge) {
		this.packingCharge = packingCharge;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param popularity
	 *            the popularity to set
	 */
	public void setPopularity(double popularity) {
		this.popularity = popularity;
	}

	/**
	 * @param poster
	 *            the poster to set
	 */
	public void setPoster(String poster) {
		this.poster = poster;
	}

	/**
	 * @param category
	 *            the productCategory to set
	 */
	public void setProductCategory(ProductCategory category) {
		// Keeps the display text and the id in step. Null clears both fields.
		if (category == null) {
			this.category = null;
			this.categoryId = null;
		} else {
			this.category = category.toString();
			this.categoryId = category.getId();
		}
	}

	/**
	 * @param profile
	 *            the profile to set
	 */
	public void setProfile(String profile) {
		Profile = profile;
	}

	/**
	 * @param recommendation
	 *            the recommendation to set
	 */
	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}

	/**
	 * @param release
	 *            the release to set
	 */
	public void setRelease(boolean release) {
		this.release = release;
	}

	/**
	 * @param reservationTime
	 *            the reservationTime to set
	 */
	public void setReservationTime(int reservationTime) {
		this.reservationTime = reservationTime;
	}

	/**
	 * @param salesVolume
	 *            the salesVolume to set
	 */
	public void setSalesVolume(double salesVolume) {
		this.salesVolume = salesVolume;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * @param shippingCharge
	 *            the shippingCharge to set
	 */
	public void setShippingCharge(double shippingCharge) {
		this.shippingCharge = shippingCharge;
	}

	/**
	 * @param site
	 *            the site to set
	 */
	public void setSite(Long site) {
		this.site = site;
	}

	/**
	 * Keeps siteName and the site id in step. Null clears both fields.
	 */
	public void setSite(Site site) {
		if (site == null) {
			this.site = null;
			this.siteName = null;
		} else {
			this.siteName = site.toString();
			this.site = site.getId();
		}
	}

	/**
	 * @param siteName
	 *            the siteName to set
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	/**
	 * @param sites
	 *            the sites to set
	 */
	public void setSites(String sites) {
		this.sites = sites;
	}

	/**
	 * @param special
	 *            the special to set
	 */
	public void setSpecial(String special) {
		this.special = special;
	}

	/**
	 * @param timeDescription
	 *            the timeDescription to set
	 */
	public void setTimeDescription(String timeDescription) {
		this.timeDescription = timeDescription;
	}

	/**
	 * @param times
	 *            the times to set
	 */
	public void setTimes(String times) {
		this.times = times;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(CompanyType type) {
		this.type = type;
	}

	/**
	 * Same format as categoriesToString: [4, 9] becomes "4;9;", and an empty list gives null.
	 */
	protected String sitesToString(List<Long> sites) {
		String sitesString = null;
		if (sites != null && !sites.isEmpty()) {
			Iterator<Long> iterator = sites.iterator();
			sitesString = "";
			while (iterator.hasNext()) {
				sitesString += iterator.next().toString() + ";";
			}
		}
		return sitesString;
	}

	@Override
	public String toString() {
		// Uses the alias when it is not blank, then the name, then the id, and otherwise "".
		return alias != null && !alias.trim().equals("") ? alias : ((name != null && !name.trim().equals("")) ? name
				: (id != null ? id.toString() : ""));
	}
}
