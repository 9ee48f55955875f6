/*
 * Contract for serializable objects that expose a Long id that can be read and replaced.
 */
package web.application.entity;

import java.io.Serializable;

public interface IsEntity extends Serializable {

  public Long getId();

  public void setId(Long id);
}
