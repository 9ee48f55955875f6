/*
 * Persists a named place in a tree of areas, with a parent link, a location, dimensions and flags.
 * It also packs named image references into one text column. getImage and setImage read and
 * rewrite that column as "key=value;" entries, and equality and hashing go by the generated id.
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
public class Area implements IsEntity, HasIcon, IsTree<Area> {
	private static final long serialVersionUID = 1L;

	private String address;

	@ManyToOne
	private Company company;

	private boolean customerSite;

	private boolean disabled;

	private String feature;

	private String function;

	private double height;

	private String icon;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	private String images;

	private double latitude;

	/**
	 * Stored flag returned by isLeaf; it is set by callers and not worked out from whether other
	 * areas name this one as parent.
	 */
	private boolean leaf;

	private double longitude;

	private String name;

	/**
	 * Parent link required by IsTree; a null parent makes this area a root.
	 */
	@ManyToOne
	private Area parent;

	private String remark;

	private boolean shared;

	private int status;

	private double value;

	private double width;

	/**
	 * An area equals only itself or an area of the same class with the same non-null id, so two
	 * unsaved areas are never equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean ok = true;
		if (this == obj) {
			ok = true;
		} else {
			if (obj == null)
				ok = false;
			else if (getClass() != obj.getClass())
				ok = false;
			else {
				Area other = (Area) obj;
				if (id == null) {
					ok = false;
				} else if (!id.equals(other.id))
					ok = false;
			}
		}
		return ok;
	}

	public String getAddress() {
		return address;
	}

	public Company getCompany() {
		return company;
	}

	public String getFeature() {
		return feature;
	}

	public String getFunction() {
		return function;
	}

	public double getHeight() {
		return height;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	public Long getId() {
		return id;
	}

	/**
	 * images holds "key=value;" entries. The lookup finds the entry whose key equals key and returns
	 * the text after the next '=' up to the following ';'. Example: "logo=a.png;map=b.png;" with
	 * key "map" gives "b.png". A null or blank string gives null.
	 */
	public String getImage(String key) {
		String rs = null;
		if (images != null && !images.trim().equals("")) {
			// Prefixing ";" lets the first entry match too, and the index found in the prefixed
			// text is exactly where the key starts in images. Example: ";logo=a.png;map=b.png;"
			// finds ";map=" at 11, and images holds "map" at 11.
			int i = (";" + images).indexOf(";" + key + "=");
			if (i >= 0) {
				// The entry ends at the next ';'; entries written by setImage always end with one.
				int j = images.indexOf(";", i);
				String im = images.substring(i, j);
				// Cuts at the first '=', which is the key separator, since keys and values stored
				// through setImage cannot contain '='.
				rs = im.substring(im.indexOf("=") + 1);
			}
		}
		return rs;
	}

	public String getImages() {
		return images;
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
	public Area getParent() {
		return parent;
	}

	public String getRemark() {
		return remark;
	}

	public int getStatus() {
		return status;
	}

	public double getValue() {
		return value;
	}

	public double getWidth() {
		return width;
	}

	/**
	 * Uses the id once it is set, which matches equals; an unsaved area falls back to its identity
	 * hash, so its hash changes when an id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? super.hashCode() : id.hashCode());
		return result;
	}

	public boolean isCustomerSite() {
		return customerSite;
	}

	public boolean isDisabled() {
		return disabled;
	}

	@Override
	public boolean isLeaf() {
		return leaf;
	}

	public boolean isShared() {
		return shared;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setCustomerSite(boolean customerSite) {
		this.customerSite = customerSite;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	@Override
	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Keeps the "key=value;" format that getImage reads. A blank or null key or value is ignored
	 * without error, and '=' or ';' in either one is rejected because it would split an entry in
	 * the wrong place.
	 */
	public void setImage(String key, String value) {
		if (key == null || key.trim().equals("") || value == null || value.trim().equals(""))
			return;
		if (key.contains("=") || key.contains(";") || value.contains("=") || value.contains(";"))
			throw new RuntimeException("Your image contains: '=' Or ';' )");
		String im = key + "=" + value + ";";
		// A null or blank column starts from an empty string so that appending does not produce
		// text like "null".
		if (images == null || images.trim().equals(""))
			images = "";
		// Uses the same ";" prefix lookup as getImage, so i is the start of an existing entry for
		// this key.
		int i = (";" + images).indexOf(";" + key + "=");
		if (i < 0) {
			images += im;
		} else {
			// Moves j past the old entry's ';' so the splice removes the whole old entry. Example:
			// "logo=a.png;map=b.png;" with logo set to c.png gives i 0 and j 11, which gives
			// "logo=c.png;map=b.png;".
			int j = images.indexOf(";", i);
			j++;
			images = images.substring(0, i) + im + images.substring(j);
		}

	}

	public void setImages(String images) {
		this.images = images;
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
	public void setParent(Area parent) {
		this.parent = parent;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	@Override
	public String toString() {
		// Shows the name if it is not blank, otherwise the id, and otherwise an empty string.
		return name != null && !name.trim().equals("") ? name : id != null ? String.valueOf(id) : "";
	}

}
