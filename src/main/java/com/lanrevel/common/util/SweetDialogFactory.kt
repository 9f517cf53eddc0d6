/*
 * Builds SweetAlertDialog instances for plain, error, progress, success and confirm messages,
 * taking texts from string resources where the caller gives none. Most builders go through create,
 * which sets the type and content text and wraps the listener. The progress and app-update
 * builders configure their own dialogs instead. The overloads that take @StringRes resolve the
 * string and forward to the String versions.
 */
package com.lanrevel.common.util

import android.content.Context
import androidx.annotation.StringRes
import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
import com.lanrevel.common.R

/**
 * SweetAlert dialogs. They are only built; the caller shows them. A confirm press closes the dialog,
 * then calls the listener.
 */
object SweetDialogFactory {

    /**
     * Shared builder. With a null listener the confirm button still works and only closes the
     * dialog.
     */
    private fun create(
        context: Context,
        type: Int,
        text: String?,
        listener: OnSweetClickListener?
    ): SweetAlertDialog = SweetAlertDialog(context, type)
        .setContentText(text)
        .setConfirmClickListener {
            // Dismissal starts before the listener runs, so a listener that opens another dialog
            // does so after this one has begun closing.
            it.dismissWithAnimation()
            listener?.onClick(it)
        }

    /**
     * A NORMAL_TYPE dialog that sets no title, only the content text.
     */
    fun createDialog(context: Context, msg: String, listener: OnSweetClickListener?) =
        create(context, SweetAlertDialog.NORMAL_TYPE, msg, listener)

    fun createDialog(context: Context, @StringRes msgRes: Int, listener: OnSweetClickListener?) =
        createDialog(context, context.getString(msgRes), listener)

    /**
     * listener defaults to null, so an error dialog given no listener just closes on confirm. The
     * title always comes from resources.
     */
    fun createErrorDialog(context: Context, message: String, listener: OnSweetClickListener? = null) =
        create(context, SweetAlertDialog.ERROR_TYPE, message, listener)
            .setTitleText(context.getString(R.string.dialog_error_title))

    /**
     * Not cancelable, so the back key and outside taps do not close it. It sets no confirm
     * listener, so code has to dismiss it.
     */
    fun createProgressDialog(context: Context): SweetAlertDialog =
        SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(context.getString(R.string.dialog_progress_message))
            .apply { setCancelable(false) }

    /**
     * Naming msg selects the String overload, so this call does not resolve back to this Int
     * version.
     */
    fun createSuccessDialog(context: Context, @StringRes msg: Int, listener: OnSweetClickListener?) =
        createSuccessDialog(context, msg = context.getString(msg), listener = listener)

    /** Callers name the text `msg` or `message`. */
    fun createSuccessDialog(
        context: Context,
        msg: String? = null,
        message: String? = null,
        listener: OnSweetClickListener? = null
    ) = create(context, SweetAlertDialog.SUCCESS_TYPE, msg ?: message, listener)

    /** Callers name the text `msg` or `message`, and the listener `listener` or `onConfirm`. */
    fun createConfirmDialog(
        context: Context,
        msg: String? = null,
        message: String? = null,
        listener: OnSweetClickListener? = null,
        onConfirm: OnSweetClickListener? = null,
        confirm: String? = null,
        cancel: String? = null
    ): SweetAlertDialog = create(context, SweetAlertDialog.WARNING_TYPE, msg ?: message, listener ?: onConfirm)
        .setConfirmText(confirm ?: context.getString(R.string.dialog_action_ok))
        .setCancelText(cancel ?: context.getString(R.string.dialog_action_cancel))

    /**
     * The lambda is wrapped as an OnSweetClickListener that ignores its dialog argument. With no
     * message, the delete-confirmation text from resources is used, and the cancel button keeps
     * the default label.
     */
    fun createConfirmDeleteDialog(
        context: Context,
        message: String = context.getString(R.string.dialog_confirm_delete),
        onConfirm: () -> Unit
    ) = createConfirmDialog(context, message = message, onConfirm = { onConfirm() })

    /**
     * The same warning dialog, with the login text and a login-specific confirm label; the cancel
     * label stays the default.
     */
    fun createRequireLoginDialog(context: Context, onLogin: () -> Unit) = createConfirmDialog(
        context,
        message = context.getString(R.string.dialog_login_required),
        onConfirm = { onLogin() },
        confirm = context.getString(R.string.dialog_login_required_ok)
    )

    /** The update button opens the store page and leaves the dialog up: the old version may not go on. */
    fun createRequireNewAppVersionDialog(context: Context, shareUrl: String): SweetAlertDialog =
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setContentText(context.getString(R.string.dialog_new_app_version))
            .setConfirmText(context.getString(R.string.dialog_new_app_version_ok))
            .setConfirmClickListener { Helpers.openLink(context, shareUrl) }
            .apply { setCancelable(false) }
}
