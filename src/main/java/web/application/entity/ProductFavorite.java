/*
 * A JPA entity recording a user's favourite of a product: many-to-one links to Product and User,
 * plus creation time, disabled flag, email, name, type and description. Equality and hashing
 * follow the id alone, and the display string shows the name, then the id.
 */
package web.application.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 商品收藏
 */
@Entity
public class ProductFavorite implements IsEntity {

	private static final long serialVersionUID = 1L;

	private Date creationTime;

	private String description;

	private boolean disabled;

	private String email;

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	/**
	 * Many favourites may point at one product and, below, at one user; each favourite row holds
	 * the foreign key of its target.
	 */
	@ManyToOne
	private Product product;

	private String type;

	@ManyToOne
	private User user;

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
		final ProductFavorite other = (ProductFavorite) obj;
		// A favourite with a null id equals no object but itself, even another favourite whose id
		// is also null.
		if (id != null && id.equals(other.id)) {
			return true;
		}
		return false;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public String getDescription() {
		return description;
	}

	public String getEmail() {
		return email;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Product getProduct() {
		return product;
	}

	public String getType() {
		return type;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Without an id the hash falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + (id == null ? super.hashCode() : id.hashCode());
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setCreationTime(final Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setUser(final User user) {
		this.user = user;
	}

	/**
	 * The name when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		// A name of only spaces counts as unset: "  " trims to "", so a favourite with id 12 shows
		// "12".
		if (name != null && !name.trim().equals(""))
			return name;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}
}
