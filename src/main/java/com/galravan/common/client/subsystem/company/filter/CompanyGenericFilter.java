/*
 * Turns optional company search criteria into query text: an AND-joined condition clause, an
 * ordering list, and a matching parameter fragment. Each criterion is a Condition field named
 * after one company property. Callers reach the fields through the getters, set them, then call
 * buildConditions, buildParameters and buildOrders with the same prefix. All three build methods
 * and getCoditions walk the fields in one fixed sequence, so the fragments line up field for
 * field. Only the owner and type criteria, which hold entity values rather than plain ones, are
 * written differently in buildConditions.
 */
package com.galravan.common.client.subsystem.company.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.CompanyType;
import web.application.entity.User;

/**
 * Holds one Condition per filterable property as mutable instance state, with no locking of its
 * own. The build methods read that state on every call, so a filter reused after a criterion
 * changes produces different output.
 */
public class CompanyGenericFilter extends AbstractFilter implements CompanyFilter {

	/**
	 * The string handed to each Condition repeats the field's own name. Keep the two in step when
	 * renaming, since the Condition instance holds the string, not the Java field name.
	 */
	protected Condition<java.lang.Long> id = new Condition<java.lang.Long>("id");

	protected Condition<java.lang.String> name = new Condition<java.lang.String>("name");

	protected Condition<java.lang.String> alias = new Condition<java.lang.String>("alias");

	protected Condition<java.lang.String> icon = new Condition<java.lang.String>("icon");

	/**
	 * Both the field and its string start with an upper-case letter, unlike the others. Keep them
	 * identical if either changes.
	 */
	protected Condition<java.lang.String> Profile = new Condition<java.lang.String>("Profile");

	protected Condition<java.lang.Long> site = new Condition<java.lang.Long>("site");

	protected Condition<java.lang.String> siteName = new Condition<java.lang.String>("siteName");

	protected Condition<java.lang.Integer> growth = new Condition<java.lang.Integer>("growth");

	protected Condition<java.lang.String> contactId = new Condition<java.lang.String>("contactId");

	protected Condition<java.lang.String> mail = new Condition<java.lang.String>("mail");

	protected Condition<java.lang.String> idCard = new Condition<java.lang.String>("idCard");

	protected Condition<java.lang.String> phone = new Condition<java.lang.String>("phone");

	protected Condition<java.lang.String> fax = new Condition<java.lang.String>("fax");

	protected Condition<java.lang.String> address = new Condition<java.lang.String>("address");

	protected Condition<java.lang.String> categories = new Condition<java.lang.String>("categories");

	protected Condition<java.lang.String> category = new Condition<java.lang.String>("category");

	protected Condition<java.lang.Long> categoryId = new Condition<java.lang.Long>("categoryId");

	protected Condition<java.lang.String> special = new Condition<java.lang.String>("special");

	protected Condition<java.lang.String> recommendation = new Condition<java.lang.String>("recommendation");

	protected Condition<java.lang.Double> salesVolume = new Condition<java.lang.Double>("salesVolume");

	protected Condition<java.lang.Double> popularity = new Condition<java.lang.Double>("popularity");

	protected Condition<java.lang.Double> credit = new Condition<java.lang.Double>("credit");

	protected Condition<java.lang.Double> consumerGrade = new Condition<java.lang.Double>("consumerGrade");

	protected Condition<java.lang.String> poster = new Condition<java.lang.String>("poster");

	protected Condition<java.lang.Integer> favorite = new Condition<java.lang.Integer>("favorite");

	/**
	 * Holds a User rather than a scalar value, so buildConditions compares by the user's id
	 * instead of calling buildCondition.
	 */
	protected Condition<User> owner = new Condition<User>("owner");

	protected Condition<java.lang.Boolean> release = new Condition<java.lang.Boolean>("release");

	protected Condition<java.lang.Boolean> locked = new Condition<java.lang.Boolean>("locked");

	protected Condition<java.lang.Boolean> delivery = new Condition<java.lang.Boolean>("delivery");

	protected Condition<java.lang.Double> score = new Condition<java.lang.Double>("score");

	protected Condition<java.lang.Double> evaluation = new Condition<java.lang.Double>("evaluation");

	protected Condition<java.lang.String> sites = new Condition<java.lang.String>("sites");

	protected Condition<java.lang.String> times = new Condition<java.lang.String>("times");

	protected Condition<java.lang.String> timeDescription = new Condition<java.lang.String>("timeDescription");

	protected Condition<java.lang.Boolean> autoAccepted = new Condition<java.lang.Boolean>("autoAccepted");

	protected Condition<java.lang.Boolean> closed = new Condition<java.lang.Boolean>("closed");

	protected Condition<java.lang.String> notice = new Condition<java.lang.String>("notice");

	protected Condition<java.lang.Integer> reservationTime = new Condition<java.lang.Integer>("reservationTime");

	protected Condition<java.lang.Double> packingCharge = new Condition<java.lang.Double>("packingCharge");

	protected Condition<java.lang.Double> shippingCharge = new Condition<java.lang.Double>("shippingCharge");

	protected Condition<java.lang.Double> longitude = new Condition<java.lang.Double>("longitude");

	protected Condition<java.lang.Double> latitude = new Condition<java.lang.Double>("latitude");

	protected Condition<java.lang.Boolean> disabled = new Condition<java.lang.Boolean>("disabled");

	/**
	 * Like owner, this holds an entity, and buildConditions compares its id rather than the
	 * object.
	 */
	protected Condition<CompanyType> type = new Condition<CompanyType>("type");

	protected Condition<java.lang.Long> groupId = new Condition<java.lang.Long>("groupId");

	/**
	 * Every Condition is created by its field initializer, so an empty constructor leaves all
	 * criteria in their default state. What that default means for isAvailable and getOrder is
	 * decided in Condition and AbstractFilter.
	 */
	public CompanyGenericFilter() {
	}

	/**
	 * Returns the AND-joined clause for the criteria that isAvailable accepts, or null when none
	 * contribute. Each accepted criterion appends " AND " plus its fragment, and the first
	 * connector is cut off at the end.
	 */
	public String buildConditions(String prefix) {
		StringBuilder b = new StringBuilder();
		// The checks run in declaration order, and buildParameters keeps the same order. So the
		// nth clause here and the nth fragment there belong to the same criterion.
		if (isAvailable(id)) {

			b.append(" AND ").append(id.buildCondition(prefix));

		}

		if (isAvailable(name)) {

			b.append(" AND ").append(name.buildCondition(prefix));

		}

		if (isAvailable(alias)) {

			b.append(" AND ").append(alias.buildCondition(prefix));

		}

		if (isAvailable(icon)) {

			b.append(" AND ").append(icon.buildCondition(prefix));

		}

		if (isAvailable(Profile)) {

			b.append(" AND ").append(Profile.buildCondition(prefix));

		}

		if (isAvailable(site)) {

			b.append(" AND ").append(site.buildCondition(prefix));

		}

		if (isAvailable(siteName)) {

			b.append(" AND ").append(siteName.buildCondition(prefix));

		}

		if (isAvailable(growth)) {

			b.append(" AND ").append(growth.buildCondition(prefix));

		}

		if (isAvailable(contactId)) {

			b.append(" AND ").append(contactId.buildCondition(prefix));

		}

		if (isAvailable(mail)) {

			b.append(" AND ").append(mail.buildCondition(prefix));

		}

		if (isAvailable(idCard)) {

			b.append(" AND ").append(idCard.buildCondition(prefix));

		}

		if (isAvailable(phone)) {

			b.append(" AND ").append(phone.buildCondition(prefix));

		}

		if (isAvailable(fax)) {

			b.append(" AND ").append(fax.buildCondition(prefix));

		}

		if (isAvailable(address)) {

			b.append(" AND ").append(address.buildCondition(prefix));

		}

		if (isAvailable(categories)) {

			b.append(" AND ").append(categories.buildCondition(prefix));

		}

		if (isAvailable(category)) {

			b.append(" AND ").append(category.buildCondition(prefix));

		}

		if (isAvailable(categoryId)) {

			b.append(" AND ").append(categoryId.buildCondition(prefix));

		}

		if (isAvailable(special)) {

			b.append(" AND ").append(special.buildCondition(prefix));

		}

		if (isAvailable(recommendation)) {

			b.append(" AND ").append(recommendation.buildCondition(prefix));

		}

		if (isAvailable(salesVolume)) {

			b.append(" AND ").append(salesVolume.buildCondition(prefix));

		}

		if (isAvailable(popularity)) {

			b.append(" AND ").append(popularity.buildCondition(prefix));

		}

		if (isAvailable(credit)) {

			b.append(" AND ").append(credit.buildCondition(prefix));

		}

		if (isAvailable(consumerGrade)) {

			b.append(" AND ").append(consumerGrade.buildCondition(prefix));

		}

		if (isAvailable(poster)) {

			b.append(" AND ").append(poster.buildCondition(prefix));

		}

		if (isAvailable(favorite)) {

			b.append(" AND ").append(favorite.buildCondition(prefix));

		}

		if (isAvailable(owner)) {

			// Takes the property name from getConditionName and then appends ".id", so the
			// comparison is on the owner's id. If getConditionName returned N, operatorToString
			// returned OP and the user's id were 7, the appended text would be " AND " + N + ".id"
			// + OP + "7".
			String conditionName = owner.getConditionName(prefix);

			// The id is concatenated straight into the clause text. getValue().getId() is read
			// here without a null check, so an owner condition that isAvailable accepts must
			// already hold a User.
			b.append(" AND ").append(conditionName).append(".id").append(owner.operatorToString()).append(owner.getValue().getId());

		}

		if (isAvailable(release)) {

			b.append(" AND ").append(release.buildCondition(prefix));

		}

		if (isAvailable(locked)) {

			b.append(" AND ").append(locked.buildCondition(prefix));

		}

		if (isAvailable(delivery)) {

			b.append(" AND ").append(delivery.buildCondition(prefix));

		}

		if (isAvailable(score)) {

			b.append(" AND ").append(score.buildCondition(prefix));

		}

		if (isAvailable(evaluation)) {

			b.append(" AND ").append(evaluation.buildCondition(prefix));

		}

		if (isAvailable(sites)) {

			b.append(" AND ").append(sites.buildCondition(prefix));

		}

		if (isAvailable(times)) {

			b.append(" AND ").append(times.buildCondition(prefix));

		}

		if (isAvailable(timeDescription)) {

			b.append(" AND ").append(timeDescription.buildCondition(prefix));

		}

		if (isAvailable(autoAccepted)) {

			b.append(" AND ").append(autoAccepted.buildCondition(prefix));

		}

		if (isAvailable(closed)) {

			b.append(" AND ").append(closed.buildCondition(prefix));

		}

		if (isAvailable(notice)) {

			b.append(" AND ").append(notice.buildCondition(prefix));

		}

		if (isAvailable(reservationTime)) {

			b.append(" AND ").append(reservationTime.buildCondition(prefix));

		}

		if (isAvailable(packingCharge)) {

			b.append(" AND ").append(packingCharge.buildCondition(prefix));

		}

		if (isAvailable(shippingCharge)) {

			b.append(" AND ").append(shippingCharge.buildCondition(prefix));

		}

		if (isAvailable(longitude)) {

			b.append(" AND ").append(longitude.buildCondition(prefix));

		}

		if (isAvailable(latitude)) {

			b.append(" AND ").append(latitude.buildCondition(prefix));

		}

		if (isAvailable(disabled)) {

			b.append(" AND ").append(disabled.buildCondition(prefix));

		}

		if (isAvailable(type)) {

			// Same id comparison as for owner, applied to the CompanyType value, whose id is
			// written into the clause text.
			String conditionName = type.getConditionName(prefix);

			b.append(" AND ").append(conditionName).append(".id").append(type.operatorToString()).append(type.getValue().getId());

		}

		if (isAvailable(groupId)) {

			b.append(" AND ").append(groupId.buildCondition(prefix));

		}

		// " AND " is five characters, so substring(4) removes " AND" but keeps the space after it;
		// for example " AND x = 1" becomes " x = 1". A length of five or less means at most one
		// empty fragment was appended, and null is returned instead of a blank clause.
		return b.length() > 5 ? b.substring(4) : null;
	}

	/**
	 * Returns the ordering list for the criteria with a non-zero order, sorted by the comparator
	 * from newComparator, or null when no criterion has an order set.
	 */
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		// Any non-zero value, positive or negative, selects a criterion, and only zero leaves it
		// out. This test does not consult isAvailable, so a criterion can order results without
		// filtering them.
		if (id.getOrder() != 0) {
			list.add(id);
		}

		if (name.getOrder() != 0) {
			list.add(name);
		}

		if (alias.getOrder() != 0) {
			list.add(alias);
		}

		if (icon.getOrder() != 0) {
			list.add(icon);
		}

		if (Profile.getOrder() != 0) {
			list.add(Profile);
		}

		if (site.getOrder() != 0) {
			list.add(site);
		}

		if (siteName.getOrder() != 0) {
			list.add(siteName);
		}

		if (growth.getOrder() != 0) {
			list.add(growth);
		}

		if (contactId.getOrder() != 0) {
			list.add(contactId);
		}

		if (mail.getOrder() != 0) {
			list.add(mail);
		}

		if (idCard.getOrder() != 0) {
			list.add(idCard);
		}

		if (phone.getOrder() != 0) {
			list.add(phone);
		}

		if (fax.getOrder() != 0) {
			list.add(fax);
		}

		if (address.getOrder() != 0) {
			list.add(address);
		}

		if (categories.getOrder() != 0) {
			list.add(categories);
		}

		if (category.getOrder() != 0) {
			list.add(category);
		}

		if (categoryId.getOrder() != 0) {
			list.add(categoryId);
		}

		if (special.getOrder() != 0) {
			list.add(special);
		}

		if (recommendation.getOrder() != 0) {
			list.add(recommendation);
		}

		if (salesVolume.getOrder() != 0) {
			list.add(salesVolume);
		}

		if (popularity.getOrder() != 0) {
			list.add(popularity);
		}

		if (credit.getOrder() != 0) {
			list.add(credit);
		}

		if (consumerGrade.getOrder() != 0) {
			list.add(consumerGrade);
		}

		if (poster.getOrder() != 0) {
			list.add(poster);
		}

		if (favorite.getOrder() != 0) {
			list.add(favorite);
		}

		// The owner criterion is ordered through its generic buildOrder, without the id handling
		// used in buildConditions.
		if (owner.getOrder() != 0) {
			list.add(owner);
		}

		if (release.getOrder() != 0) {
			list.add(release);
		}

		if (locked.getOrder() != 0) {
			list.add(locked);
		}

		if (delivery.getOrder() != 0) {
			list.add(delivery);
		}

		if (score.getOrder() != 0) {
			list.add(score);
		}

		if (evaluation.getOrder() != 0) {
			list.add(evaluation);
		}

		if (sites.getOrder() != 0) {
			list.add(sites);
		}

		if (times.getOrder() != 0) {
			list.add(times);
		}

		if (timeDescription.getOrder() != 0) {
			list.add(timeDescription);
		}

		if (autoAccepted.getOrder() != 0) {
			list.add(autoAccepted);
		}

		if (closed.getOrder() != 0) {
			list.add(closed);
		}

		if (notice.getOrder() != 0) {
			list.add(notice);
		}

		if (reservationTime.getOrder() != 0) {
			list.add(reservationTime);
		}

		if (packingCharge.getOrder() != 0) {
			list.add(packingCharge);
		}

		if (shippingCharge.getOrder() != 0) {
			list.add(shippingCharge);
		}

		if (longitude.getOrder() != 0) {
			list.add(longitude);
		}

		if (latitude.getOrder() != 0) {
			list.add(latitude);
		}

		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}

		if (type.getOrder() != 0) {
			list.add(type);
		}

		if (groupId.getOrder() != 0) {
			list.add(groupId);
		}

		int length = list.size();
		// An empty list returns null before any sorting or string building, which is how callers
		// learn there is nothing to order by.
		if (length <= 0) {
			return null;
		}
		// The list is gathered in declaration order and the comparator then sets the final
		// precedence. Criteria the comparator ranks equal keep declaration order, because
		// Collections.sort is stable.
		Collections.sort(list, newComparator());
		// The output starts with a space and, through the else branch, ends with one, so the
		// fragment can be placed between other query text. For example, two criteria whose
		// buildOrder returns A and B produce " A,B ".
		StringBuilder b = new StringBuilder(" ");
		for (int i = 0; i < length; i++) {
			Condition<?> c = list.get(i);
			b.append(c.buildOrder(prefix));
			// Commas go only between entries, so a single criterion yields " A " with no comma.
			if (i < length - 1) {
				b.append(",");
			} else {
				b.append(" ");
			}

		}

		return b.toString();
	}

	/**
	 * Builds the companion fragment to buildConditions from buildParameter. It uses the same
	 * availability checks, the same field order and the same trimming of the leading connector.
	 */
	public String buildParameters(String prefix) {
		StringBuilder b = new StringBuilder();
		if (isAvailable(id)) {

			b.append(" AND ").append(id.buildParameter(prefix));

		}

		if (isAvailable(name)) {

			b.append(" AND ").append(name.buildParameter(prefix));

		}

		if (isAvailable(alias)) {

			b.append(" AND ").append(alias.buildParameter(prefix));

		}

		if (isAvailable(icon)) {

			b.append(" AND ").append(icon.buildParameter(prefix));

		}

		if (isAvailable(Profile)) {

			b.append(" AND ").append(Profile.buildParameter(prefix));

		}

		if (isAvailable(site)) {

			b.append(" AND ").append(site.buildParameter(prefix));

		}

		if (isAvailable(siteName)) {

			b.append(" AND ").append(siteName.buildParameter(prefix));

		}

		if (isAvailable(growth)) {

			b.append(" AND ").append(growth.buildParameter(prefix));

		}

		if (isAvailable(contactId)) {

			b.append(" AND ").append(contactId.buildParameter(prefix));

		}

		if (isAvailable(mail)) {

			b.append(" AND ").append(mail.buildParameter(prefix));

		}

		if (isAvailable(idCard)) {

			b.append(" AND ").append(idCard.buildParameter(prefix));

		}

		if (isAvailable(phone)) {

			b.append(" AND ").append(phone.buildParameter(prefix));

		}

		if (isAvailable(fax)) {

			b.append(" AND ").append(fax.buildParameter(prefix));

		}

		if (isAvailable(address)) {

			b.append(" AND ").append(address.buildParameter(prefix));

		}

		if (isAvailable(categories)) {

			b.append(" AND ").append(categories.buildParameter(prefix));

		}

		if (isAvailable(category)) {

			b.append(" AND ").append(category.buildParameter(prefix));

		}

		if (isAvailable(categoryId)) {

			b.append(" AND ").append(categoryId.buildParameter(prefix));

		}

		if (isAvailable(special)) {

			b.append(" AND ").append(special.buildParameter(prefix));

		}

		if (isAvailable(recommendation)) {

			b.append(" AND ").append(recommendation.buildParameter(prefix));

		}

		if (isAvailable(salesVolume)) {

			b.append(" AND ").append(salesVolume.buildParameter(prefix));

		}

		if (isAvailable(popularity)) {

			b.append(" AND ").append(popularity.buildParameter(prefix));

		}

		if (isAvailable(credit)) {

			b.append(" AND ").append(credit.buildParameter(prefix));

		}

		if (isAvailable(consumerGrade)) {

			b.append(" AND ").append(consumerGrade.buildParameter(prefix));

		}

		if (isAvailable(poster)) {

			b.append(" AND ").append(poster.buildParameter(prefix));

		}

		if (isAvailable(favorite)) {

			b.append(" AND ").append(favorite.buildParameter(prefix));

		}

		// Unlike in buildConditions, owner and type go through the generic buildParameter here, so
		// they emit whatever Condition produces for an entity value.
		if (isAvailable(owner)) {

			b.append(" AND ").append(owner.buildParameter(prefix));

		}

		if (isAvailable(release)) {

			b.append(" AND ").append(release.buildParameter(prefix));

		}

		if (isAvailable(locked)) {

			b.append(" AND ").append(locked.buildParameter(prefix));

		}

		if (isAvailable(delivery)) {

			b.append(" AND ").append(delivery.buildParameter(prefix));

		}

		if (isAvailable(score)) {

			b.append(" AND ").append(score.buildParameter(prefix));

		}

		if (isAvailable(evaluation)) {

			b.append(" AND ").append(evaluation.buildParameter(prefix));

		}

		if (isAvailable(sites)) {

			b.append(" AND ").append(sites.buildParameter(prefix));

		}

		if (isAvailable(times)) {

			b.append(" AND ").append(times.buildParameter(prefix));

		}

		if (isAvailable(timeDescription)) {

			b.append(" AND ").append(timeDescription.buildParameter(prefix));

		}

		if (isAvailable(autoAccepted)) {

			b.append(" AND ").append(autoAccepted.buildParameter(prefix));

		}

		if (isAvailable(closed)) {

			b.append(" AND ").append(closed.buildParameter(prefix));

		}

		if (isAvailable(notice)) {

			b.append(" AND ").append(notice.buildParameter(prefix));

		}

		if (isAvailable(reservationTime)) {

			b.append(" AND ").append(reservationTime.buildParameter(prefix));

		}

		if (isAvailable(packingCharge)) {

			b.append(" AND ").append(packingCharge.buildParameter(prefix));

		}

		if (isAvailable(shippingCharge)) {

			b.append(" AND ").append(shippingCharge.buildParameter(prefix));

		}

		if (isAvailable(longitude)) {

			b.append(" AND ").append(longitude.buildParameter(prefix));

		}

		if (isAvailable(latitude)) {

			b.append(" AND ").append(latitude.buildParameter(prefix));

		}

		if (isAvailable(disabled)) {

			b.append(" AND ").append(disabled.buildParameter(prefix));

		}

		if (isAvailable(type)) {

			b.append(" AND ").append(type.buildParameter(prefix));

		}

		if (isAvailable(groupId)) {

			b.append(" AND ").append(groupId.buildParameter(prefix));

		}

		// Same trimming as in buildConditions: substring(4) keeps one leading space, and output of
		// five characters or fewer becomes null.
		return b.length() > 5 ? b.substring(4) : null;
	}

	/**
	 * Each getter returns the live Condition field itself, so changes made through it alter what
	 * the build methods emit on their next call.
	 */
	public Condition<String> getAddress() {
		return address;
	}

	public Condition<String> getAlias() {
		return alias;
	}

	public Condition<Boolean> getAutoAccepted() {
		return autoAccepted;
	}

	public Condition<String> getCategories() {
		return categories;
	}

	public Condition<String> getCategory() {
		return category;
	}

	public Condition<Long> getCategoryId() {
		return categoryId;
	}

	public Condition<Boolean> getClosed() {
		return closed;
	}

	/**
	 * Builds a new list on each call holding every Condition field in the same sequence as the
	 * build methods. The list is fresh, but its elements are the live fields, so changing one
	 * through the list changes this filter.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(id);
		result.add(name);
		result.add(alias);
		result.add(icon);
		result.add(Profile);
		result.add(site);
		result.add(siteName);
		result.add(growth);
		result.add(contactId);
		result.add(mail);
		result.add(idCard);
		result.add(phone);
		result.add(fax);
		result.add(address);
		result.add(categories);
		result.add(category);
		result.add(categoryId);
		result.add(special);
		result.add(recommendation);
		result.add(salesVolume);
		result.add(popularity);
		result.add(credit);
		result.add(consumerGrade);
		result.add(poster);
		result.add(favorite);
		result.add(owner);
		result.add(release);
		result.add(locked);
		result.add(delivery);
		result.add(score);
		result.add(evaluation);
		result.add(sites);
		result.add(times);
		result.add(timeDescription);
		result.add(autoAccepted);
		result.add(closed);
		result.add(notice);
		result.add(reservationTime);
		result.add(packingCharge);
		result.add(shippingCharge);
		result.add(longitude);
		result.add(latitude);
		result.add(disabled);
		result.add(type);
		result.add(groupId);
		return result;
	}

	public Condition<Double> getConsumerGrade() {
		return consumerGrade;
	}

	public Condition<String> getContactId() {
		return contactId;
	}

	public Condition<Double> getCredit() {
		return credit;
	}

	public Condition<Boolean> getDelivery() {
		return delivery;
	}

	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	public Condition<Double> getEvaluation() {
		return evaluation;
	}

	public Condition<Integer> getFavorite() {
		return favorite;
	}

	public Condition<String> getFax() {
		return fax;
	}

	public Condition<Long> getGroupId() {
		return groupId;
	}

	public Condition<Integer> getGrowth() {
		return growth;
	}

	public Condition<String> getIcon() {
		return icon;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<String> getIdCard() {
		return idCard;
	}

	public Condition<Double> getLatitude() {
		return latitude;
	}

	public Condition<Boolean> getLocked() {
		return locked;
	}

	public Condition<Double> getLongitude() {
		return longitude;
	}

	public Condition<String> getMail() {
		return mail;
	}

	public Condition<String> getName() {
		return name;
	}

	public Condition<String> getNotice() {
		return notice;
	}

	/**
	 * Returns the entity-valued criterion whose clause in buildConditions compares the user's id.
	 */
	public Condition<User> getOwner() {
		return owner;
	}

	public Condition<Double> getPackingCharge() {
		return packingCharge;
	}

	public Condition<String> getPhone() {
		return phone;
	}

	public Condition<Double> getPopularity() {
		return popularity;
	}

	public Condition<String> getPoster() {
		return poster;
	}

	/**
	 * The getter name uses the usual capitalised form, while the field it returns is still named
	 * Profile.
	 */
	public Condition<String> getProfile() {
		return Profile;
	}

	public Condition<String> getRecommendation() {
		return recommendation;
	}

	public Condition<Boolean> getRelease() {
		return release;
	}

	public Condition<Integer> getReservationTime() {
		return reservationTime;
	}

	public Condition<Double> getSalesVolume() {
		return salesVolume;
	}

	public Condition<Double> getScore() {
		return score;
	}

	public Condition<Double> getShippingCharge() {
		return shippingCharge;
	}

	public Condition<Long> getSite() {
		return site;
	}

	public Condition<String> getSiteName() {
		return siteName;
	}

	public Condition<String> getSites() {
		return sites;
	}

	public Condition<String> getSpecial() {
		return special;
	}

	public Condition<String> getTimeDescription() {
		return timeDescription;
	}

	public Condition<String> getTimes() {
		return times;
	}

	/**
	 * Returns the CompanyType criterion. As with owner, buildConditions reads getValue().getId()
	 * from it, so a value must be set before isAvailable accepts it.
	 */
	public Condition<CompanyType> getType() {
		return type;
	}
}
