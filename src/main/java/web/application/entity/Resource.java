/*
 * Describes a named resource with an alias, a numeric category, a number, an ordering weight and a
 * disabled flag. ResourcePermission points to it to give a role rights on it. Equality and hashing
 * use the id, and toString prefers the alias, then the name, then the id.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import web.core.entity.HasIcon;

@Entity
public class Resource implements HasIcon, IsEntity {

	private static final long serialVersionUID = 1L;

	private String alias;
	private int category;
	private String description;
	private boolean disabled;
	private String icon;
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	private String name;
	private int number;
	private double orders;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final Resource other = (Resource) obj;
		// A resource with a null id equals only itself.
		if (id == null || !id.equals(other.getId()))
			return false;
		return true;
	}

	public String getAlias() {
		return alias;
	}

	public int getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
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

	public int getNumber() {
		return number;
	}

	public double getOrders() {
		return orders;
	}

	@Override
	public int hashCode() {
		// Adds 31 to the id's hash, so id 4 gives 35. With no id it uses the identity hash plus
		// 31, so the value shifts once the id is assigned.
		return this.id == null ? super.hashCode() + 31 : this.id.hashCode() + 31;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setOrders(double orders) {
		this.orders = orders;
	}

	@Override
	public String toString() {
		// Picks the first non-blank value of alias and name, then the id, then an empty string;
		// for example, alias " " with name "Menu" shows "Menu".
		return this.alias == null || this.alias.trim().isEmpty() ? this.name == null || this.name.trim().isEmpty() ? this.id != null ? this.id.toString() : "" : this.name : this.alias;
	}
}
