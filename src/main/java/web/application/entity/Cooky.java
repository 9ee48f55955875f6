package web.application.entity;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 自动登录用的
 */
@Entity
public class Cooky implements IsEntity {
	public static final String COOKIE_USER_NAME_PREFIX = "cn_179d_user:";

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * 将Cookie值转换为Long类型Id值
	 * 
	 * @param value
	 *            Cookie值
	 * @return Cooky对象Id
	 */
	public static Long parseId(String value) {
		// Expects "id;rest": the text before the first semicolon becomes the id. With no
		// semicolon, or a non-numeric prefix, this throws.
		return Long.parseLong(value.substring(0, value.indexOf(";")));
	}

	/**
	 * 将Cookie加密字符串转换为值
	 * 
	 * @param value
	 *            Cookie加密字符串
	 * @return Cookie值
	 */
	public static String parseValue(String value) {
		// Returns everything after the first semicolon. With no semicolon, the whole string is
		// returned unchanged.
		return value.substring(value.indexOf(";") + 1);
	}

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
	 * 客户端信息，手机-硬件标识，PC-IP
	 */
	private String client;
	/**
	 * 有效期止，null表示不限制
	 */
	private Long end;
	@Column(updatable = false)
	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Cookie用户密码,或者为当前时间+随机后的秘钥
	 */
	private String value;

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
		Cooky other = (Cooky) obj;
		if ((id != null && id.equals(other.id))) {
			return true;
		}
		return false;
	}

	/**
	 * 客户端信息，手机-硬件标识，PC-IP
	 * 
	 * @return the client
	 */
	public String getClient() {
		return client;
	}

	/**
	 * 有效期止，null表示不限制
	 * 
	 * @return the end
	 */
	public Long getEnd() {
		return end;
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * Cookie用户密码,或为当前时间+随机后的秘钥
	 * 
	 * @return the value
	 */
	public String getValue() {
		if (value == null) {
			// Generated on first read and then kept: the current millis followed by 130 random
			// bits in base 32 (at most 26 digits). It therefore holds no semicolon. Setting value
			// to null makes the next read generate a fresh one.
			value = (System.currentTimeMillis() + "") + new BigInteger(130, RANDOM).toString(32);
		}
		return value;
	}

	/**
	 * 重写hashCode方法，使用id的哈希码
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		return prime + ((id == null) ? super.hashCode() : id.hashCode());
	}

	/**
	 * 客户端信息，手机-硬件标识，PC-IP
	 * 
	 * @param client
	 *            the client to set
	 */
	public void setClient(String client) {
		this.client = client;
	}

	/**
	 * @param end
	 *            the end to set
	 */
	public void setEnd(Long end) {
		this.end = end;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Cookie用户密码
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public String toCookies() {
		// Needs a non-null id, so call this only after saving. It produces the "id;value" form
		// that parseId and parseValue split.
		return id.toString() + ";" + getValue();
	}

	/**
	 * The client when set, else the id, else the empty string.
	 */
	@Override
	public String toString() {
		if (client != null && !client.trim().equals(""))
			return client;
		else if (getId() != null)
			return String.valueOf(getId());
		return "";
	}

}
