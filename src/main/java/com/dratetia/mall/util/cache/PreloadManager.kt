package com.dratetia.mall.util.cache

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Downloads the videos of a feed ahead of playback into the app's cache, so that a video already
 * fetched plays from the local copy. Until the copy is complete the network address is played.
 */
class PreloadManager private constructor(context: Context) {

    private val cacheDir = File(context.applicationContext.cacheDir, "video-preload").apply { mkdirs() }
    private val client = OkHttpClient()
    private val executor = Executors.newFixedThreadPool(2)
    private val tasks = ConcurrentHashMap<String, Future<*>>()

    /** Starts fetching [url] unless it is fetched or being fetched; [position] is the item's place. */
    fun addPreloadTask(url: String?, position: Int) {
        if (url.isNullOrEmpty() || !url.startsWith("http") || fileOf(url).exists() || tasks.containsKey(url)) return
        val task = FutureTask<Unit> {
            try {
                download(url)
            } finally {
                tasks.remove(url)
            }
        }
        tasks[url] = task
        executor.execute(task)
    }

    /** Stops fetching [url]; a partly fetched copy is dropped. */
    fun removePreloadTask(url: String?) {
        if (url.isNullOrEmpty()) return
        tasks.remove(url)?.cancel(true)
    }

    /** The local copy of [url] when it is complete, otherwise [url] itself. */
    fun getPlayUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return url
        val file = fileOf(url)
        return if (file.exists()) file.absolutePath else url
    }

    private fun download(url: String) {
        val part = File(cacheDir, fileOf(url).name + ".part")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            if (Thread.currentThread().isInterrupted) return
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                        }
                    }
                }
            }
            part.renameTo(fileOf(url))
        } catch (e: Exception) {
            // A failed or cancelled fetch leaves the video to be played from the network.
        } finally {
            part.delete()
        }
    }

    private fun fileOf(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) { instance ?: PreloadManager(context).also { instance = it } }
    }
}
