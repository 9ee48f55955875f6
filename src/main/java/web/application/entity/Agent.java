/*
 * Persists OrderServer's fields as an entity that allows only one row for each combination of
 * company, site and user.
 */
package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(uniqueConstraints = { @UniqueConstraint(columnNames = { "company_id", "site_id", "user_id" }) })
public class Agent extends OrderServer {

}
