// Stands in for the app's own backend server: answers the Retrofit API of com.lanrevel.common.data.remote on BuildConfig.API_URL.
package stubs.server

import com.lanrevel.BuildConfig
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

private typealias Obj = MutableMap<String, Any?>

private class HttpError(val code: Int, message: String) : Exception(message)

object ReplacementServer {
    private val apiUrl = BuildConfig.API_URL
    private val base = apiUrl.toHttpUrl()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null
    private var echo = false

    private val logLines = mutableListOf<String>()
    private var genres = listOf<Obj>()
    /** The configs the app fetches; an operator (here: a test) may ban installations through them. */
    var configs = listOf<MutableMap<String, Any?>>()
        private set
    /** While true every request is answered 503, as in maintenance; an operator (here: a test) sets it. */
    @Volatile var unavailable = false
    private var products = listOf<Obj>()
    private val novels = mutableListOf<Obj>()
    private val chapters = mutableListOf<Obj>()
    private val users = mutableListOf<Obj>()
    private val sessions = mutableMapOf<String, Int>()               // access token -> user id
    private val mailed = mutableMapOf<String, Pair<String, Int>>()   // mailed token -> (type, user id)
    private val bookmarks = mutableMapOf<Int, MutableMap<Int, Obj>>() // user id -> novel id -> bookmark
    private val comments = mutableListOf<Obj>()
    private val reviews = mutableListOf<Obj>()
    private val storedInstallations = mutableListOf<Obj>()
    private val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private val storedReports = mutableListOf<Map<String, Any?>>()
    private val storedAppeals = mutableListOf<Map<String, Any?>>()
    private val storedAdsTracks = mutableListOf<Map<String, Any?>>()
    private val storedFeedbacks = mutableListOf<Map<String, Any?>>()
    private val storedBannedLogs = mutableListOf<Map<String, Any?>>()
    private var nextId = 1000

    val log: List<String> get() = synchronized(this) { logLines.toList() }
    val reports: List<Map<String, Any?>> get() = synchronized(this) { storedReports.toList() }
    val appeals: List<Map<String, Any?>> get() = synchronized(this) { storedAppeals.toList() }
    val adsTracks: List<Map<String, Any?>> get() = synchronized(this) { storedAdsTracks.toList() }
    val feedbacks: List<Map<String, Any?>> get() = synchronized(this) { storedFeedbacks.toList() }
    val bannedLogs: List<Map<String, Any?>> get() = synchronized(this) { storedBannedLogs.toList() }
    val installations: List<Map<String, Any?>> get() = synchronized(this) { storedInstallations.toList() }

    init { reset() }

    @Synchronized
    fun start(): ReplacementServer {
        if (server != null) return this
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName(base.host), base.port), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "replacement-server").apply { isDaemon = true } }
            start()
        }
        log("listening on $apiUrl")
        return this
    }

    fun tokenFor(email: String): String? =
        log.lastOrNull { it.startsWith("mail to $email:") }?.substringAfterLast(' ')

    @JvmStatic
    fun main(args: Array<String>) {
        echo = true
        start()
        Thread.currentThread().join()
    }

    @Synchronized
    fun reset() {
        logLines.clear(); sessions.clear(); mailed.clear(); bookmarks.clear(); storedInstallations.clear(); files.clear()
        storedReports.clear(); storedAppeals.clear(); storedAdsTracks.clear(); storedFeedbacks.clear(); storedBannedLogs.clear()
        nextId = 1000; unavailable = false
        @Suppress("UNCHECKED_CAST")
        val seed = norm(json.fromJson(ReplacementServer::class.java.getResource("/seed.json")!!.readText())) as Obj
        genres = seed.objs("genres"); configs = seed.objs("configs"); products = seed.objs("products")
        users.setAll(seed.objs("users")); reviews.setAll(seed.objs("reviews")); comments.setAll(seed.objs("comments"))
        novels.setAll(seed.objs("novels")); chapters.clear()
        val texts = seed["paragraphs"] as List<*>
        for (n in novels) {
            val nid = n.int("id")
            (n.remove("chapters") as List<*>).forEachIndexed { k, name ->
                val id = nid * 100 + k + 1
                val p = { i: Int -> texts[(nid + k + i) % texts.size] }
                chapters += mutableMapOf("id" to id, "novelId" to nid, "index" to (k + 1).toDouble(), "name" to "Chapter ${k + 1}: $name",
                    "viewCount" to 0, "content" to "<h2>$name</h2><p>${p(0)}</p><p><img src=\"${apiUrl}img/chapter-$id.png\"/></p><p>${p(1)}</p>")
            }
        }
    }

    // ---- plumbing ----

    private fun log(line: String) {
        synchronized(this) { logLines += line }
        if (echo) println(line)
    }

    private class Call(val ex: HttpExchange) {
        val method: String = ex.requestMethod
        val url = base.resolve(ex.requestURI.toString())!!
        val path = url.encodedPath.removePrefix(base.encodedPath)
        val raw: ByteArray = ex.requestBody.readBytes()
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
        val form: Map<String, String> by lazy {
            String(raw).split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }
        fun q(name: String): String? = url.queryParameter(name)
        fun f(name: String): String = form[name] ?: ""
        fun qInt(name: String, default: Int? = null): Int =
            q(name)?.toDoubleOrNull()?.toInt() ?: default ?: throw HttpError(400, "Parameter $name is required")
        fun body(): Any? = try { norm(json.fromJson(String(raw))) } catch (e: Exception) { throw HttpError(400, "The request body is not valid JSON") }
        @Suppress("UNCHECKED_CAST")
        fun bodyObj(): Obj = body() as? Obj ?: throw HttpError(400, "A JSON object was expected")
        fun page(list: List<Obj>): List<Obj> {
            val limit = qInt("limit", 20).coerceAtLeast(1)
            return list.drop((qInt("page", 1).coerceAtLeast(1) - 1) * limit).take(limit)
        }
    }

    private fun handle(ex: HttpExchange) = try {
        val c = Call(ex)
        val (code, body) = try {
            synchronized(this) { if (unavailable) throw HttpError(503, "The server is down for maintenance"); 200 to route(c) }
        } catch (e: HttpError) {
            e.code to mapOf("message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("message" to "Server error: $e")
        }
        log("${c.method} ${ex.requestURI} -> $code")
        val (type, bytes) = if (body is Pair<*, *>) body.first as String to body.second as ByteArray
            else "application/json; charset=utf-8" to json.toJson(body).toByteArray()
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    } finally {
        ex.close()
    }

    private fun route(c: Call): Any? = when ("${c.method} ${c.path}") {
        "POST auth/login" -> login(c)
        "POST auth/register" -> register(c)
        "POST auth/activation" -> useToken(c.f("token"), "activation").let { it["activated"] = true; msg("Your account is activated, you can log in now") }
        "POST auth/resend-token" -> resendToken(c)
        "POST auth/check-token" -> { useToken(c.f("token"), c.f("type"), consume = false); msg("The token is valid") }
        "POST auth/reset-password" -> resetPassword(c)
        "POST auth/social-login" -> socialLogin(c)
        "POST auth/delete" -> deleteUser(c)
        "POST user/upload-avatar" -> uploadAvatar(c)
        "PUT user/update" -> updateUser(c)
        "GET novel/index" -> c.page(filterNovels(c))
        "GET novel/suggest" -> c.q("q").orEmpty().trim().let { q -> novels.filter { q.isNotEmpty() && it.str("name").contains(q, true) } }.take(10).map(::novelJson)
        "GET novel/detail" -> novelJson(novel(c.qInt("id")))
        "GET novel/list-by-recommend" -> novels.map(::novelJson).sortedWith(compareByDescending<Obj> { it["isHot"] == true }.thenByDescending { it.num("rating") }.thenByDescending { it.int("viewCount") }).take(6)
        "POST novel/badge" -> badges(c)
        "POST novel/increase-view" -> novel(c.f("id").toIntOrNull() ?: -1).let { it["viewCount"] = it.int("viewCount") + (c.f("value").toIntOrNull() ?: 0); result(true) }
        "GET chapter/index" -> c.qInt("novelId").let { nid -> novel(nid); chaptersOf(nid).filter { it.num("index") > (c.q("startAtIndex")?.toDoubleOrNull() ?: -1.0) }.map { chapterJson(it, false) } }
        "GET chapter/detail" -> chapterJson(chapter(c.qInt("id")), true)
        "GET chapter/detail-by-first" -> chapterJson(chaptersOf(novel(c.qInt("novelId")).int("id")).firstOrNull() ?: throw HttpError(404, "This novel has no chapters yet"), true)
        "GET chapter/detail-by-index" -> c.qInt("novelId").let { nid -> c.q("index")?.toDoubleOrNull().let { i -> chaptersOf(nid).find { it.num("index") == i } } }
            ?.let { chapterJson(it, true) } ?: throw HttpError(404, "Chapter not found")
        "GET chapter/detail-by-next" -> step(c, 1)
        "GET chapter/detail-by-prev" -> step(c, -1)
        "POST chapter/report" -> { chapter(c.qInt("id")); storedReports += record(c, "chapterId" to c.qInt("id"), "reason" to c.f("reason"), "content" to c.f("content")); msg("Thank you, the report was sent") }
        "GET comment/index" -> c.qInt("novelId").let { nid -> c.page(comments.filter { it.int("novelId") == nid && it["parentId"].int() == (c.q("parentId")?.toIntOrNull() ?: -1) }.sortedByDescending { it.int("id") }).map(::commentJson) }
        "GET comment/me" -> user(c).int("id").let { uid -> c.page(comments.filter { it.int("userId") == uid && (c.q("novelId") == null || it.int("novelId") == c.qInt("novelId")) }.sortedByDescending { it.int("id") }).map(::commentJson) }
        "POST comment/create" -> createComment(c)
        "DELETE comment/delete" -> deleteComments(c)
        "GET novel-review/index" -> c.qInt("novelId").let { nid -> c.page(reviews.filter { it.int("novelId") == nid }.sortedByDescending { it.int("id") }).map(::reviewJson) }
        "GET novel-review/me" -> user(c).int("id").let { uid -> c.page(reviews.filter { it.int("userId") == uid && (c.q("novelId") == null || it.int("novelId") == c.qInt("novelId")) }.sortedByDescending { it.int("id") }).map(::reviewJson) }
        "POST novel-review/save" -> saveReview(c)
        "DELETE novel-review/delete" -> user(c).int("id").let { uid -> result(reviews.removeAll { it.int("userId") == uid && it.int("novelId") == c.qInt("novelId") }) }
        "GET novel-bookmark/index" -> userBookmarks(c).values.toList()
        "POST novel-bookmark/sync-one" -> syncBookmark(userBookmarks(c), c.bodyObj(), true)
        "POST novel-bookmark/sync-all" -> userBookmarks(c).let { mine -> (c.body() as? List<*> ?: throw HttpError(400, "A JSON list was expected")).forEach { b -> (b as? Obj)?.let { syncBookmark(mine, it, false) } }; mine.values.toList() }
        "DELETE novel-bookmark/delete" -> result(userBookmarks(c).remove(c.qInt("novelId")) != null)
        "GET common/genres" -> genres.map { g -> mutableMapOf("id" to g["id"], "name" to g["name"], "count" to novels.count { g["id"] in it.list("genres") }) }
        "GET common/home-data" -> genres.map { g -> mapOf("genre" to g["name"], "novels" to novels.filter { g["id"] in it.list("genres") }.map(::novelJson)) }.filter { (it["novels"] as List<*>).isNotEmpty() }
        "GET common/config" -> c.qInt("id").let { id -> configs.find { it.int("id") == id } ?: throw HttpError(404, "No config with id $id") }
        "POST common/app-start" -> { log("app start from installation ${c.header("X-App-Installation-Id")}"); result(true) }
        "POST common/app-rate" -> { storedFeedbacks += record(c, "feedback" to c.f("feedback")); result(true) }
        "POST common/ads-track" -> { storedAdsTracks += record(c, "network" to c.f("network"), "adsUnit" to c.f("adsUnit"), "type" to c.f("type").toIntOrNull()); result(true) }
        "POST common/banned-log" -> { storedBannedLogs += record(c); result(true) }
        "POST common/banned-appeal" -> { if (c.f("reason").isBlank()) throw HttpError(400, "Please give a reason"); storedAppeals += record(c, "reason" to c.f("reason")); msg("Your appeal was sent, we will review it") }
        "POST installation/save" -> saveInstallation(c)
        "GET iap-product/index" -> products
        "POST iap-product/verify", "POST iap-order/verify" -> { log("purchase not verified (the store can't be asked): ${c.form}"); result(false) }
        else -> file(c)
    }

    // ---- auth and users ----

    private fun register(c: Call): Any {
        val email = c.f("email").trim()
        when {
            !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email) -> throw HttpError(400, "The e-mail address is not valid")
            c.f("password").length < 6 -> throw HttpError(400, "The password must have at least 6 characters")
            c.f("password") != c.f("password_confirm") -> throw HttpError(400, "The passwords do not match")
            findUser(email) != null -> throw HttpError(400, "This e-mail address is already registered")
        }
        val user = mutableMapOf<String, Any?>("id" to nextId++, "username" to email.substringBefore('@'), "email" to email, "password" to c.f("password"), "activated" to false)
        users += user
        mail(user, "activation")
        return msg("We sent an activation code to $email")
    }

    private fun resendToken(c: Call): Any {
        val type = c.f("type")
        if (type != "activation" && type != "password_reset") throw HttpError(400, "Unknown token type")
        val user = findUser(c.f("email").trim()) ?: throw HttpError(404, "No account with this e-mail address")
        if (type == "activation" && user["activated"] == true) throw HttpError(400, "This account is already activated")
        mail(user, type)
        return msg("We sent a new code to ${user["email"]}")
    }

    private fun mail(user: Obj, type: String) {
        val token = (1..8).map { "0123456789".random() }.joinToString("")
        mailed[token] = type to user.int("id")
        log("mail to ${user["email"]}: $type token $token")
    }

    private fun useToken(token: String, type: String, consume: Boolean = true): Obj {
        val (t, uid) = mailed[token.trim()] ?: throw HttpError(400, "The code is not valid")
        if (t != type) throw HttpError(400, "The code is not valid")
        if (consume) mailed.remove(token.trim())
        return users.find { it.int("id") == uid } ?: throw HttpError(404, "The account no longer exists")
    }

    private fun resetPassword(c: Call): Any {
        if (c.f("password").length < 6) throw HttpError(400, "The password must have at least 6 characters")
        if (c.f("password") != c.f("password_confirm")) throw HttpError(400, "The passwords do not match")
        useToken(c.f("token"), "password_reset")["password"] = c.f("password")
        return msg("Your password was changed, you can log in now")
    }

    private fun login(c: Call): Any {
        val user = findUser(c.f("identity").trim())
        if (user == null || user["password"] != c.f("password")) throw HttpError(401, "Wrong e-mail or password")
        if (user["activated"] != true) throw HttpError(401, "Please activate your account first")
        return session(user)
    }

    private fun socialLogin(c: Call): Any {
        val provider = c.f("provider")
        if (provider != "facebook" && provider != "twitter") throw HttpError(400, "Unknown provider")
        if (c.f("access_token").isBlank()) throw HttpError(401, "The $provider sign-in failed")
        val key = "$provider:${c.f("access_token")}"
        val user = users.find { it["social"] == key } ?: nextId++.let { id ->
            mutableMapOf<String, Any?>("id" to id, "username" to "$provider$id", "email" to "$provider$id@social.invalid", "activated" to true, "social" to key).also { users += it }
        }
        return session(user)
    }

    private fun session(user: Obj): Obj {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user.int("id")
        return userJson(user, token)
    }

    private fun deleteUser(c: Call): Any {
        val uid = user(c).int("id")
        users.removeAll { it.int("id") == uid }
        sessions.values.removeAll { it == uid }
        bookmarks.remove(uid); comments.removeAll { it.int("userId") == uid }; reviews.removeAll { it.int("userId") == uid }
        return msg("Your account was deleted")
    }

    private fun updateUser(c: Call): Any {
        val user = user(c)
        val body = c.bodyObj()
        @Suppress("UNCHECKED_CAST")
        val p = (body["userProfile"] ?: body["profile"]) as? Obj ?: mutableMapOf()
        (p["fullname"] ?: p["fullName"])?.let { user["fullname"] = it.toString().trim().ifEmpty { null } }
        for (k in listOf("isNotifyNewNovel", "isNotifyNewChapter")) (p[k] as? Boolean)?.let { user[k] = it }
        return userJson(user, bearer(c))
    }

    private fun uploadAvatar(c: Call): Any {
        val user = user(c)
        val boundary = c.header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: throw HttpError(400, "A multipart body was expected")
        MultipartReader(Buffer().write(c.raw), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                if (!disposition.contains("name=\"file\"")) continue
                val ext = Regex("filename=\"[^\"]*\\.(\\w+)\"").find(disposition)?.groupValues?.get(1) ?: "png"
                val name = "avatar/${user["id"]}-${nextId++}.$ext"
                files[name] = (part.headers["Content-Type"]?.takeIf { "/" in it } ?: "image/png") to part.body.readByteArray()
                user["avatarUrl"] = apiUrl + name
                return result(apiUrl + name)
            }
        }
        throw HttpError(400, "The part \"file\" is missing")
    }

    private fun findUser(email: String) = users.find { it.str("email").equals(email, true) }

    private fun bearer(c: Call) = c.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()

    private fun user(c: Call): Obj =
        sessions[bearer(c)]?.let { uid -> users.find { it.int("id") == uid } } ?: throw HttpError(401, "Please log in first")

    private fun userJson(u: Obj, token: String) = mutableMapOf("id" to u["id"], "username" to u["username"], "email" to u["email"], "accessToken" to token, "userProfile" to profileJson(u))

    private fun profileJson(u: Obj) = mutableMapOf("userId" to u["id"], "fullname" to u["fullname"], "fullName" to u["fullname"],
        "publicIdentity" to (u["fullname"] ?: u["username"]), "avatarUrl" to u["avatarUrl"],
        "isNotifyNewNovel" to (u["isNotifyNewNovel"] ?: true), "isNotifyNewChapter" to (u["isNotifyNewChapter"] ?: true))

    // ---- novels and chapters ----

    private fun novel(id: Int) = novels.find { it.int("id") == id } ?: throw HttpError(404, "Novel not found")

    private fun chapter(id: Int) = chapters.find { it.int("id") == id } ?: throw HttpError(404, "Chapter not found")

    private fun chaptersOf(novelId: Int) = chapters.filter { it.int("novelId") == novelId }.sortedBy { it.num("index") }

    private fun filterNovels(c: Call): List<Obj> {
        val ids = { k: String -> c.q(k).orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() } }
        val want = ids("genres"); val ignore = ids("ignoreGenres")
        var list = novels.map(::novelJson).filter { n ->
            val g = novels.first { it["id"] == n["id"] }.list("genres").map { it.int() }
            g.containsAll(want) && ignore.none { it in g } &&
                listOf("isFull", "isNew", "isHot").all { c.q(it) != "1" || n[it] == true } &&
                (c.q("cGreater")?.toIntOrNull()?.let { n.int("chapterCount") > it } ?: true) &&
                (c.q("cLess")?.toIntOrNull()?.let { n.int("chapterCount") < it } ?: true) &&
                (c.q("author")?.let { a -> (n["authors"] as List<*>).any { it.toString().equals(a.trim(), true) } } ?: true)
        }
        list = when (c.q("sortType")?.toIntOrNull() ?: 0) {
            1 -> list.sortedByDescending { it.int("likeCount") + it.int("commentCount") + it.int("reviewCount") }
            2 -> list.sortedByDescending { it.int("chapterCount") }
            3 -> list.sortedByDescending { it.str("dateRelease") + "/" + it.int("id").toString().padStart(6, '0') }
            4 -> list.sortedByDescending { it.int("latestChapterTime") }
            5 -> list.sortedByDescending { it.int("viewCount") }
            6 -> list.sortedByDescending { it.int("likeCount") }
            7 -> list.sortedByDescending { it.num("rating") }
            else -> list.sortedBy { it.int("id") }
        }
        return list
    }

    private fun novelJson(n: Obj): Obj {
        val id = n.int("id")
        val chs = chaptersOf(id)
        val authors = n.list("authors")
        val names = n.list("genres").mapNotNull { g -> genres.find { it["id"] == g }?.get("name") }
        val ratings = reviews.filter { it.int("novelId") == id }.map { it.num("rating") }
        val cover = "${apiUrl}img/cover-$id.png"
        return mutableMapOf("id" to id, "name" to n["name"], "genre" to names.joinToString(", "), "genres" to names,
            "author" to authors.firstOrNull(), "authors" to authors, "translators" to n.list("translators"), "alternativeNames" to n["alternativeNames"],
            "info" to n["info"], "dateRelease" to n["dateRelease"], "imageUrl" to cover, "imageThumbnailUrl" to "$cover?w=60", "imageTinyUrl" to "$cover?w=30",
            "chapterCount" to chs.size, "isNew" to (n["isNew"] == true), "isHot" to (n["isHot"] == true), "isFull" to (n["isFull"] == true),
            "sameAuthorCount" to novels.count { it !== n && it.list("authors").any(authors::contains) },
            "viewCount" to n.int("viewCount"), "likeCount" to n.int("likeCount"),
            "rating" to (if (ratings.isEmpty()) 0.0 else ratings.average()), "ratingTotal" to ratings.sum().toInt(), "ratingCount" to ratings.size,
            "reviewCount" to ratings.size, "commentCount" to comments.count { it.int("novelId") == id },
            "latestChapterId" to (chs.lastOrNull()?.int("id") ?: -1), "latestChapterTime" to n.int("updatedAt"))
    }

    private fun chapterJson(ch: Obj, withContent: Boolean): Obj {
        val all = chaptersOf(ch.int("novelId"))
        val i = all.indexOf(ch)
        if (withContent) ch["viewCount"] = ch.int("viewCount") + 1
        val content = ch.str("content")
        return mutableMapOf("id" to ch["id"], "novelId" to ch["novelId"], "index" to ch.num("index"), "name" to ch["name"],
            "r" to all.getOrNull(i + 1)?.get("id"), "l" to all.getOrNull(i - 1)?.get("id"), "currentPage" to 1, "totalPage" to 1,
            "likeCount" to 0, "viewCount" to ch.int("viewCount"), "contentCount" to content.length, "contentImageCount" to 1,
            "commentCount" to comments.count { it["chapterId"] == ch["id"] }, "style" to "", "content" to if (withContent) content else null)
    }

    private fun step(c: Call, by: Int): Any {
        val ch = chapter(c.qInt("currentChapterId"))
        val all = chaptersOf(ch.int("novelId"))
        return chapterJson(all.getOrNull(all.indexOf(ch) + by) ?: throw HttpError(404, if (by > 0) "This is the last chapter" else "This is the first chapter"), true)
    }

    private fun badges(c: Call): Any = (c.body() as? List<*> ?: throw HttpError(400, "A JSON list was expected")).mapNotNull { b ->
        val sent = b as? Obj ?: return@mapNotNull null
        val n = novels.find { it.int("id") == sent.int("novelId") } ?: return@mapNotNull null
        val count = chaptersOf(n.int("id")).size
        mutableMapOf("novelId" to n["id"], "chapterCount" to count, "badge" to (count - sent.int("chapterCount").coerceAtLeast(0)).coerceAtLeast(0))
    }

    // ---- comments, reviews, bookmarks ----

    private fun createComment(c: Call): Any {
        val uid = user(c).int("id")
        val b = c.bodyObj()
        val content = b.str("content").trim()
        if (content.isEmpty()) throw HttpError(400, "Please write a comment")
        val nid = novel(b.int("novelId")).int("id")
        val parent = b["parentId"]?.let { p -> comments.find { it["id"] == p && it.int("novelId") == nid } ?: throw HttpError(404, "The comment you reply to no longer exists") }
        val chapterId = b["chapterId"]?.let { chapter(it.int()).takeIf { ch -> ch.int("novelId") == nid } ?: throw HttpError(400, "The chapter is not in this novel") }?.get("id")
        val now = System.currentTimeMillis() / 1000
        val comment = mutableMapOf<String, Any?>("id" to nextId++, "novelId" to nid, "parentId" to parent?.get("id"), "chapterId" to chapterId,
            "userId" to uid, "content" to content, "createdAt" to now, "updatedAt" to now)
        comments += comment
        return commentJson(comment)
    }

    private fun deleteComments(c: Call): Any {
        val uid = user(c).int("id")
        val mine = comments.filter { it.int("userId") == uid && it.int("novelId") == c.qInt("novelId") }.map { it["id"] }.toMutableSet()
        do { val before = mine.size; comments.filter { it["parentId"] in mine }.forEach { mine += it["id"] } } while (mine.size > before)
        return result(comments.removeAll { it["id"] in mine })
    }

    private fun commentJson(cm: Obj): Obj {
        var level = 1
        var p = cm["parentId"]
        while (p != null) { level++; p = comments.find { it["id"] == p }?.get("parentId") }
        return mutableMapOf("id" to cm["id"], "parentId" to cm["parentId"], "novel" to novelJson(novel(cm.int("novelId"))),
            "chapter" to cm["chapterId"]?.let { id -> chapters.find { it["id"] == id }?.let { chapterJson(it, false) } },
            "content" to cm["content"], "level" to level, "childCount" to comments.count { it["parentId"] == cm["id"] },
            "author" to users.find { it["id"] == cm["userId"] }?.let(::profileJson), "createdAt" to cm["createdAt"], "updatedAt" to (cm["updatedAt"] ?: cm["createdAt"]))
    }

    private fun saveReview(c: Call): Any {
        val uid = user(c).int("id")
        val b = c.bodyObj()
        val nid = novel(b.int("novelId")).int("id")
        val rating = b.num("rating")
        if (rating <= 0 || rating > 10) throw HttpError(400, "Please give a rating")
        if (b.str("content").isBlank()) throw HttpError(400, "Please write a review")
        val review = reviews.find { it.int("userId") == uid && it.int("novelId") == nid }
            ?: mutableMapOf<String, Any?>("id" to nextId++, "novelId" to nid, "userId" to uid, "createdAt" to System.currentTimeMillis() / 1000).also { reviews += it }
        review["content"] = b.str("content").trim(); review["rating"] = rating
        return reviewJson(review)
    }

    private fun reviewJson(r: Obj) = mutableMapOf("id" to r["id"], "novelId" to r["novelId"], "content" to r["content"], "rating" to r.num("rating"),
        "author" to users.find { it["id"] == r["userId"] }?.let(::profileJson), "createdAt" to r["createdAt"])

    private fun userBookmarks(c: Call) = bookmarks.getOrPut(user(c).int("id")) { linkedMapOf() }

    private fun syncBookmark(mine: MutableMap<Int, Obj>, b: Obj, strict: Boolean): Obj? {
        val nid = b.int("novelId")
        if (novels.none { it.int("id") == nid }) if (strict) throw HttpError(404, "Novel not found") else return null
        val now = System.currentTimeMillis() / 1000
        val stored = mine.getOrPut(nid) { mutableMapOf("novelId" to nid, "lastChapterReadPosition" to 1, "lastChapterReadTime" to 0, "createdAt" to (b["createdAt"] ?: now)) }
        if (b.num("lastChapterReadTime") > stored.num("lastChapterReadTime")) {
            for (k in listOf("lastChapterReadId", "lastChapterReadPosition", "lastChapterReadTime")) stored[k] = b[k]
        }
        for ((k, d) in listOf("isReading" to false, "isSearchHistory" to false, "isNotificationActive" to true, "isActive" to true)) stored[k] = b[k] as? Boolean ?: d
        stored["updatedAt"] = now
        return stored
    }

    // ---- common ----

    private fun saveInstallation(c: Call): Any {
        val b = c.bodyObj()
        val known = storedInstallations.find { it["id"] != null && it["id"] == b["id"] }
            ?: storedInstallations.find { b.str("installationId").isNotEmpty() && it["installationId"] == b["installationId"] }
        val id = known?.get("id") ?: nextId++
        known?.let(storedInstallations::remove)
        b["id"] = id
        storedInstallations += b
        return b
    }

    private fun record(c: Call, vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(
        "installationId" to c.header("X-App-Installation-Id"), "deviceId" to c.header("X-App-Device-Id"),
        "userId" to sessions[bearer(c)], "time" to System.currentTimeMillis() / 1000) + pairs

    private fun file(c: Call): Any {
        if (c.method != "GET") throw HttpError(404, "Not found: ${c.path}")
        files[c.path]?.let { return it }
        val m = Regex("img/(cover|chapter)-(\\d+)\\.png").matchEntire(c.path) ?: throw HttpError(404, "Not found: ${c.path}")
        val w = c.q("w")?.toIntOrNull()?.coerceIn(8, 300) ?: if (m.groupValues[1] == "cover") 120 else 240
        val id = m.groupValues[2].toInt()
        return "image/png" to png(w, if (m.groupValues[1] == "cover") w * 3 / 2 else w / 2, 0x3050A0 + id * 0x2A1F37 and 0xFFFFFF)
    }

    /** A solid-colour RGB PNG. */
    private fun png(w: Int, h: Int, rgb: Int): ByteArray {
        val rawRows = ByteArrayOutputStream()
        val row = ByteArray(1 + w * 3).also { r -> for (x in 0 until w) { r[1 + x * 3] = (rgb shr 16).toByte(); r[2 + x * 3] = (rgb shr 8).toByte(); r[3 + x * 3] = rgb.toByte() } }
        DeflaterOutputStream(rawRows).use { z -> repeat(h) { z.write(row) } }
        val out = Buffer().write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(data) }
            out.writeInt(data.size).writeUtf8(type).write(data).writeInt(crc.value.toInt())
        }
        chunk("IHDR", Buffer().writeInt(w).writeInt(h).write(byteArrayOf(8, 2, 0, 0, 0)).readByteArray())
        chunk("IDAT", rawRows.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.readByteArray()
    }

    private fun msg(text: String) = mapOf("successMessage" to text)
    private fun result(value: Any) = mapOf("result" to value)

    // ---- JSON values: whole numbers become Int (Long when large), objects mutable ----

    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 != 0.0 || Math.abs(v) > 1e15) v else if (Math.abs(v) < Int.MAX_VALUE) v.toInt() else v.toLong()
        is Map<*, *> -> v.entries.associateTo(linkedMapOf<String, Any?>()) { (k, x) -> k.toString() to norm(x) }
        is List<*> -> v.mapTo(mutableListOf()) { norm(it) }
        else -> v
    }

    private fun Any?.int(): Int = (this as? Number)?.toInt() ?: -1
    private fun Obj.int(k: String) = this[k].int()
    private fun Obj.num(k: String) = (this[k] as? Number)?.toDouble() ?: 0.0
    private fun Obj.str(k: String) = this[k]?.toString().orEmpty()
    private fun Obj.list(k: String): List<Any?> = this[k] as? List<*> ?: emptyList<Any?>()
    @Suppress("UNCHECKED_CAST")
    private fun Obj.objs(k: String) = list(k).map { it as Obj }
    private fun <T> MutableList<T>.setAll(items: List<T>) { clear(); addAll(items) }
}
