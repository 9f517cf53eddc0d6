/*
 * Robolectric tests that run the application component's real managers against ReplacementServer.
 * They cover config and installation, novel listing, chapter fetch and storage, registration and
 * login, bookmark sync, and whole-novel download. The result and await helpers turn each Rx call
 * into a blocking value: they subscribe, then poll with waitFor until a value or an error has
 * arrived.
 */
package com.lanrevel.common.data

import android.provider.Settings
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.data.manager.addNovelBookmarkByNovel
import com.lanrevel.common.data.manager.getChapter
import com.lanrevel.common.data.manager.getLocalChapter
import com.lanrevel.common.data.manager.getLocalChapters
import com.lanrevel.common.data.manager.getRemoteChapters
import com.lanrevel.common.data.manager.sync
import com.lanrevel.common.data.model.other.DownloadProgress
import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.testing.waitFor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class DataLayerTest {
    /**
     * Getters, so each use reads the current application and its component.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = CommonApplication[app].component

    @Before
    fun setUp() {
        ReplacementServer.start()
        ReplacementServer.reset()
        // A fixed ANDROID_ID, so every test runs with the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * Keeps both outcomes: success or failure is stored in result, and waitFor polls until it is
     * set. A failing call can therefore be asserted on instead of ending the test.
     */
    private fun <T : Any> Single<T>.result(): Result<T> {
        var result: Result<T>? = null
        compose(SchedulerUtils.ioToMain()).subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        waitFor { result != null }
        return result!!
    }

    /**
     * Rethrows a failure, so an unexpected error fails the test at the call.
     */
    private fun <T : Any> Single<T>.await(): T = result().getOrThrow()

    /**
     * Maps completion to Unit so that the Single path can be reused.
     */
    private fun Completable.await() = toSingleDefault(Unit).await()

    @Test
    fun configFetchedAndInstallationSavedWithItsId() {
        val appManager = component.appManager()
        // The config is fetched on its own at start, so the test waits on its subject before
        // reading it.
        waitFor("config") { appManager.configFetchedSubject.value != null }
        assertEquals(4, appManager.config.downloadProcessLimit)
        assertTrue(appManager.isNewInstallation())

        appManager.createInstallation().await()

        assertNotNull(appManager.installation.id)
        assertTrue(ReplacementServer.log.contains("app start from installation ${appManager.installation.installationId}"))
    }

    @Test
    fun homeNovelsListedWithASortAndAPage() {
        val dataManager = component.dataManager()
        val novels = dataManager.getRemoteNovels(NovelFilterSortType.VIEWS, 1).await()

        // Sorting by view count descending must leave the order unchanged, so the server must
        // already return that order. An empty page 2 means all results fit on page 1.
        assertEquals(novels.sortedByDescending { it.viewCount }.map { it.id }, novels.map { it.id })
        assertTrue(novels.all { it.genres.isNotEmpty() })
        assertTrue(dataManager.getRemoteNovels(NovelFilterSortType.VIEWS, 2).await().isEmpty())
    }

    @Test
    fun chapterListFetchedAndOneChapterContentStored() {
        val dataManager = component.dataManager()
        val chapters = dataManager.onSingleRealm().flatMap { dataManager.getRemoteChapters(1) }.await()
        // Takes the second chapter, so at least two must be listed.
        val id = chapters[1].id

        dataManager.onSingleRealm().flatMap { dataManager.getChapter(1, id) }.await()

        val content = dataManager.getLocalChapter(id)!!.content!!
        assertTrue(content.contains("<p>"))
        // The stored content must not keep the chapter image path img/chapter-<id>.png.
        assertFalse(content.contains("img/chapter-$id.png"))
    }

    @Test
    fun registerActivateLoginAndWrongPasswordShowsServerMessage() {
        val authManager = component.authManager()
        authManager.register("new@example.com", "secret2", "secret2").await()
        authManager.activation(ReplacementServer.tokenFor("new@example.com")!!).await()

        assertEquals("new@example.com", authManager.login("new@example.com", "secret2").await().email)
        assertTrue(authManager.isLogged)
        // Uses result rather than await, so the failure's message can be compared with the
        // server's text.
        assertEquals("Wrong e-mail or password", authManager.login("new@example.com", "wrong-pw").result().exceptionOrNull()?.message)
    }

    @Test
    fun bookmarkSyncedAfterLogin() {
        val dataManager = component.dataManager()
        val novel = dataManager.getRemoteNovel(2).await()
        // The bookmark is added while logged out, and only the sync after login brings it into the
        // server's list.
        dataManager.onSingleRealm().flatMapCompletable { dataManager.addNovelBookmarkByNovel(novel) }.await()

        component.authManager().login("reader@example.com", "secret1").await()
        dataManager.onSingleRealm().flatMapCompletable { dataManager.sync() }.await()

        assertEquals(listOf(2), dataManager.novelBookmarkWS.getBookmarks().await().map { it.novelId })
    }

    @Test
    fun novelDownloadStoresEveryChapterWithContent() {
        val dataManager = component.dataManager()
        val downloadManager = component.downloadManager()
        var finished: DownloadProgress? = null
        // Subscribed before the download starts, so the finish event cannot be missed.
        downloadManager.finishSubject.subscribe { finished = it }
        dataManager.getRemoteNovel(3).await()

        downloadManager.download(3)

        waitFor("download") { finished != null }
        val chapters = dataManager.getLocalChapters(3)
        // The finish event's chapter count must match the number of chapters stored locally, and
        // every chapter must have content.
        assertEquals(finished!!.chapterCount, chapters.size)
        assertTrue(chapters.all { !it.content.isNullOrEmpty() })
    }
}
