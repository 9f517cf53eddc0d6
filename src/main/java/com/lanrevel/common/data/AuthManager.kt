/*
 * Manages the signed-in user's session. It checks input locally, calls the auth and user web
 * services, and keeps the current user both in memory and as JSON in preferences. Email and social
 * login store the returned user, then tag the app installation with that user's id. Logout and
 * account deletion clear the stored user and remove the id from the installation. Every validated
 * method checks its rules in order and fails fast on the first one broken, returning an error
 * Single with a localized message before any network call.
 */
package com.lanrevel.common.data

import android.content.Context
import androidx.annotation.StringRes
import com.lanrevel.common.R
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.data.model.other.SocialProvider
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.data.model.response.WSMessageResponse
import com.lanrevel.common.data.remote.AuthWS
import com.lanrevel.common.data.remote.UserWS
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.extenstions.isEmailValid
import com.lanrevel.common.util.extenstions.isPasswordValid
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OpenClassOnDebug
class AuthManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: PrefsHelper,
    private val appManager: AppManager,
    private val authWS: AuthWS,
    private val userWS: UserWS
) {
    companion object {
        const val PREF_KEY_USER = "PREF_KEY_USER"
    }

    /**
     * Collects the subscriptions from background installation saves started by the login and
     * logout hooks.
     */
    private val disposable = CompositeDisposable()
    /**
     * In-memory copy of the session user, kept in step with preferences by putUserToLocal; null
     * means logged out.
     */
    var user: User? = null

    init {
        // Restores the session from preferences at construction, so isLogged can be true right
        // after an app restart.
        user = getUserFromLocal()
    }

    //region Private methods
    private fun doLogout() {
        user = null
        // Overwrites the persisted JSON with an empty string rather than removing the key.
        prefs.putString(PREF_KEY_USER, "")
        onLogoutSuccess()
    }

    private fun getUserFromLocal(): User? = prefs.getJson(PREF_KEY_USER, User::class.java)

    private fun onLoginSuccess(user: User) {
        // The installation save runs in the background and its errors are only printed, so a
        // failed save does not fail the login Single.
        appManager.installation.userId = user.id
        appManager.saveInstallation().subscribe({}, {
            it.printStackTrace()
        }).addTo(disposable)
    }

    private fun onLogoutSuccess() {
        appManager.installation.userId = null
        appManager.saveInstallation().subscribe({}, {
            it.printStackTrace()
        }).addTo(disposable)
    }

    /**
     * The login, profile-update and avatar paths all persist the user through here.
     */
    private fun putUserToLocal(user: User) {
        this.user = user
        prefs.putJson(PREF_KEY_USER, user)
    }
    //endregion

    //region Auth methods
    fun activation(token: String): Single<WSMessageResponse> {
        // A blank token yields an error Single without reaching the service.
        if (token.isBlank()) return Single.error(Throwable(context.getString(R.string.error_token_required)))

        return authWS.activation(token)
    }

    fun checkToken(token: String, type: TokenType): Single<WSMessageResponse> {
        if (token.isBlank()) return Single.error(Throwable(context.getString(R.string.error_token_required)))

        return authWS.checkToken(token, type.value)
    }

    fun delete(): Single<WSMessageResponse> {
        return authWS
            .delete()
            .doOnSuccess {
                // The local session is cleared only after the server confirms the deletion; on
                // error the user stays logged in.
                doLogout()
            }
    }

    val isLogged: Boolean
        get() {
            // Reads only the in-memory user; no server check is made.
            return user != null
        }

    fun login(email: String, password: String): Single<User> {
        // Rule order decides which message the caller sees: with an empty email and an empty
        // password, only the email-required error is returned.
        @StringRes var errorRes = when {
            email.isBlank() -> {
                R.string.error_email_required
            }
            !email.isEmailValid() -> {
                R.string.error_email_invalid
            }
            password.isBlank() -> {
                R.string.error_password_required
            }
            !password.isPasswordValid() -> {
                R.string.error_password_invalid
            }
            else -> {
                null
            }
        }
        if (errorRes != null) return Single.error(Throwable(context.getString(errorRes)))

        // The two doOnSuccess steps run in order, so the user is persisted before the installation
        // is tagged with its id.
        return authWS
            .login(email, password)
            .doOnSuccess {
                putUserToLocal(it)
            }
            .doOnSuccess {
                onLoginSuccess(it)
            }
    }

    /**
     * No server call is made. The one-second delay runs on RxJava's default computation scheduler,
     * so doLogout executes off the caller's thread before completion.
     */
    fun logout(): Completable {
        return Observable
            .just(1)
            .delay(1000, TimeUnit.MILLISECONDS)
            .doOnComplete {
                doLogout()
            }
            .ignoreElements()
    }

    fun register(email: String, password: String, passwordConfirm: String): Single<WSMessageResponse> {
        @StringRes var errorRes = when {
            email.isBlank() -> {
                R.string.error_email_required
            }
            !email.isEmailValid() -> {
                R.string.error_email_invalid
            }
            password.isBlank() -> {
                R.string.error_password_required
            }
            !password.isPasswordValid() -> {
                R.string.error_password_invalid
            }
            // The confirmation is compared only after the password has passed its own checks.
            passwordConfirm != password -> {
                R.string.error_password_confirm_not_matched
            }
            else -> {
                null
            }
        }
        if (errorRes != null) return Single.error(Throwable(context.getString(errorRes)))

        return authWS
            .register(email, password, passwordConfirm)
    }

    fun resendToken(email: String, type: TokenType): Single<WSMessageResponse> {
        @StringRes var errorRes = when {
            email.isBlank() -> {
                R.string.error_email_required
            }
            !email.isEmailValid() -> {
                R.string.error_email_invalid
            }
            else -> {
                null
            }
        }
        if (errorRes != null) return Single.error(Throwable(context.getString(errorRes)))

        return authWS
            .resendToken(email, type.value)
    }

    fun resetPassword(token: String, password: String, passwordConfirm: String): Single<WSMessageResponse> {
        @StringRes var errorRes = when {
            token.isBlank() -> {
                R.string.error_token_required
            }
            password.isBlank() -> {
                R.string.error_password_required
            }
            !password.isPasswordValid() -> {
                R.string.error_password_invalid
            }
            passwordConfirm != password -> {
                R.string.error_password_confirm_not_matched
            }
            else -> {
                null
            }
        }
        if (errorRes != null) return Single.error(Throwable(context.getString(errorRes)))

        return authWS
            .resetPassword(token, password, passwordConfirm)
    }

    /**
     * Unlike email login, no local validation is done here; the provider's tokens go straight to
     * the service.
     */
    fun socialLogin(provider: SocialProvider, accessToken: String, accessTokenSecret: String): Single<User> {

        return authWS
            .socialLogin(provider.value, accessToken, accessTokenSecret)
            .doOnSuccess {
                putUserToLocal(it)
            }
            .doOnSuccess {
                onLoginSuccess(it)
            }
    }
    //endregion

    //region Users methods
    fun updateUser(avatarFile: File? = null): Maybe<User> {
        // A logged-out call does no network work and completes empty instead of failing.
        val user = user ?: return Maybe.empty()

        // Saving before the request keeps local edits even if the server update later fails.
        putUserToLocal(user)

        val single = userWS
            .update(user)
            .doOnSuccess {
                putUserToLocal(it)
            }

        // Without an avatar file, the result is the user the server returned.
        avatarFile ?: return single.toMaybe()

        return single
            .flatMap {
                uploadUserAvatar(avatarFile)
            }
            .mapOptional {
                Optional.ofNullable(getUserFromLocal())
            }
    }

    fun uploadUserAvatar(file: File): Single<String> {
        val bodyPart = Helpers.getBodyPartFromFile(context, file)
        return userWS
            .uploadAvatar(bodyPart)
            .map {
                it.result
            }
            .doOnSuccess {
                // Updates and persists the in-memory user; if no user is set, the URL is only
                // returned and nothing is saved.
                user?.setAvatarUrl(it)
                user?.let { user ->
                    putUserToLocal(user)
                }
            }
    }
    //endregion
}
