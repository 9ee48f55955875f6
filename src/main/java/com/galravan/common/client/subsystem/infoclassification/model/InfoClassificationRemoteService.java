/*
 * Declares the synchronous contract for InfoClassification records on top of the generic Model
 * operations. It offers a load by id and code, plus paged find and count queries, each given once
 * for a Conditions object and once for a Filter object.
 */
package com.galravan.common.client.subsystem.infoclassification.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationConditions;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilter;

import java.util.List;

import web.application.entity.InfoClassification;

public interface InfoClassificationRemoteService extends Model<InfoClassification> {

  public InfoClassification load(Long id, int code);

  /**
   * Paged query. The findCount overload of the same kind takes the same criteria and type, without
   * from and count.
   */
  public List<InfoClassification> find(InfoClassificationConditions conditions, int type, int from, int count) throws Exception;

  public List<InfoClassification> find(InfoClassificationFilter filter, int type, int from, int count) throws Exception;

  public int findCount(InfoClassificationConditions conditions, int type) throws Exception;

  public int findCount(InfoClassificationFilter filter, int type) throws Exception;

}
