/*
 * Stores one node of a product category tree, in which each category points to its parent and leaf
 * marks a node as having no children. getAlias falls back to the name when no alias is set.
 * Equality and hashing depend on id alone, so unsaved categories compare only by identity.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;
import web.core.entity.IsTree;

@Entity
public class ProductCategory implements IsEntity, HasIcon, IsTree<ProductCategory> {

	private static final long serialVersionUID = 1L;

	private String alias;
	
	private String description;

	private String icon;

	/**
	 * Generated on insert and left out of updates, so the id stays fixed once assigned.
	 */
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	private boolean leaf;

	private String name;

	@ManyToOne
	private ProductCategory parent;

	private int serial;

	private int type;
	
	/**
	 * New categories start with a sequency of 100.
	 */
	private double sequency = 100;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ProductCategory other = (ProductCategory) obj;
		// A category with a null id equals only itself.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public String getAlias() {
		// A null or whitespace-only alias yields the name instead; for example, alias " " with
		// name "Taste" returns "Taste".
		return alias == null || alias.trim().equals("") ? getName() : alias;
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

	@Override
	public ProductCategory getParent() {
		return parent;
	}

	public double getSequency() {
		return sequency;
	}

	public int getSerial() {
		return serial;
	}

	public int getType() {
		return type;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the id, so every unsaved category hashes to 31.
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean isLeaf() {
		return leaf;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setParent(ProductCategory parent) {
		this.parent = parent;
	}

	public void setSequency(double sequency) {
		this.sequency = sequency;
	}

	public void setSerial(int serial) {
		this.serial = serial;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Shows the name when it is non-blank, otherwise the id, otherwise an empty string.
		return this.name == null || this.name.trim().isEmpty() ? this.id != null ? String.valueOf(this.id) : "" : this.name;
	}
}
