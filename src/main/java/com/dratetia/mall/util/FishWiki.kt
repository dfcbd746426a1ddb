/*
 * Builds one fish description (Brief) by layering remote fields over four bundled assets: a JSON
 * pack indexed by id and by name, a WIKI profile table, intro snippets by species and genus, and a
 * base list carrying photos and record sizes. merge is the entry point. It first calls ensure,
 * which parses every asset once into the shared maps. It then looks up pack, base and wiki entries
 * by id and then by each name part, and takes every field from the first non-blank source. When no
 * intro text exists, it walks down from a composed intro to packed, catalog and generic sentences.
 */
package com.dratetia.mall.util

import android.content.Context
import com.dratetia.mall.app.DratetiaApplication
import org.json.JSONObject

object FishWiki {

    /**
     * Result of merge; most text fields fall back to PENDING when every source is blank, while
     * alias, latin, photo and originKind can come back as plain empty strings, and invasive and
     * hasOrder are derived from originKind and order.
     */
    data class Brief(
        val name: String,
        val alias: String,
        val latin: String,
        val photo: String,
        val order: String,
        val family: String,
        val genus: String,
        val origin: String,
        val originKind: String,
        val diet: String,
        val habit: String,
        val adult: String,
        val note: String,
        val intro: String,
        val recordSize: String,
        val recordWeight: String,
        val invasive: Boolean,
        val hasOrder: Boolean
    )

    /**
     * Defaults are blank, so Profile() stands for "nothing found"; merge treats a profile with
     * blank order and blank diet as missing.
     */
    data class Profile(
        val order: String = "",
        val family: String = "",
        val genus: String = "",
        val origin: String = "",
        val originKind: String = "",
        val diet: String = "",
        val habit: String = "",
        val adult: String = "",
        val note: String = ""
    )

    /**
     * Row from the fingerling base asset; photo is the first element of its photos array, and
     * record values stay raw strings until trimNum normalizes them.
     */
    data class Local(
        val name: String = "",
        val alias: String = "",
        val latin: String = "",
        val photo: String = "",
        val recordSize: String = "",
        val recordWeight: String = ""
    )

    /**
     * Pack entry keyed by id string, carrying a ready-made intro that merge uses when composing
     * one yields nothing.
     */
    private data class Packed(
        val name: String,
        val alias: String,
        val latin: String,
        val photo: String,
        val order: String,
        val family: String,
        val genus: String,
        val origin: String,
        val originKind: String,
        val diet: String,
        val habit: String,
        val adult: String,
        val note: String,
        val intro: String
    )

    private const val PENDING = ""
    /**
     * Volatile so the unlocked fast-path read in ensure sees the write made at the end of the
     * synchronized block, after all loaders ran.
     */
    @Volatile
    private var ready = false

    /**
     * Profiles keyed by species name, filled by loadWiki and searched by profileOf.
     */
    internal val wiki = HashMap<String, Profile>()
    /**
     * Intro text by name; catalogIntro returns a hit verbatim.
     */
    internal val species = HashMap<String, String>()
    /**
     * Genus intro text keyed by the value genusKey derives from a latin name.
     */
    internal val genus = HashMap<String, String>()
    /**
     * Remaps a genus key before the genus lookup; unmapped keys are used as they are.
     */
    internal val genusFix = HashMap<String, String>()

    private val base = HashMap<String, Local>()
    /**
     * Keeps the first row seen for each name or alias part, because remember never overwrites;
     * with duplicates, the earlier row in key iteration order wins.
     */
    private val byName = HashMap<String, Local>()
    private val packedById = HashMap<String, Packed>()
    /**
     * Maps a name to an id string, which is then resolved through packedById.
     */
    private val packedByName = HashMap<String, String>()

    /**
     * Each output field takes the first non-blank of: remote value, then the matching profile or
     * pack entry, then the base row, then the fallbacks. For example, a blank remoteDiet combined
     * with a wiki profile whose diet is set yields that profile diet.
     */
    fun merge(
        id: Int,
        remoteName: String?,
        remoteAlias: String?,
        remoteLatin: String?,
        remoteImg: String?,
        remoteOrder: String?,
        remoteFamily: String?,
        remoteGenus: String?,
        remoteOrigin: String?,
        remoteDiet: String?,
        remoteHabit: String?,
        remoteAdult: String?,
        remoteNote: String?,
        remoteOriginKind: String?,
        remoteSize: Double?,
        remoteWeight: Double?,
        title: String?,
        fallbackAlias: String? = null,
        fallbackLatin: String? = null,
        fallbackPhoto: String? = null
    ): Brief {
        // Load first so the lookups below see filled maps; if the application instance is not yet
        // available, the maps stay empty and every lookup misses.
        ensure()
        // Tries the id first, then the parts of remoteName, title, remoteAlias and fallbackAlias,
        // in that order.
        val packed = packedOf(id, remoteName, title, remoteAlias, fallbackAlias)
        // Unlike packedOf, the base lookup is not given remoteAlias.
        val local = localOf(id, remoteName, title, fallbackAlias)
        val name = first(known(remoteName), packed?.name, local?.name, known(title), known(fallbackAlias)).ifBlank { PENDING }
        // Candidates are tried in argument order, and the first name part found in wiki wins.
        val known = profileOf(
            name,
            packed?.name,
            local?.name,
            known(title),
            local?.alias,
            packed?.alias,
            known(remoteAlias),
            known(fallbackAlias)
        )
        // Falls back to the pack only when the wiki profile lacks both order and diet; a profile
        // with order but no diet is kept, so diet can then come only from the remote value.
        val fromPack = if (known.order.isBlank() && known.diet.isBlank()) toProfile(packed) else known

        // Remote values override the chosen profile field by field.
        val order = first(known(remoteOrder), fromPack.order)
        val family = first(known(remoteFamily), fromPack.family)
        val genusName = first(known(remoteGenus), fromPack.genus)
        val origin = first(known(remoteOrigin), fromPack.origin)
        val diet = first(known(remoteDiet), fromPack.diet)
        val habit = first(known(remoteHabit), fromPack.habit)
        val adult = first(known(remoteAdult), fromPack.adult)
        val note = first(known(remoteNote), fromPack.note)
        // Alias and latin bypass the profile and come from remote, pack, base, then the fallback
        // argument.
        val alias = first(known(remoteAlias), packed?.alias, local?.alias, known(fallbackAlias))
        val latin = first(known(remoteLatin), packed?.latin, local?.latin, known(fallbackLatin))
        // originKind also consults the packed entry even when the wiki profile was chosen.
        val originKind = first(known(remoteOriginKind), fromPack.originKind, packed?.originKind)

        // Intro chain: composed from fields, then the packed intro, then the catalog by name, by
        // base name, by alias parts, and finally a generic sentence.
        var intro = composeIntro(name, order, family, genusName, origin, diet, habit, adult, note)
        if (intro.isBlank()) {
            intro = packed?.intro.orEmpty()
        }
        if (intro.isBlank()) {
            intro = catalogIntro(name, alias, latin)
        }
        // Covers a base row that was matched through an alias or title, so its own name may have a
        // species entry.
        if (intro.isBlank() && local != null && local.name.isNotBlank() && local.name != name) {
            intro = catalogIntro(
                local.name,
                first(alias, local.alias),
                first(latin, local.latin)
            )
        }
        // Each alias part is tried as a catalog name until one yields text; a part equal to name
        // is skipped because that lookup already missed.
        if (intro.isBlank()) {
            parts(alias).forEach { part ->
                if (intro.isBlank() && part != name) {
                    intro = catalogIntro(part, alias, latin)
                }
            }
        }
        // The generic sentence is only produced for a real name, never for the PENDING
        // placeholder.
        if (intro.isBlank() && name.isNotBlank() && name != PENDING) {
            intro = "$name。鱼护里已有这个名字，具体食性和栖息环境还要对照实物鉴定。"
        }
        val photo = first(known(remoteImg), packed?.photo, local?.photo, known(fallbackPhoto))
        // Record values prefer the remote number, otherwise the base string re-parsed; e.g.
        // remoteSize 12.50 gives "12.5", and a null remote with base "30.0" gives "30".
        return Brief(
            name = name,
            alias = alias,
            latin = latin,
            photo = photo,
            order = order.ifBlank { PENDING },
            family = family.ifBlank { PENDING },
            genus = genusName.ifBlank { PENDING },
            origin = origin.ifBlank { PENDING },
            originKind = originKind,
            diet = diet.ifBlank { PENDING },
            habit = habit.ifBlank { PENDING },
            adult = adult.ifBlank { PENDING },
            // a note already contained in the intro is not repeated
            note = if (note.isNotBlank() && intro.contains(note)) PENDING else note,
            intro = intro,
            recordSize = num(remoteSize).ifBlank { local?.recordSize.orEmpty().trimNum() },
            recordWeight = num(remoteWeight).ifBlank { local?.recordWeight.orEmpty().trimNum() },
            invasive = originKind == "invasive",
            hasOrder = order.isNotBlank()
        )
    }

    /**
     * Double-checked locking: the loaders run once in a fixed order, each isolated so one failing
     * asset leaves only its own maps short. ready is set even then, so a broken asset is not
     * retried. When the application instance is null, the method returns without setting ready, so
     * the next merge tries again.
     */
    private fun ensure() {
        if (ready) return
        synchronized(this) {
            if (ready) return
            val context = DratetiaApplication.instance ?: return
            loadQuiet { loadPack(context.readAsset("fishwiki/fish-pack.json")) }
            loadQuiet { loadWiki(context.readAsset("fishwiki/fish-wiki.js")) }
            loadQuiet { loadIntro(context.readAsset("fishwiki/fish-intro.js")) }
            loadQuiet { loadBase(context.readAsset("fishwiki/fingerling-base.js")) }
            ready = true
        }
    }

    /**
     * Parses the id section into Packed entries, skipping non-object values; optString turns
     * missing fields into empty strings. If the id section is absent, the method returns before
     * reading the name index.
     */
    internal fun loadPack(text: String) {
        val root = JSONObject(text)
        val byId = root.optJSONObject("") ?: return
        val ids = byId.keys()
        while (ids.hasNext()) {
            val id = ids.next()
            val item = byId.optJSONObject(id) ?: continue
            packedById[id] = Packed(
                item.optString("name"),
                item.optString("alias"),
                item.optString("latin"),
                item.optString("photo"),
                item.optString("order"),
                item.optString("family"),
                item.optString("genus"),
                item.optString("origin"),
                item.optString("originKind"),
                item.optString("diet"),
                item.optString("habit"),
                item.optString("adult"),
                item.optString("note"),
                item.optString("intro")
            )
        }
        // Name index values are id strings; empty ids are dropped.
        val byName = root.optJSONObject("byName") ?: return
        val names = byName.keys()
        while (names.hasNext()) {
            val name = names.next()
            val id = byName.optString(name)
            if (id.isNotEmpty()) {
                packedByName[name] = id
            }
        }
    }

    /**
     * The id is matched as its decimal string. A name part whose mapped id has no pack entry is
     * passed over and the search continues with later parts.
     */
    private fun packedOf(id: Int, vararg names: String?): Packed? {
        packedById[id.toString()]?.let { return it }
        names.forEach { value ->
            parts(value).forEach { part ->
                val key = packedByName[part]
                if (key != null) {
                    packedById[key]?.let { return it }
                }
                val shortName = part.removeSuffix("")
                if (shortName.isNotEmpty() && shortName != part) {
                    val shortKey = packedByName[shortName]
                    if (shortKey != null) {
                        packedById[shortKey]?.let { return it }
                    }
                }
            }
        }
        return null
    }

    /**
     * A null entry becomes an empty Profile, so merge needs no null check.
     */
    private fun toProfile(packed: Packed?): Profile {
        packed ?: return Profile()
        return Profile(
            packed.order, packed.family, packed.genus, packed.origin,
            packed.originKind, packed.diet, packed.habit, packed.adult, packed.note
        )
    }

    /**
     * Walks the object literal after the WIKI assignment; only nested-object values become
     * profiles, scalar entries are ignored, and missing fields stay blank.
     */
    internal fun loadWiki(text: String) {
        walkObject(sliceObject(text, "var WIKI =")) { key, value ->
            if (value.startsWith("{")) {
                val values = HashMap<String, String>()
                walkObject(value) { field, fieldValue -> values[field] = fieldValue }
                wiki[key] = Profile(
                    order = values["order"].orEmpty(),
                    family = values["family"].orEmpty(),
                    genus = values["genus"].orEmpty(),
                    origin = values["origin"].orEmpty(),
                    originKind = values["originKind"].orEmpty(),
                    diet = values["diet"].orEmpty(),
                    habit = values["habit"].orEmpty(),
                    adult = values["adult"].orEmpty(),
                    note = values["note"].orEmpty()
                )
            }
        }
    }

    /**
     * All three tables come from the same script; a missing marker yields "{}", which leaves that
     * table empty.
     */
    internal fun loadIntro(text: String) {
        walkObject(sliceObject(text, "var GENUS_FIX =")) { key, value -> genusFix[key] = value }
        walkObject(sliceObject(text, "var SPECIES =")) { key, value -> species[key] = value }
        walkObject(sliceObject(text, "var GENUS =")) { key, value -> genus[key] = value }
    }

    /**
     * Strips the CommonJS export prefix and trailing semicolon, then parses the rest as JSON.
     */
    internal fun loadBase(text: String) {
        val json = text.substringAfter("module.exports =").trim().removeSuffix(";")
        val root = JSONObject(json)
        val keys = root.keys()
        while (keys.hasNext()) {
            val id = keys.next()
            val item = root.optJSONObject(id) ?: continue
            val photos = item.optJSONArray("photos")
            val row = Local(
                item.optString("name"),
                item.optString("alias"),
                item.optString("latin"),
                if (photos != null && photos.length() > 0) photos.optString(0) else "",
                item.optString("recordSize"),
                item.optString("recordWeight")
            )
            // The id index overwrites on a repeated id, while the name index keeps the first row.
            base[id] = row
            remember(row.name, row)
            parts(row.alias).forEach { remember(it, row) }
        }
    }

    /**
     * Entries added before an exception stay in the maps, so a file that breaks midway is partly
     * loaded.
     */
    private fun loadQuiet(block: () -> Unit) {
        try {
            block()
        } catch (_: Exception) {
            // a missing or broken asset is skipped
        }
    }

    /**
     * Keys are trimmed, and blank keys are never stored.
     */
    private fun remember(name: String, row: Local) {
        val key = name.trim()
        if (key.isNotEmpty() && !byName.containsKey(key)) {
            byName[key] = row
        }
    }

    /**
     * Same search order as packedOf, but over the base rows: id first, then each name part.
     */
    private fun localOf(id: Int, vararg names: String?): Local? {
        base[id.toString()]?.let { return it }
        names.forEach { value ->
            parts(value).forEach { part ->
                byName[part]?.let { return it }
                val shortName = part.removeSuffix("")
                if (shortName.isNotEmpty() && shortName != part) {
                    byName[shortName]?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * No id lookup here; with no match, the empty Profile sends merge to the pack data.
     */
    private fun profileOf(vararg names: String?): Profile {
        names.forEach { value ->
            parts(value).forEach { part ->
                wiki[part]?.let { return it }
                val shortName = part.removeSuffix("")
                if (shortName != part) {
                    wiki[shortName]?.let { return it }
                }
            }
        }
        return Profile()
    }

    /**
     * Normalizes through known, then splits and keeps trimmed, non-empty pieces; null or blank
     * input gives an empty list.
     */
    private fun parts(value: String?): List<String> {
        val clean = known(value)
        if (clean.isEmpty()) return emptyList()
        return clean.split(*charArrayOf())
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Trims the input and maps blank text, PENDING itself and the literal text "null" to PENDING.
     */
    private fun known(value: String?): String {
        val clean = value?.trim().orEmpty()
        return if (clean.isEmpty() || clean == PENDING || clean == "null") PENDING else clean
    }

    /**
     * Returns empty unless diet, habit, adult, order or family is present; origin and note alone
     * never produce an intro. The head sentence is built from name, origin and classification,
     * followed by diet, habit and adult, and a note is appended only if the text does not already
     * contain it.
     */
    private fun composeIntro(
        name: String,
        order: String,
        family: String,
        genusName: String,
        origin: String,
        diet: String,
        habit: String,
        adult: String,
        note: String
    ): String {
        val feed = clean(diet)
        val living = clean(habit)
        val growth = clean(adult)
        val place = clean(origin)
        val classifyOrder = clean(order)
        val classifyFamily = clean(family)
        if (feed.isBlank() && living.isBlank() && growth.isBlank() && classifyOrder.isBlank() && classifyFamily.isBlank()) {
            return ""
        }
        var sentence = name.ifBlank { PENDING }
        if (place.isNotBlank() && !place.contains("") && !place.contains("")) {
            sentence += "" + place
        }
        if (classifyOrder.isNotBlank() || classifyFamily.isNotBlank()) {
            sentence += "" + classifyOrder + classifyFamily
            // Genus is added only alongside an order or a family.
            val classifyGenus = clean(genusName)
            if (classifyGenus.isNotBlank() && classifyGenus != PENDING && !classifyGenus.contains("")) {
                sentence += classifyGenus
            }
        }
        sentence += ""
        val out = StringBuilder(sentence)
        out.appendSentence(feed)
        out.appendSentence(living)
        out.appendSentence(growth)
        val line = clean(note)
        if (line.isNotBlank() && !out.contains(line)) {
            out.appendSentence(line)
        }
        return out.toString()
    }

    /**
     * Order of lookups: species by name, species by first alias piece, then genus text via the
     * latin genus key. With neither genus text nor latin, the generic sentence is returned;
     * otherwise name, alias and latin are followed by the genus text or the generic tail.
     */
    private fun catalogIntro(name: String, alias: String, latinName: String): String {
        if (name.isBlank() || name == PENDING) return ""
        species[name]?.let { return it }
        val latin = latinName.trim()
        val firstAlias = alias.replace("", "").trim()
            .split(*charArrayOf())
            .firstOrNull()
            .orEmpty()
            .trim()
        // Skipped when the alias equals the name, since that species lookup already missed.
        species[firstAlias]?.takeIf { firstAlias != name }?.let { return it }
        val key = genusKey(latin)
        val fallback = genus[key].orEmpty()
        if (fallback.isBlank() && latin.isBlank()) {
            return "$name。鱼护里已有这个名字，具体食性和栖息环境还要对照实物鉴定。"
        }
        val result = StringBuilder(name)
        if (firstAlias.isNotBlank() && firstAlias != name) {
            result.append("")
            result.append(firstAlias)
            result.append("")
        }
        if (latin.isNotBlank()) {
            result.append("")
            result.append(latin)
        }
        result.append("")
        if (fallback.isNotBlank()) {
            result.append(fallback)
        } else {
            result.append("鱼护里已有这个名字，具体食性和栖息环境还要对照实物鉴定。")
        }
        return result.toString()
    }

    /**
     * Takes the first token of the latin name, cleans it, and substitutes the genusFix mapping
     * when one exists.
     */
    private fun genusKey(latinName: String): String {
        val value = latinName.trim()
        val oldKey = value.split(Regex("")).firstOrNull().orEmpty()
        val cleanKey = oldKey.replace(Regex(""), "")
        return genusFix[cleanKey] ?: cleanKey
    }

    private fun clean(value: String): String {
        val clean = value.trim()
        return if (clean.isBlank() || clean == "") "" else clean
    }

    /**
     * Blank values add nothing, so missing fields leave no empty sentence.
     */
    private fun StringBuilder.appendSentence(value: String) {
        if (value.isBlank()) return
        append(value)
        if (!value.endsWith("")) append("")
    }

    /**
     * Returns the first value that is non-empty after trimming, skipping nulls; e.g. (null, "  ",
     * " Carp ") gives "Carp", and all-empty input gives "".
     */
    private fun first(vararg values: String?): String {
        values.forEach { value ->
            val clean = value?.trim().orEmpty()
            if (clean.isNotEmpty()) return clean
        }
        return ""
    }

    /**
     * Null, zero and negative values give ""; whole numbers lose the decimal part, so 2.0 becomes
     * "2", while 1.5 keeps its toString form.
     */
    private fun num(value: Double?): String {
        if (value == null || value <= 0.0) return ""
        return if (value % 1.0 == 0.0) value.toInt().toString() else value.toString().trimEnd('0').trimEnd(*charArrayOf())
    }

    private fun String?.trimNum(): String = num(this?.toDoubleOrNull())

    /**
     * Reads the whole asset as UTF-8 and closes the stream through use; a missing asset throws,
     * which loadQuiet absorbs.
     */
    internal fun Context.readAsset(name: String): String {
        return assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    // Returns the brace-balanced object literal that follows the marker, skipping quoted text.
    private fun sliceObject(text: String, marker: String): String {
        val markerAt = text.indexOf(marker)
        // A missing marker yields an empty literal, so walkObject emits nothing.
        if (markerAt < 0) return "{}"
        val start = text.indexOf('{', markerAt)
        if (start < 0) return "{}"
        var at = start
        var quote: Char? = null
        var depth = 0
        while (at < text.length) {
            val ch = text[at]
            if (quote != null) {
                // Jumping two characters keeps an escaped quote from ending the string.
                if (ch == '\\') {
                    at += 2
                    continue
                }
                if (ch == quote) quote = null
                at++
                continue
            }
            when (ch) {
                '\'', '"' -> {
                    // Braces inside quoted text are ignored while quote is set.
                    quote = ch
                }
                '{' -> depth++
                '}' -> {
                    // Returns at the brace that balances the first, e.g. "var X = {a:{b:1}};"
                    // gives "{a:{b:1}}".
                    depth--
                    if (depth == 0) return text.substring(start, at + 1)
                }
            }
            at++
        }
        // For an unbalanced literal, the rest of the text from the opening brace is returned.
        return text.substring(start)
    }

    /**
     * Minimal reader for a JS object literal: keys are bare identifiers or quoted strings, and
     * values are quoted strings, nested objects (passed through raw, braces included) or raw text
     * up to the next comma or closing brace. Pairs are emitted in source order, and pairs with an
     * empty key are dropped.
     */
    internal fun walkObject(source: String, emit: (String, String) -> Unit) {
        if (source.length < 2 || source.first() != '{') return
        var index = 1
        while (index < source.length) {
            index = skip(source, index)
            if (index >= source.length || source[index] == '}') return
            val key = readKey(source, index)
            index = skip(source, key.second)
            if (index < source.length && source[index] == ':') index++
            val value = readValue(source, skip(source, index))
            index = value.second
            if (key.first.isNotEmpty()) {
                emit(key.first, value.first)
            }
            index = skip(source, index)
            if (index < source.length && source[index] == ',') index++
        }
    }

    /**
     * An unquoted key stops at the first character that is not a letter, digit or underscore; if
     * there is none, the key is empty at the same position.
     */
    private fun readKey(source: String, start: Int): Pair<String, Int> {
        val at = skip(source, start)
        if (at >= source.length) return "" to at
        if (source[at] == '\'' || source[at] == '"') return readQuoted(source, at)
        var end = at
        while (end < source.length && (source[end].isLetterOrDigit() || source[end] == '_')) {
            end++
        }
        return source.substring(at, end) to end
    }

    /**
     * Unquoted scalars are trimmed, so "  12 ," gives "12" and the end index sits on the comma.
     */
    private fun readValue(source: String, start: Int): Pair<String, Int> {
        val at = skip(source, start)
        if (at >= source.length) return "" to at
        if (source[at] == '\'' || source[at] == '"') return readQuoted(source, at)
        if (source[at] == '{') {
            // The nested literal's length moves the index just past its closing brace.
            val nested = sliceObject(source.substring(at), "")
            return nested to at + nested.length
        }
        var end = at
        while (end < source.length && source[end] != ',' && source[end] != '}') {
            end++
        }
        return source.substring(at, end).trim() to end
    }

    /**
     * A backslash appends the following character literally, so a backslash before n becomes "n";
     * an unterminated string returns the remaining text with the end index at the source length.
     */
    private fun readQuoted(source: String, start: Int): Pair<String, Int> {
        val quote = source[start]
        val out = StringBuilder()
        var at = start + 1
        while (at < source.length) {
            val ch = source[at]
            if (ch == '\\' && at + 1 < source.length) {
                out.append(source[at + 1])
                at += 2
                continue
            }
            if (ch == quote) return out.toString() to at + 1
            out.append(ch)
            at++
        }
        return out.toString() to at
    }

    /**
     * Returns the first non-whitespace index at or after start, or the length if none.
     */
    private fun skip(source: String, start: Int): Int {
        var at = start
        while (at < source.length && source[at].isWhitespace()) at++
        return at
    }
}
