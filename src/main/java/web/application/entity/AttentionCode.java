/*
 * Persists a code with an amount, an open-id string and a used counter, identified by a generated
 * id. Equality and hashing go by that id.
 */
package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class AttentionCode implements IsEntity {
	private static final long serialVersionUID = 1L;

	@Column(updatable = false)
	@GeneratedValue
	@Id
	private Long id;

	private String code;

	private double amount;
	private String uopenid;

	private int used;

	public AttentionCode() {
	}

	/**
	 * Builds an object with all fields already filled in; the primitive id is boxed into the Long
	 * field, so this constructor can never leave the id null.
	 */
	public AttentionCode(long id, String code, double amount, String uopenid, int used) {
		this.id = id;
		this.code = code;
		this.amount = amount;
		this.uopenid = uopenid;
		this.used = used;
	}

	/**
	 * Equal only to itself or to an object of the same class with the same non-null id; an unsaved
	 * code equals nothing else.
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
				AttentionCode other = (AttentionCode) obj;
				if (id == null) {
					ok = false;
				} else if (!id.equals(other.id))
					ok = false;
			}
		}
		return ok;
	}

	public double getAmount() {
		return amount;
	}

	public String getCode() {
		return code;
	}

	public Long getId() {
		return id;
	}

	public String getUopenid() {
		return uopenid;
	}

	public int getUsed() {
		return used;
	}

	/**
	 * Based on the id when present, which is consistent with equals; without an id it uses the
	 * identity hash, which changes once an id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? super.hashCode() : id.hashCode());
		return result;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUopenid(String uopenid) {
		this.uopenid = uopenid;
	}

	public void setUsed(int used) {
		this.used = used;
	}
}
