/*
 * Models a site as a node in a tree, with an optional parent link, a name, map coordinates, a sort
 * weight and display flags. getAddress follows parent links up to the root to build the full chain
 * of names. Equality and hashing depend only on the generated id, so an unsaved site compares
 * equal only to itself.
 */
package web.application.entity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import web.core.entity.HasIcon;
import web.core.entity.IsTree;

/**
 * 站点
 */
@Entity
public class Site implements IsEntity, HasIcon, IsTree<Site> {

	private static final long serialVersionUID = 1L;

	/** 描述 */
	private String description;
	/** 是否被禁用 */
	private boolean disabled;
	/** 图标 */
	private String icon;
	/** 主键，自赋值ID */
	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;
	/** 纬度 */
	private double latitude;
	/** 是否是叶子节点 */
	private boolean leaf;
	/** 经度 */
	private double longitude;
	/** 名称 */
	private String name;
	/** 父站点 */
	@ManyToOne
	private Site parent;
	/** 是否可以选择 */
	private boolean selectable;
	/** 排序序号 */
	private double sequency = 100;
	/** 是否被显示 */
	private boolean visible;

	@Override
	public boolean equals(Object obj) {
		boolean isEquals = true;
		if (this != obj) {
			if (obj == null) {
				isEquals = false;
			} else if (getClass() != obj.getClass()) {
				isEquals = false;
			} else {
				Site other = (Site) obj;
				if (id == null || !id.equals(other.id)) {
					isEquals = false;
				}
			}
		}
		return isEquals;
	}

	/** 从根站点到本站点的名称，以空格连接 */
	public String getAddress() {
		// Names are gathered from this site upward, then read back in reverse so the root comes
		// first; for root Asia, parent China and this site Beijing the result is "Asia China
		// Beijing " with a trailing space.
		List<String> temp = new ArrayList<String>();
		temp.add(name);
		Site parent = this.getParent();
		while (parent != null) {
			String name = parent.getName();
			// An unnamed ancestor is shown as *** so its place in the chain stays visible.
			if (name == null) {
				name = "***";
			}
			temp.add(name);
			parent = parent.getParent();
		}
		String result = "";
		for (int index = temp.size() - 1; index >= 0; index--) {
			result += temp.get(index) + " ";
		}
		return result;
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

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	@Override
	public Site getParent() {
		return parent;
	}

	public double getSequency() {
		return sequency;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = id == null ? 0 : id.hashCode();
		// Adds 31 to the id hash, so a site without an id hashes to 31; with id 12 the result is
		// 43.
		result = prime + result;
		return result;
	}

	public boolean isDisabled() {
		return disabled;
	}

	@Override
	public boolean isLeaf() {
		return leaf;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isVisible() {
		return visible;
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

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setParent(Site parent) {
		this.parent = parent;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setSequency(double sequency) {
		this.sequency = sequency;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public String toString() {
		// Falls back from a non-blank name to the id, then to the empty string.
		return name != null && !name.trim().equals("") ? name : id != null
				? String.valueOf(id) : "";
	}
}
