/*
 * Holds a persistent conversion between a source and a target rate, tagged with an integer
 * calculation type and keyed by both a generated id and a unique name. Equality accepts a match on
 * either key, and toString shows the name, or else the id. The two string constants label two
 * kinds of point calculation: from a consumption amount, and from the main currency.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 积分兑付方式
 */
@Entity
public class Exchange implements IsEntity {

	/**
	 * 用消费金额来计算积分
	 */
	public static final String CONSUMPTION_TO_POINT = "Consumption:Point";

	/**
	 * 用币种（主币）来计算积分
	 */
	public static final String CURRENCY_TO_POINT = "Currency:Point";

	private static final long serialVersionUID = 1L;

	private String alias;

	/** 说明 */
	private String description;

	@Id
	@GeneratedValue
	@Column(updatable = false)
	private Long id;

	/**
	 * The column is unique, so the name acts as a second key alongside the generated id, and
	 * equals relies on that.
	 */
	@Column(unique = true)
	private String name;

	/** 源汇率 */
	private double source;

	/** 目标汇率 */
	private double target;

	/** 计算类型 */
	private int type;

	/**
	 * A match on either key is enough: id 5 with name "A" equals id 9 with name "A", and also id 5
	 * with name "B". Two exchanges with null id and null name are equal only when they are the
	 * same object.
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
		final Exchange other = (Exchange) obj;
		if (id != null && id.equals(other.id) || name != null && name.equals(other.name)) {
			return true;
		}
		return false;
	}

	public String getAlias() {
		return alias;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getSource() {
		return source;
	}

	public double getTarget() {
		return target;
	}

	public int getType() {
		return type;
	}

	/**
	 * Equality by id or by name can link any two exchanges, so all of them share one hash; without
	 * an id and a name it falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null && name == null ? super.hashCode() : 0);
	}

	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setSource(final double source) {
		this.source = source;
	}

	public void setTarget(final double target) {
		this.target = target;
	}

	public void setType(final int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// A blank or whitespace-only name falls through to the id, and with neither the result is
		// the empty string.
		return name != null && !name.trim().equals("") ? name : id != null ? id.toString() : "";
	}
}
