/*
 * Picks the channel once, lazily: OppoStorageChannel through reflection if that class exists,
 * otherwise DefaultStorageChannel.
 */
package com.dratetia.mall.channel

object StorageChannels {
    val current: StorageChannel by lazy { load() }

    private fun load(): StorageChannel = try {
        Class.forName("com.dratetia.mall.channel.OppoStorageChannel")
            .getDeclaredConstructor()
            .newInstance() as StorageChannel
    } catch (e: ClassNotFoundException) {
        DefaultStorageChannel
    }
}
