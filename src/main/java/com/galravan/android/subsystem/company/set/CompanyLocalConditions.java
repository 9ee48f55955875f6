/*
 * Keeps company search settings in a private SharedPreferences file, so values survive across
 * instances and restarts, and CompanyExtNavigator rebuilds its server conditions from them on each
 * query. Each setter opens an editor, writes its keys, commits synchronously, then copies the
 * value into a field. Each getter reads the stored keys first and falls back to a field or a
 * default only when nothing is stored. Entity values are stored as an id plus a name and come back
 * as new objects that carry only those two values.
 */
package com.galravan.android.subsystem.company.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.Conditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.CompanyType;
import web.application.entity.Contact;
import web.application.entity.DiningType;
import web.application.entity.ProductCategory;
import web.application.entity.Site;

public class CompanyLocalConditions implements Conditions {

	private static final String DEFAULT = "默认";

	private static final String ALL = "全部";

	private ProductCategory businessScope;

	private Date date;

	private CompanyType companyType;

	private String keyWord;

	private DiningType diningType;

	private int order;

	private int delivery;

	private Site site;

	private SharedPreferences.Editor editor;

	private ActivityContext context;

	private SharedPreferences sharedPreferences;

	/**
	 * Every instance opens the same preferences file, so values saved through one instance are
	 * seen by any later one. A null context throws here.
	 */
	public CompanyLocalConditions(ActivityContext context) {
		this.context = context;
		sharedPreferences = context.getSharedPreferences("COMPANY_CONDITIONS",
				Context.MODE_PRIVATE);
	}

	/**
	 * The stored name decides the result. With a name present, a new DiningType gets the stored
	 * id, or 0 if none is stored. Without a name, the field is returned, which is null on a fresh
	 * instance.
	 */
	public DiningType getDiningType() {
		String name = sharedPreferences.getString("DININGTYPE_NAME",
				null);
		Long id = sharedPreferences.getLong("DININGTYPE_ID", 0L);
		DiningType type;
		if (name != null) {
			type = new DiningType();
			type.setId(id);
			type.setName(name);
		} else {
			type = diningType;
		}
		return type;
	}

	public void setDiningType(DiningType diningType) {
		editor = sharedPreferences.edit();
		// Putting a null string removes the key in SharedPreferences, so after clearing, the
		// getter falls back to the field, which this method sets to null.
		if (diningType == null) {
			editor.putLong("DININGTYPE_ID", 0);
			editor.putString("DININGTYPE_NAME", null);
		} else {
			editor.putLong("DININGTYPE_ID", diningType.getId());
			// The name saved is the value's toString(), and the getter later passes that text to
			// setName.
			editor.putString("DININGTYPE_NAME", diningType.toString());
		}
		editor.commit();
		this.diningType = diningType;
	}

	public CompanyType getCompanyType() {
		String name = sharedPreferences.getString("COMPANYTYPE_NAME",
				null);
		Long id = sharedPreferences.getLong("COMPANYTYPE_ID", 0L);
		CompanyType type;
		if (name != null) {
			type = new CompanyType();
			type.setId(id);
			type.setName(name);
		} else {
			type = companyType;
		}
		return type;
	}

	public void setCompanyType(CompanyType companyType) {
		editor = sharedPreferences.edit();
		if (companyType == null) {
			editor.putLong("COMPANYTYPE_ID", 0);
			editor.putString("COMPANYTYPE_NAME", null);
		} else {
			editor.putLong("COMPANYTYPE_ID", companyType.getId());
			editor.putString("COMPANYTYPE_NAME", companyType.toString());
		}
		editor.commit();
		this.companyType = companyType;
	}

	public ProductCategory getBusinessScope() {
		String name = sharedPreferences.getString("BUSINESSSCOPE_NAME",
				null);
		Long id = sharedPreferences.getLong("BUSINESSSCOPE_ID", 0L);
		ProductCategory category;
		if (name != null) {
			category = new ProductCategory();
			category.setId(id);
			category.setName(name);
		} else {
			category = businessScope;
		}
		return category;
	}

	public void setBusinessScope(ProductCategory businessScope) {
		editor = sharedPreferences.edit();
		if (businessScope == null) {
			editor.putLong("BUSINESSSCOPE_ID", 0);
			editor.putString("BUSINESSSCOPE_NAME", null);
		} else {
			editor.putLong("BUSINESSSCOPE_ID", businessScope.getId());
			editor.putString("BUSINESSSCOPE_NAME", businessScope.toString());
		}
		editor.commit();
		this.businessScope = businessScope;
	}

	/**
	 * A stored int reads as 0 when unset. This getter and getOrder read only the preferences,
	 * never the fields the setters fill.
	 */
	public int getDelivery() {
		return sharedPreferences.getInt("DELIVERY", 0);
	}

	public void setDelivery(int delivery) {
		editor = sharedPreferences.edit();
		editor.putInt("DELIVERY", delivery);
		editor.commit();
		this.delivery = delivery;
	}

	public int getOrder() {
		return sharedPreferences.getInt("ORDER", 0);
	}

	public void setOrder(int order) {
		editor = sharedPreferences.edit();
		editor.putInt("ORDER", order);
		editor.commit();
		this.order = order;
	}

	/**
	 * The order of lookup is the stored name, then the session contact's site, then the field.
	 * With no session the result stays null.
	 */
	public Site getSite() {
		Site result = null;
		String name = sharedPreferences.getString("SITE_NAME", null);
		Long id = sharedPreferences.getLong("SITE_ID", 0L);
		if (name != null) {
			result = new Site();
			result.setId(id);
			result.setName(name);
		} else {
			// Fall back to the logged-in contact's site
			ClientSession session = context.getClientContext()
					.getClientSession();
			if (session != null) {
				Contact contact = session.getContact();
				if (contact != null) {
					result = contact.getSite();
				} else {
					result = site;
				}
			}

		}
		return result;
	}

	public void setSite(Site site) {
		editor = sharedPreferences.edit();
		if (site == null) {
			editor.putLong("SITE_ID", 0);
			editor.putString("SITE_NAME", null);
		} else {
			editor.putLong("SITE_ID", site.getId());
			editor.putString("SITE_NAME", site.toString());
		}
		editor.commit();
		this.site = site;
	}

	@SuppressLint("SimpleDateFormat")
	public Date getDate() {
		// Dates are stored as yyyy-MM-dd text, so the time of day is lost and a date read back is
		// midnight of that day in the default time zone.
		Date date;
		String dateString = sharedPreferences.getString("DATE_STRING",
				null);
		if (dateString != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date = sdf.parse(dateString);
			} catch (ParseException e) {
				e.printStackTrace();
				date = new Date();
			}
		} else {
			// With nothing stored, the current moment is returned and kept in the field but not
			// written to the preferences, so each call returns a new time.
			this.date = new Date();
			date = this.date;
		}
		return date;
	}

	@SuppressLint("SimpleDateFormat")
	public void setDate(Date date) {
		editor = sharedPreferences.edit();
		// A null date removes the saved date, so getDate no longer returns it.
		if (date != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = sdf.format(date);
			editor.putString("DATE_STRING", dateString);
		} else {
			editor.remove("DATE_STRING");
		}
		editor.commit();
		this.date = date;
	}

	public String getKeyWord() {
		// An unset or cleared keyword reads as an empty string, because putting null removes the
		// key.
		return sharedPreferences.getString("KEYWORD", "");
	}

	public void setKeyWord(String keyWord) {
		editor = sharedPreferences.edit();
		editor.putString("KEYWORD", keyWord);
		editor.commit();
		this.keyWord = keyWord;
	}

}
