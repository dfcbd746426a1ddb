/*
 * Keeps each logged-in user's draft species, draft records and shelf id list in one
 * SharedPreferences file, stored as JSON strings whose top-level keys are user ids. Every call
 * re-reads and re-parses the whole stored JSON, changes only the current user's part and writes
 * the whole JSON back. With no logged-in user, reads return empty and writes do nothing. Drafting
 * species also removes those ids from the shelf, but only when the user already has a shelf entry.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import com.dratetia.mall.bean.go.FishCatchListBean
import com.dratetia.mall.mvvm.repository.UserRepository
import org.json.JSONArray
import org.json.JSONObject

/** 暂存匣草稿的本地持久化存储。
 *  按当前登录用户 userId 分桶,切号互不干扰。
 *  两类草稿:
 *   - 草稿鱼种(species);
 *   - 草稿图鉴(records)。 */
object FishDraftStore {

    private const val PREF = "fish_basket_manage"
    private const val KEY = "boxes"      // { "<userId>": { "species": [...], "records": [...] } }
    private const val SHELF = "shelf"    // 选货单:{ "<userId>": [id, ...] }

    /**
     * Empty when no user is logged in; every public method checks this first and returns early.
     */
    private fun userId(): String = UserRepository.getLoginUser()?.userId?.toString().orEmpty()

    private fun root(context: Context): JSONObject {
        val raw = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, null)
        // Missing, blank or unparseable text becomes an empty root, so the next save overwrites
        // the bad data.
        return if (raw.isNullOrBlank()) JSONObject() else try { JSONObject(raw) } catch (e: Exception) { JSONObject() }
    }

    private fun saveRoot(context: Context, root: JSONObject) {
        // apply() writes to disk later, but the in-memory preferences change at once, so a root()
        // call right after this sees the new value.
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putString(KEY, root.toString()).apply()
    }

    /**
     * A missing bucket is created and attached to root, but it is stored only if the caller later
     * calls saveRoot. species() and records() never save, so the empty bucket they create is
     * thrown away.
     */
    private fun box(root: JSONObject, uid: String): JSONObject =
        root.optJSONObject(uid) ?: JSONObject().apply {
            put("species", JSONArray())
            put("records", JSONArray())
            root.put(uid, this)
        }

    /** 草稿鱼种。 */
    class Species(val fingerlingId: Int, val name: String, val image: String, val catchCount: Int)

    /** 草稿图鉴记录。 */
    class Record(val id: String, val fingerlingId: Int, val name: String, val image: String, val time: String)

    fun species(context: Context): List<Species> {
        val uid = userId()
        if (uid.isEmpty()) return emptyList()
        val arr = box(root(context), uid).optJSONArray("species") ?: return emptyList()
        val out = ArrayList<Species>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            // optInt returns 0 for a missing or non-numeric id, so those entries are left out.
            if (o.optInt("fingerlingId") == 0) continue
            out.add(Species(o.optInt("fingerlingId"), o.optString("name"), o.optString("image"), o.optInt("catchCount")))
        }
        return out
    }

    fun records(context: Context): List<Record> {
        val uid = userId()
        if (uid.isEmpty()) return emptyList()
        val arr = box(root(context), uid).optJSONArray("records") ?: return emptyList()
        val out = ArrayList<Record>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            // Records with a blank or missing id are left out, because removal matches on id.
            if (o.optString("id").isBlank()) continue
            out.add(Record(o.optString("id"), o.optInt("fingerlingId"), o.optString("name"), o.optString("image"), o.optString("time")))
        }
        return out
    }

    /** 草稿总数。 */
    fun draftCount(context: Context): Int = species(context).size + records(context).size

    /** 暂存草稿鱼种:已解锁的条目快照入库,已暂存过的跳过。 */
    fun draftSpecies(context: Context, items: List<FishCatchListBean>) {
        val uid = userId()
        if (uid.isEmpty()) return
        val rootObj = root(context)
        val b = box(rootObj, uid)
        val arr = b.optJSONArray("species") ?: JSONArray().also { b.put("species", it) }
        // Builds a set of the ids already stored, so an item is skipped if it was drafted before.
        val existed = HashSet<Int>().apply {
            for (i in 0 until arr.length()) add(arr.optJSONObject(i)?.optInt("fingerlingId") ?: 0)
        }
        for (fb in items) {
            val fid = fb.fingerlingId ?: continue
            // A null unlocked counts as locked. Adding fid to existed below also drops repeats
            // within items.
            if (fb.unlocked != true || fid in existed) continue
            // For example, content "A" with alias "B" gives "A(B)", and a blank alias gives just
            // "A".
            val name = if (fb.alias.isNullOrBlank()) (fb.content ?: "") else "${fb.content ?: ""}(${fb.alias})"
            arr.put(JSONObject().apply {
                put("fingerlingId", fid); put("name", name); put("image", fb.img ?: ""); put("catchCount", fb.catchCount ?: 0)
            })
            existed.add(fid)
        }
        saveRoot(context, rootObj)
        // 已暂存的鱼种从选货单中剔除
        val doneIds = HashSet<Int>().apply {
            // Covers every drafted species, old and new, not just the ones added in this call.
            for (i in 0 until arr.length()) arr.optJSONObject(i)?.optInt("fingerlingId")?.let { if (it != 0) add(it) }
        }
        // The shelfChosen check keeps this from creating a shelf for a user who never had one,
        // since writeShelf always writes the user's entry.
        if (shelfChosen(context)) writeShelf(context, shelfIds(context).filterNot { it in doneIds })
    }

    /** 从草稿鱼种中移除指定 fingerlingId。 */
    fun restoreSpecies(context: Context, ids: Collection<Int>) {
        val uid = userId()
        if (uid.isEmpty() || ids.isEmpty()) return
        val drop = ids.toHashSet()
        val rootObj = root(context)
        val b = box(rootObj, uid)
        val arr = b.optJSONArray("species") ?: return
        val kept = JSONArray()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            // Entries that are not JSON objects are dropped too, because kept is written in place
            // of the old array.
            if (o.optInt("fingerlingId") !in drop) kept.put(o)
        }
        b.put("species", kept)
        saveRoot(context, rootObj)
    }

    /** 从草稿图鉴中移除指定 id 的记录。 */
    fun restoreRecords(context: Context, ids: Collection<String>) {
        val uid = userId()
        if (uid.isEmpty() || ids.isEmpty()) return
        val drop = ids.toHashSet()
        val rootObj = root(context)
        val b = box(rootObj, uid)
        val arr = b.optJSONArray("records") ?: return
        val kept = JSONArray()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            if (o.optString("id") !in drop) kept.put(o)
        }
        b.put("records", kept)
        saveRoot(context, rootObj)
    }

    // ===== 选货单 =====

    private fun shelfRoot(context: Context): JSONObject {
        val raw = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(SHELF, null)
        return if (raw.isNullOrBlank()) JSONObject() else try { JSONObject(raw) } catch (e: Exception) { JSONObject() }
    }

    /** 当前用户是否已有选货单。 */
    fun shelfChosen(context: Context): Boolean {
        val uid = userId()
        if (uid.isEmpty()) return false
        // True once any list has been written, even an empty one.
        return shelfRoot(context).has(uid)
    }

    /** 当前选货单;未选过返回空。 */
    fun shelfIds(context: Context): List<Int> {
        val uid = userId()
        if (uid.isEmpty()) return emptyList()
        val arr = shelfRoot(context).optJSONArray(uid) ?: return emptyList()
        // optInt returns 0 for non-numeric entries, so they are filtered out along with real
        // zeros.
        return (0 until arr.length()).mapNotNull { arr.optInt(it).takeIf { id -> id != 0 } }
    }

    /** 提交选货单(按传入顺序,去重,最多 12 种),并落本地。 */
    fun writeShelf(context: Context, ids: List<Int>) {
        val uid = userId()
        if (uid.isEmpty()) return
        val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        val rootObj = shelfRoot(context)
        // distinct keeps the first time each id appears, and the cap is applied after that. For
        // example, [5,3,5,7] is stored as [5,3,7].
        rootObj.put(uid, JSONArray().also { a -> ids.distinct().take(12).forEach { a.put(it) } })
        prefs.edit().putString(SHELF, rootObj.toString()).apply()
    }
}
