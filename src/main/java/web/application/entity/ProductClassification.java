/*
 * Links one product to one category through the product_id and category_id foreign-key columns,
 * with a disabled flag on each link. Equality and hashing use only the id, and toString shows the
 * linked category.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class ProductClassification implements IsEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Both sides are many-to-one, so a product can have many links and a category can appear in
	 * many.
	 */
	@JoinColumn(name = "category_id", referencedColumnName = "id")
	@ManyToOne
	private ProductCategory category;

	private boolean disabled;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	@JoinColumn(name = "product_id", referencedColumnName = "id")
	@ManyToOne
	private Product product;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProductClassification other = (ProductClassification) obj;
		// A link with a null id equals only itself.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	public ProductCategory getCategory() {
		return category;
	}

	@Override
	public Long getId() {
		return id;
	}

	public Product getProduct() {
		return product;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setCategory(ProductCategory category) {
		this.category = category;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	@Override
	public String toString() {
		// Delegates to the category's text, which is its name or id, and gives an empty string
		// when no category is set.
		return this.category == null ? "" : this.category.toString();
	}
}
