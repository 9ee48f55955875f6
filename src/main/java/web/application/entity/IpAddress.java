/*
 * Holds an address range for a region: the original address, begin and end values in numeric form
 * alongside their readable text, a site id and a type. Identity rests on the id, and there is no
 * toString override.
 */
package web.application.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * The fields carry no access modifier, so classes in the same package can read and change them
 * directly without going through the accessors.
 */
public class IpAddress implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 解析IP地址为数值
	 *
	 * @param address
	 *            IP地址
	 * @return 数值（目前始终为 0）
	 */
	public static long Parse(final String address) {
		return 0L;
	}

	/**
	 * 解析数值为IP地址
	 *
	 * @param value
	 *            数值
	 * @return IP地址（目前始终为 null）
	 */
	public static String Parse(final long value) {
		return null;
	}

	/** 原IP地址 */
	String address;

	/** 起始地址（数值） */
	long begin;

	/** 起始地址（识读） */
	String beginIP;

	/** 终止地址（数值） */
	long end;

	/** 终止地址（识读） */
	String endIP;

	@Id
	@GeneratedValue
	Long id;

	/** 省/市/国家 */
	String region;

	Long site;

	/** IP类型 */
	int type;

	/**
	 * Only a matching non-null id makes two ranges equal.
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
		final IpAddress other = (IpAddress) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public String getAddress() {
		return address;
	}

	public long getBegin() {
		return begin;
	}

	public String getBeginIP() {
		return beginIP;
	}

	public long getEnd() {
		return end;
	}

	public String getEndIP() {
		return endIP;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getRegion() {
		return region;
	}

	public Long getSite() {
		return site;
	}

	public int getType() {
		return type;
	}

	/**
	 * Uses the identity hash while the id is null and the id's hash afterwards, so the value
	 * changes once an id is set.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setBegin(final long begin) {
		this.begin = begin;
	}

	public void setBeginIP(final String beginIP) {
		this.beginIP = beginIP;
	}

	public void setEnd(final long end) {
		this.end = end;
	}

	public void setEndIP(final String endIP) {
		this.endIP = endIP;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setRegion(final String region) {
		this.region = region;
	}

	public void setSite(final Long site) {
		this.site = site;
	}

	public void setType(final int type) {
		this.type = type;
	}
}
