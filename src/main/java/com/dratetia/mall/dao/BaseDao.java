package com.dratetia.mall.dao;

 /**
  * Package-private, so only types in this package can implement or refer to it.
  */
 interface BaseDao<T> {
    /**
     * 插入
     *
     * @param entity
     */
    abstract void insert(T entity);

    /**
     * 插入多个
     *
     * @param list
     */
    abstract void insertAll(T list);

    /**
     * 修改
     *
     * @param entity
     */
    abstract void update(T entity);

    /**
     * 删除
     *
     * @param entity
     */
    abstract void delete(T entity);

}
