package com.dratetia.mall.channel

/** 使用 [StorageChannel] 全部默认实现的存储通道。 */
object DefaultStorageChannel : StorageChannel
