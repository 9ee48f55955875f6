/*
 * Gives one role a set of rights on one resource through the visible, readable, writable,
 * creatable and removable flags, plus byHolder and disabled. Both links are many-to-one, so a role
 * can hold permissions on many resources and a resource can carry permissions for many roles.
 * Equality and hashing use the id, and toString shows the resource.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ResourcePermission implements IsEntity {

	private static final long serialVersionUID = 1L;

	private boolean byHolder;

	private boolean creatable;

	private String description;

	private boolean disabled;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	private boolean removable;

	@ManyToOne
	private Resource resource;

	@ManyToOne
	private Role role;

	private boolean visible;

	private boolean writable;

	/**
	 * The only flag that starts true, so a new permission has readable set and every other flag
	 * clear.
	 */
	private boolean readable = true;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResourcePermission other = (ResourcePermission) obj;
		// A permission with a null id equals only itself.
		if (id == null || !id.equals(other.getId()))
			return false;
		return true;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public Long getId() {
		return id;
	}

	public Resource getResource() {
		return resource;
	}

	public Role getRole() {
		return role;
	}

	@Override
	public int hashCode() {
		// Uses the id's hash plus 31, or the identity hash plus 31 when there is no id, the same
		// scheme as Resource.
		return this.id == null ? super.hashCode() + 31 : this.id.hashCode() + 31;
	}

	public boolean isByHolder() {
		return byHolder;
	}

	public boolean isCreatable() {
		return creatable;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isReadable() {
		return readable;
	}

	public boolean isRemovable() {
		return removable;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isWritable() {
		return writable;
	}

	public void setByHolder(boolean byHolder) {
		this.byHolder = byHolder;
	}

	public void setCreatable(boolean creatable) {
		this.creatable = creatable;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public void setReadable(boolean readable) {
		this.readable = readable;
	}

	public void setRemovable(boolean removable) {
		this.removable = removable;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setWritable(boolean writable) {
		this.writable = writable;
	}

	@Override
	public String toString() {
		// Shows the resource's text when a resource is set, else the id, else an empty string.
		return this.resource != null ? this.resource.toString() : this.id != null ? this.id.toString() : "";
	}
}
