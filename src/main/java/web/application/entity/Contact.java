package web.application.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 联系人实体类
 */
@Entity
public class Contact implements IsEntity {

	/**
	 * 序列化默认值
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 用户
	 */
	@ManyToOne
	private User user;

	/**
	 * 姓名称呼
	 */
	@Column(name = "_call")
	private String call;

	/**
	 * 固定电话号码
	 */
	private String phone;

	/**
	 * 手机号码
	 */
	private String mobile;

	/**
	 * 电子邮箱
	 */
	private String email;

	/**
	 * 具体地址
	 */
	private String address;

	/**
	 * 所在区域
	 */
	@ManyToOne
	private Site site;

	/**
	 * 特别说明
	 */
	private String remark;

	/**
	 * 是否为首选联系方式
	 */
	private boolean preferred;

	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * 重写equals方法，用于对象相等比较，当id相等且的Class相等时则认为相等
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// 对比类型
		if (getClass() != obj.getClass()) {
			return false;
		}
		Contact other = (Contact) obj;
		// Equal only when both have the same non-null id. Unsaved contacts equal nothing but
		// themselves.
		if (id == null || !id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the call
	 */
	public String getCall() {
		// The field maps to column _call, which keeps the name off the SQL keyword CALL.
		return call;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return the site
	 */
	public Site getSite() {
		return site;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * 重写hashCode方法，使用id的哈希码
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Every unsaved contact hashes to 31 (31 * 1 + 0). Once saved it hashes to 31 plus the id
		// hash, so the hash changes when the id is set.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * @return the preferred
	 */
	public boolean isPreferred() {
		return preferred;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param call
	 *            the call to set
	 */
	public void setCall(String call) {
		this.call = call;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param mobile
	 *            the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param preferred
	 *            the preferred to set
	 */
	public void setPreferred(boolean preferred) {
		this.preferred = preferred;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @param site
	 *            the site to set
	 */
	public void setSite(Site site) {
		this.site = site;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// Walks from this contact's site up through its parents, adding each with a leading space,
		// nearest site first. Example: site A under B with address X gives " A B X".
		Site s = this.site;
		String re = "";
		while (s != null) {
			re += " " + s.toString();
			s = s.getParent();
		}
		// With no site and no address the result is an empty string. Otherwise it always begins
		// with a space.
		if (address != null) {
			re += " " + address;
		}
		return re;
	}

}
