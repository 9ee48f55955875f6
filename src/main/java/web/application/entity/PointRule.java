/*
 * A JPA entity for a rule with a name, description, source and target amounts, a source type
 * string and an integer type, exposed through plain getters and setters. Identity rests on the
 * generated id: equals, hashCode and toString all read it, so two rules loaded with the same id
 * are equal, while a rule with no id equals only itself.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 积分规则
 */
@Entity
public class PointRule implements IsEntity {

	private static final long serialVersionUID = 1L;

	private String description;

	/**
	 * The persistence provider assigns the id on persist; until then it is null, and equals
	 * matches only the same instance.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private String name;

	private double source;

	private String sourceType;

	private double target;

	private int type;

	/**
	 * Equal only when both ids are set and match.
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
		final PointRule other = (PointRule) obj;
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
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

	public String getSourceType() {
		return sourceType;
	}

	public double getTarget() {
		return target;
	}

	public int getType() {
		return type;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// For id 7 the hash is 31 + 7 = 38; the hash changes when the id is first set.
		return prime + (id == null ? super.hashCode() : id.hashCode());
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

	public void setSourceType(final String sourceType) {
		this.sourceType = sourceType;
	}

	public void setTarget(final double target) {
		this.target = target;
	}

	public void setType(final int type) {
		this.type = type;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
