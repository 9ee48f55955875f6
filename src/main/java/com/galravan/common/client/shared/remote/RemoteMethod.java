package com.galravan.common.client.shared.remote;

/**
 * RemoteService服务的远程接口方法。
 * 
 */
public interface RemoteMethod {

    /**
     * 加载指定类型的实例。
     */
    int load = 100;

    /**
     * 创建一个实例。
     */

    int create_entity = 101;

    /**
     * 创建多个实例。
     */

    int create_entities = 102;

    /**
     * 更新一个实例。
     */

    int update_entity = 103;

    /**
     * 更新多个实例。
     */

    int update_entities = 104;

    /**
     * 删除一个实例。
     */

    int remove_entity = 105;

    /**
     * 删除多个实例。
     */

    int remove_entities = 106;

    /**
     * 查找实例。
     */
    @Deprecated
    int find = 111;

    /**
     * 查找实例，根据条件cod。
     */
    int findByConditions = 121;

    /**
     * 查找实例，根据filter中的条件。
     */
    int findByFilter = 131;

    /**
     * 数量统计。
     * 
     */
    @Deprecated
    int findCount = 112;

    /**
     * 统计实例数量，根据条件cod。
     */
    int findCountByConditions = 122;

    /**
     * 统计实例数量，根据filter中的条件。
     */
    int findCountByFilter = 132;

}
