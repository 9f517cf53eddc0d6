/*
 * Drives the account screens end to end under Robolectric with MNApplication, reaching them from
 * the settings tab of the main screen, while ReplacementServer answers the app's requests. The
 * tests register and activate an account, reset a password, check that bad input is refused, edit
 * an account, toggle a notification, sync, log out, read the about screen and go through the
 * banned-installation screen. Activation and reset codes come from ReplacementServer.tokenFor,
 * which takes them from the server's own log lines, so the code typed is the one the server
 * issued. One test switches the server's unavailable flag on and then off again.
 */
package com.lanrevel.features.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.lanrevel.BuildConfig
import com.lanrevel.R
import com.lanrevel.base.MNApplication
import com.lanrevel.common.ui.others.Switch
import com.lanrevel.features.about.AboutActivity
import com.lanrevel.features.auth.account.AccountActivity
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.auth.register.RegisterActivity
import com.lanrevel.features.auth.reset_password.ResetPasswordActivity
import com.lanrevel.features.auth.token.TokenActivity
import com.lanrevel.features.banned.BannedActivity
import com.lanrevel.features.main.MainActivity
import com.lanrevel.features.main.app
import com.lanrevel.features.main.component
import com.lanrevel.features.main.openTab
import com.lanrevel.features.main.requests
import com.lanrevel.features.main.settle
import com.lanrevel.features.main.startMain
import com.lanrevel.features.notify.NotifyActivity
import com.lanrevel.features.novel.click
import com.lanrevel.features.novel.confirm
import com.lanrevel.features.novel.dialog
import com.lanrevel.features.novel.follow
import com.lanrevel.features.novel.login
import com.lanrevel.features.novel.returnTo
import com.lanrevel.features.novel.type
import com.lanrevel.features.setting.SettingFragment
import com.mukesh.OtpView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ReplacementServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class AuthTest {

    /**
     * Each call runs startMain again and returns the root view of the fragment at tab index 3,
     * which is the settings tab.
     */
    private fun settings() = startMain().openTab<SettingFragment>(3).requireView()

    private fun loginFromSettings(): LoginActivity {
        settings().requireViewById<View>(R.id.viewUser).performClick()
        // The type argument of follow is inferred from the return type, here LoginActivity.
        return follow()
    }

    /** Types the code the server mailed, as the user copies it from the mail. */
    private fun TokenActivity.enterCodeFor(email: String) =
        requireViewById<OtpView>(R.id.otpView).setText(ReplacementServer.tokenFor(email)!!)

    /**
     * confirm defaults to the same password, so only a call that passes a different second value
     * produces a mismatch, as in the refusal test.
     */
    private fun Activity.passwords(password: String, confirm: String = password) {
        type(R.id.editPassword, password)
        type(R.id.editPasswordConfirm, confirm)
    }

    @Test
    fun aNewUserRegistersActivatesWithTheMailedCodeAndLogsIn() {
        val login = loginFromSettings()
        login.click(R.id.buttonRegister)
        val register = follow<RegisterActivity>()
        register.type(R.id.editEmail, "new@example.com")
        register.passwords("secret2")
        // The server's register accepts secret2 because it has at least six characters and matches
        // its confirmation. The new account starts out not activated.
        register.click(R.id.buttonRegister)
        val token = follow<TokenActivity>()
        token.enterCodeFor("new@example.com")
        // The server refuses a login to an account that is not activated, so the login at the end
        // only passes because this code was accepted here.
        confirm()
        token.returnTo(register)
        settle("back to login") { register.isFinishing }
        // Logs in with the address and password that were just registered.
        login(email = "new@example.com", password = "secret2")
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndTheNewOneLogsIn() {
        loginFromSettings().click(R.id.buttonResetPassword)
        val reset = follow<ResetPasswordActivity>()
        reset.type(R.id.editEmail, "reader@example.com")
        // The server mails a reset code, and tokenFor reads that code back from the server's log.
        reset.click(R.id.buttonSend)
        val token = follow<TokenActivity>()
        token.enterCodeFor("reader@example.com")
        token.returnTo(reset)
        // The password form is awaited only after the code is entered, since the new password is
        // sent together with that code.
        settle("password form") { reset.requireViewById<View>(R.id.viewPasswordForm).isShown }
        reset.passwords("secret9")
        reset.click(R.id.buttonResetPassword)
        confirm()
        settle("done") { reset.isFinishing }
        // Logs in with the new password. The server's reset-password has already replaced the old
        // one, so secret9 must be accepted.
        login(password = "secret9")
    }

    @Test
    fun aWrongPasswordAnInvalidEmailAndMismatchedPasswordsAreRefusedWithTheirMessages() {
        val login = loginFromSettings()
        login.type(R.id.editEmail, "reader@example.com")
        login.type(R.id.editPassword, "secret0")
        login.click(R.id.buttonLogin)
        // The expected text is the 401 message that the server's login sends for an unknown
        // address or a wrong password, shown to the user unchanged.
        assertEquals("Wrong e-mail or password", dialog().contentText)
        dialog().dismiss()
        login.type(R.id.editEmail, "reader@example")
        login.click(R.id.buttonLogin)
        // The expected message is one of the app's own string resources rather than a server
        // message. The address is refused because it has no dot after the @.
        assertEquals(app.getString(R.string.error_email_invalid), dialog().contentText)
        dialog().dismiss()

        login.click(R.id.buttonRegister)
        val register = follow<RegisterActivity>()
        register.type(R.id.editEmail, "new@example.com")
        register.passwords("secret2", "secret3")
        register.click(R.id.buttonRegister)
        assertEquals(app.getString(R.string.error_password_confirm_not_matched), dialog().contentText)
        // No auth/register request was made, so the password mismatch was caught in the app before
        // anything was sent.
        assertTrue(requests("auth/register").isEmpty())
    }

    @Test
    fun aLoggedUserRenamesTheAccountSwitchesNotificationsSyncsAndLogsOut() {
        // The settings view is taken before logging in, so the later clicks on it act on the same
        // screen after the login.
        val settings = settings()
        login()
        settings.requireViewById<View>(R.id.viewUser).performClick()
        val account = follow<AccountActivity>()
        assertEquals("reader@example.com", account.requireViewById<TextView>(R.id.editEmail).text.toString())
        account.type(R.id.editFullName, "Ada Lovelace")
        val avatar = account.requireViewById<View>(R.id.buttonAvatar)
        avatar.requireViewById<View>(R.id.buttonCamera).performClick()
        // A 40 by 40 PNG is written to the cache directory to play the part of the photo the user
        // picks.
        val photo = File(app.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the activity that the camera button started with RESULT_OK and the photo's file
        // URI, as a picker would.
        shadowOf(account).receiveResult(shadowOf(account).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle("picked") { avatar.requireViewById<View>(R.id.progressBar).visibility == View.GONE }
        // While this flag is set, the server answers every request with 503. The first Update
        // therefore fails, and its error dialog is dismissed before the flag is cleared for the
        // second try.
        ReplacementServer.unavailable = true
        account.click(R.id.buttonUpdate)
        dialog().dismiss()
        ReplacementServer.unavailable = false
        account.click(R.id.buttonUpdate)
        confirm()
        settle("renamed") { account.isFinishing }
        assertEquals("Ada Lovelace", component.authManager().user!!.profile!!.fullname)
        val avatarUrl = component.authManager().user!!.avatarUrl!!
        // Exactly one avatar upload is expected, answered 200, even though Update was pressed
        // twice.
        assertEquals(listOf("POST /api/user/upload-avatar -> 200"), requests("user/upload-avatar"))
        // The URL must point under the server's avatar path, and fetching it must give back the
        // stored image bytes.
        assertTrue(avatarUrl.startsWith(BuildConfig.API_URL + "avatar/") && URL(avatarUrl).readBytes().isNotEmpty())

        settings.requireViewById<View>(R.id.buttonSettingsNotify).performClick()
        val chapters = follow<NotifyActivity>().requireViewById<Switch>(R.id.switchNewChapters)
        val wasOn = chapters.isChecked
        chapters.performClick()
        // The wait is for the third user/update request; the first two came from the two Update
        // presses above.
        settle("saved") { requests("user/update").size == 3 }
        assertEquals(!wasOn, component.authManager().user!!.profile!!.isNotifyNewChapter)

        settings.requireViewById<View>(R.id.buttonSync).performClick()
        assertEquals(app.getString(R.string.bookmark_sync_success), dialog().contentText)
        settings.requireViewById<View>(R.id.buttonLogout).performClick()
        confirm()
        // Logging out goes through a confirmation dialog, and the wait lasts until authManager no
        // longer reports a logged user.
        settle("logged out") { !component.authManager().isLogged }
    }

    @Test
    fun aboutShowsTheVersion() {
        settings().requireViewById<View>(R.id.buttonInfoAbout).performClick()
        // The version shown must be the same string that the settings tab and the migration test
        // in MainTest use.
        assertEquals("1.1.606", follow<AboutActivity>().requireViewById<TextView>(R.id.textVersion).text.toString())
    }

    @Test
    fun aBannedInstallationLandsOnTheBannedScreenAndItsAppealIsStored() {
        // reset reloads the seed data and clears earlier logs and records, so this test starts
        // from a known server state before it bans the installation.
        ReplacementServer.start().reset()
        ReplacementServer.configs[0]["isInstallationBanned"] = true
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The remote config is fetched and waited for before MainActivity starts, so the ban flag
        // is already known when the app starts up.
        component.appManager().getRemoteConfig().blockingGet()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banned = follow<BannedActivity>()
        // The main screen finishes once the banned screen takes over.
        assertTrue(main.isFinishing)
        settle("ban logged") { ReplacementServer.bannedLogs.isNotEmpty() }

        banned.click(R.id.buttonSubmit)
        // An empty reason is refused by the app's own message before any appeal is sent.
        assertEquals(app.getString(R.string.error_banned_appeal_reason_required), dialog().contentText)
        dialog().dismiss()
        banned.type(R.id.editReason, "I only read novels")
        banned.click(R.id.buttonSubmit)
        settle("appeal") { !banned.requireViewById<View>(R.id.viewAppealForm).isShown }
        // single also checks that exactly one appeal was stored.
        assertEquals("I only read novels", ReplacementServer.appeals.single()["reason"])
        assertFalse(dialog().contentText.isNullOrEmpty())
    }
}
