/*
 * Holds a persistent article category that forms a tree through its parent link, with a leaf flag,
 * an icon, a disabled flag and an integer type. The leaf flag is stored as callers set it and is
 * not worked out from whether any category names this one as its parent. Identity rests on the
 * generated id, which cannot be changed after insert.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;
import web.core.entity.IsTree;

/**
 * Article Category
 */
@Entity
public class InfoCategory implements IsEntity, HasIcon, IsTree<InfoCategory> {

	private static final long serialVersionUID = 1L;

	private String alias;

	/** 说明 */
	private String description;

	/** 是否禁用 */
	private boolean disabled;

	/** 图标 */
	private String icon;

	@Id
	@GeneratedValue
	@Column(updatable = false)
	private Long id;

	/** 叶节点标记 */
	private boolean leaf;

	/** 分类名称 */
	private String name;

	/** 父类 */
	@ManyToOne
	private InfoCategory parent;

	/** 分类类型 */
	private int type;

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
		final InfoCategory other = (InfoCategory) obj;
		if (id != null && id.equals(other.id)) {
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
	public InfoCategory getParent() {
		return parent;
	}

	public int getType() {
		return type;
	}

	/**
	 * All unsaved categories hash to 31 (31 + 0), matching equals. A saved category hashes to 31
	 * plus its id's hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? 0 : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	@Override
	public boolean isLeaf() {
		return leaf;
	}

	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public void setLeaf(final boolean leaf) {
		this.leaf = leaf;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public void setParent(final InfoCategory parent) {
		this.parent = parent;
	}

	public void setType(final int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The condition is written the other way round from the other entities, but the result is
		// the same. A null or blank name picks the id, or else the empty string, so a name of " "
		// with id 7 gives "7", and a non-blank name is returned as it is.
		return name == null || name.trim().equals("") ? id != null ? String.valueOf(id) : "" : name;
	}
}
