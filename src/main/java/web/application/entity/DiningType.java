package web.application.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 用餐类型实体类
 *
 */
@Entity
public class DiningType implements IsEntity {
    public static final String AFTERNOON = "Afternoon";
    public static final String DUSK = "Dusk";
    public static final String MORNING = "Morning";
    public static final String NIGHT = "Night";
    public static final String NOON = "Noon";
    public static final String OVERNIGHT = "Overnight";
    public static final int TYPE_END = 100;
    public static final int TYPE_START = -100;

    /**
     * 序列化默认值
     */
    private static final long serialVersionUID = 1L;
    /**
     * 别名
     */
    private String alias;
    /**
     * 描述
     */
    private String description;
    /**
     * 名称
     */
    @Column(unique = true)
    private String name;
    /**
     * 顺序
     */
    private int sequency;

    /** 开始时间 */
    @Temporal(TemporalType.TIME)
    @Column(nullable = false)
    private Date start;
    /** 结束时间 */
    @Temporal(TemporalType.TIME)
    @Column(nullable = false)
    private Date end;
    /** 用餐时段是否包含在早餐、午餐、晚餐以外 */
    private boolean other;
    /**
     * 主键
     */
    @Column(updatable = false)
    @Id
    @GeneratedValue
    private Long id;

    /**
     * 重写equals方法，用于对象相等比较，当Class相等且id或名称相等时则认为相等
     */
    @Override
    public boolean equals(final Object obj) {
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
        final DiningType other = (DiningType) obj;
        // Equal when the ids match, or failing that, when both names are equal and non-null. Two
        // unsaved instances with the same name therefore compare equal. The name column is unique,
        // so a name matches at most one stored row.
        if (id == null || !id.equals(other.id)) {
			if (name == null || !name.equals(other.name)) {
				return false;
			}
		}
        return true;
    }

    /**
     * @return the alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 结束时间
     *
     * @return the end
     */
    public Date getEnd() {
        return end;
    }

    /**
     * @return the id
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the sequency
     */
    public int getSequency() {
        return sequency;
    }

    /**
     * 开始时间
     *
     * @return the start
     */
    public Date getStart() {
        // start and end map to TIME columns, so only the time of day survives a save and reload;
        // the date part is dropped. Both columns are non-null, so persisting without either one
        // fails.
        return start;
    }

    /**
     * 重写hashCode方法，返回固定值
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Equality may rest on either the id or the name, so every instance shares one hash value.
        return prime;
    }

    /**
     * 用餐时段是否包含在早餐、午餐、晚餐以外
     *
     * @return the other
     */
    public boolean isOther() {
        return other;
    }

    /**
     * @param alias
     *            the alias to set
     */
    public void setAlias(final String alias) {
        this.alias = alias;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * 结束时间
     *
     * @param end
     *            the end to set
     */
    public void setEnd(final Date end) {
        this.end = end;
    }

    /**
     * @param id
     *            the id to set
     */
    @Override
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * 用餐时段是否包含在早餐、午餐、晚餐以外
     *
     * @param other
     *            the other to set
     */
    public void setOther(final boolean other) {
        this.other = other;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @param sequency
     *            the sequency to set
     */
    public void setSequency(final int sequency) {
        this.sequency = sequency;
    }

    /**
     * 开始时间
     *
     * @param start
     *            the start to set
     */
    public void setStart(final Date start) {
        this.start = start;
    }

	@Override
	public String toString() {
		// Label order is alias, then name, then id, then the default Object form. Whitespace-only
		// alias or name counts as missing.
		if(alias!=null&&!alias.trim().equals(""))return alias;
		if(name!=null&&!name.trim().equals(""))return name;
		if(id!=null)return id.toString();
		return super.toString();
	}

}
