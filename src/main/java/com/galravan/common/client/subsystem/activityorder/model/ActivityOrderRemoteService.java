package com.galravan.common.client.subsystem.activityorder.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;

import java.util.List;

import web.application.entity.ActivityOrder;

/**
 * Интерфейс для взаимодействия с удалёнными сервисами ActivityOrder.
 * 
 */
public interface ActivityOrderRemoteService extends Model<ActivityOrder> {
	
	/**
	 * Находит счета, удовлетворяющие условиям поиска.
	 * 
	 * @param conditions условия поиска.
	 * @param offset сдвиг в результирующей выборке.
	 * @param limit максимальный размер возвращаемого списка счетов.
	 * @param mode требуемые стратегии загрузки объектов.
	 * @return список счетов.
   	 * @throws Exception 
	 */	
	public List<ActivityOrder> find(ActivityOrderConditions conditions, int offset, int limit, int mode) throws Exception;

	
	/**
	 * Определяет количество счетов, удовлетворяющих набору условий.
	 * 
	 * @param conditions набор условий.
	 * @param mode режим поиска.
	 * @return количество счетов.
   	 * @throws Exception 
	 */	
	public int findCount(ActivityOrderConditions conditions, int mode) throws Exception;
	
	
	/**
	 * Находит счета, удовлетворяющие условиям фильтра.
	 * 
	 * @param filter фильтр.
	 * @param offset сдвиг в результирующей выборке.
	 * @param limit максимальный размер возвращаемого списка счетов.
	 * @param mode требуемые стратегии загрузки объектов.
	 * @return список счетов.
   	 * @throws Exception 
	 */	
	public List<ActivityOrder> find(ActivityOrderFilter filter, int offset, int limit, int mode) throws Exception;

	
	/**
	 * Определяет количество счетов, удовлетворяющих фильтру.
	 * 
	 * @param filter фильтр.
	 * @param mode режим поиска.
	 * @return количество счетов.
   	 * @throws Exception 
	 */	
	public int findCount(ActivityOrderFilter filter, int mode) throws Exception;

	/**Загружает счёт по идентификатору с указанным режимом глубины.
	*
	* @param entityId
	* идентификатор загружаемого счёта.
	* @param mode
	* режим глубины.
	*
	* @return загруженный экземпляр.
	*/
	public ActivityOrder load(Long entityId, int mode);

}
