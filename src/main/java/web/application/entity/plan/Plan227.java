/*
 * Registers a JPA entity that adds no fields of its own to Plan.
 */
package web.application.entity.plan;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import web.application.entity.Plan;

/**
 * The database allows at most one row for each combination of product, dining type and day.
 */
@Entity
@Table(uniqueConstraints = { @UniqueConstraint(columnNames = { "product_id", "diningType_id", "day" }) })
public class Plan227 extends Plan {

  private static final long serialVersionUID = 1L;

}
