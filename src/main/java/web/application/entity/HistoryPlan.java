/*
 * Plan subtype tagged with the entity name and source id it was copied from. The database rejects
 * a second row with the same pair.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * 历史计划，按来源实体名称与来源编号唯一
 */
@Entity
@Table(uniqueConstraints = { @UniqueConstraint(columnNames = { "entity", "source" }) })
public class HistoryPlan extends Plan {

	private static final long serialVersionUID = 1L;

	private String entity;

	private Long source;

	public String getEntity() {
		return entity;
	}

	public Long getSource() {
		return source;
	}

	public void setEntity(final String entity) {
		this.entity = entity;
	}

	public void setSource(final Long source) {
		this.source = source;
	}
}
