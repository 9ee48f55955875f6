package web.application.entity;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * 送餐员实体类
 */
@Entity
@Table(uniqueConstraints = { @UniqueConstraint(columnNames = { "company_id", "site_id", "user_id" }) })
public class Courier extends OrderServer {

}
