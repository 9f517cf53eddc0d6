/*
 * Builds alert, confirmation and progress dialogs and returns them unshown, so the caller decides
 * when to call show. The overloads that take a String build the dialog. Most overloads that take
 * resource IDs resolve their text with context.getString and delegate to a String overload. The
 * four-argument createOkDialog and createRequireLoginDialog instead pass resource IDs straight to
 * the builder. A button given a null listener only closes the dialog.
 */
package com.lanrevel.common.util

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface

import com.lanrevel.common.R

object DialogFactory {
    /**
     * The title always comes from the dialog_error_title resource, and the neutral OK button has
     * no action beyond closing.
     */
    fun createGenericErrorDialog(context: Context, message: String): Dialog = AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.dialog_error_title))
        .setMessage(message)
        .setNeutralButton(R.string.dialog_action_ok, null)
        .create()

    fun createSimpleOkErrorDialog(context: Context, title: String, message: String): Dialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.dialog_action_ok, null)
            .create()

    /**
     * Only the positive button, labeled with the platform's yes string, calls onOkClickListener;
     * the no button closes the dialog without a callback.
     */
    fun createConfirmDialog(
        context: Context,
        message: String,
        onOkClickListener: DialogInterface.OnClickListener
    ): Dialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setPositiveButton(android.R.string.yes, onOkClickListener)
        .setNegativeButton(android.R.string.no, null)
        .create()

    /**
     * The listener is attached to the neutral button, so its callback receives
     * DialogInterface.BUTTON_NEUTRAL as the button.
     */
    fun createOkDialog(context: Context, msg: String, l: DialogInterface.OnClickListener): Dialog =
        AlertDialog.Builder(context)
            .setMessage(msg)
            .setNeutralButton(R.string.dialog_action_ok, l)
            .create()

    fun createOkDialog(
        context: Context,
        title: String,
        msg: String,
        l: DialogInterface.OnClickListener
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(msg)
        .setNeutralButton(R.string.dialog_action_ok, l)
        .create()

    /**
     * Unlike the OK dialogs, this one puts OK on the positive button and sets no title.
     */
    fun createMessageDialog(context: Context, message: String): Dialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_action_ok, null)
            .create()

    /**
     * Only the message is set; everything else keeps ProgressDialog's defaults.
     */
    fun createProgressDialog(context: Context, message: String): ProgressDialog =
        ProgressDialog(context).apply {
            setMessage(message)
        }

    /**
     * The runnable runs only when the positive login button is pressed; cancel just closes the
     * dialog.
     */
    fun createRequireLoginDialog(
        context: Context,
        runnable: Runnable
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(R.string.dialog_title)
        .setMessage(R.string.dialog_login_required)
        .setNegativeButton(R.string.dialog_action_cancel, null)
        .setPositiveButton(R.string.dialog_login_required_ok) { _, _ ->
            runnable.run()
        }.create()

    /**
     * The createOkDialog overloads are told apart only by their parameter types: String or Int
     * message, with or without a title.
     */
    fun createOkDialog(
        context: Context,
        titleResource: Int,
        messageResource: Int,
        l: DialogInterface.OnClickListener
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(titleResource)
        .setMessage(messageResource)
        .setNeutralButton(R.string.dialog_action_ok, l)
        .create()

    /**
     * Both resources are resolved to strings first, so the title and message go through the same
     * builder as the String overload.
     */
    fun createSimpleOkErrorDialog(
        context: Context,
        titleResource: Int,
        messageResource: Int
    ): Dialog = createSimpleOkErrorDialog(
        context,
        context.getString(titleResource),
        context.getString(messageResource)
    )

    fun createMessageDialog(context: Context, messageResource: Int): Dialog =
        createMessageDialog(context, context.getString(messageResource))

    /**
     * Chains two overloads: the default dialog_progress_message resource is resolved, then passed
     * to the String builder.
     */
    fun createProgressDialog(context: Context): ProgressDialog =
        createProgressDialog(context, R.string.dialog_progress_message)

    fun createProgressDialog(context: Context, messageResource: Int): ProgressDialog =
        createProgressDialog(context, context.getString(messageResource))

    fun createGenericErrorDialog(context: Context, messageResource: Int): Dialog =
        createGenericErrorDialog(context, context.getString(messageResource))

    fun createOkDialog(context: Context, messageResource: Int, l: DialogInterface.OnClickListener): Dialog =
        createOkDialog(context, context.getString(messageResource), l)

    fun createConfirmDialog(
        context: Context,
        messageResource: Int,
        onOkClickListener: DialogInterface.OnClickListener
    ): Dialog = createConfirmDialog(context, context.getString(messageResource), onOkClickListener)
}
