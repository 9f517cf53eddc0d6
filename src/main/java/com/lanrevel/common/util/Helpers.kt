/*
 * Static helpers used across the app: clipboard copy, JSON conversion through Moshi, multipart
 * upload bodies built from files, intents for sharing, dialing, links, the Play Store and exiting,
 * and small-file storage in a lanrevel_com folder under external storage. The helpers keep no
 * state between calls. Each JSON call builds its own Moshi through getMoshi. writeFile, readFile
 * and isFileExists all resolve names against the same folder, so they agree on paths.
 */
package com.lanrevel.common.util

import timber.log.Timber

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.lanrevel.BuildConfig
import com.lanrevel.common.ui.others.ExitActivity
import com.lanrevel.common.util.extenstions.getBottomBarHeight
import com.lanrevel.common.util.extenstions.getStatusBarHeight
import com.lanrevel.common.util.extenstions.hideKeyboard
import com.lanrevel.common.util.rx.retrofit.RealmListJsonAdapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

object Helpers {

    /**
     * The clipboard cast is nullable and setPrimaryClip goes through a safe call, so a missing
     * clipboard service makes this do nothing instead of throwing.
     */
    fun copyText(
        context: Context,
        text: CharSequence,
        label: CharSequence = "default",
    ) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Both bar-height helpers only delegate to the Context extensions of the same names.
     */
    fun getStatusBarHeight(context: Context): Int {
        return context.getStatusBarHeight()
    }

    fun getBottomBarHeight(context: Context): Int {
        return context.getBottomBarHeight()
    }

    /**
     * The adapter comes from the runtime class, so generic type arguments are lost; use the Type
     * overload for lists or other parameterized values.
     */
    fun toJson(obj: Any): String {
        return getMoshi().adapter(obj.javaClass).toJson(obj)
    }

    fun toJson(obj: Any, type: Type): String {
        return getMoshi().adapter<Any>(type).toJson(obj)
    }

    /**
     * The value is serialized first and that text is parsed, so a JSONException arises when the
     * JSON is not an object, for example when obj is a list.
     */
    @Throws(JSONException::class)
    fun toJSONObject(obj: Any): JSONObject {
        return JSONObject(toJson(obj))
    }

    /**
     * The element type is wrapped as List<type>, so passing String::class.java decodes a JSON
     * array of strings; null json returns null.
     */
    fun <T> fromListJson(json: String?, type: Type): List<T>? {
        if (json == null) {
            return null
        } else {
            val listType = Types.newParameterizedType(List::class.java, type)
            return fromJson<List<T>?>(json, listType)
        }
    }

    /**
     * Returns null both for null input and for any failure while decoding, so callers cannot tell
     * a missing value from malformed JSON.
     */
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json == null) {
            return null
        } else {
            try {
                return getMoshi().adapter<T>(type).fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * Asks the content resolver for a MIME type of the file's path and falls back to image/png
     * when it reports none.
     */
    fun getBodyFromFile(context: Context, file: File): RequestBody {
        val resolver = context.contentResolver
        val contentType = resolver.getType(Uri.parse(file.absolutePath))
        val mediaType = contentType ?: "image/png"
        return file.asRequestBody(mediaType.toMediaType())
    }

    /**
     * The part is sent as form data under key, with the file's own name as its filename.
     */
    fun getBodyPartFromFile(
        context: Context,
        file: File,
        key: String = "file",
    ): MultipartBody.Part {
        val requestFile = getBodyFromFile(context, file)
        val body = MultipartBody.Part.createFormData(key, file.name, requestFile)
        return body
    }

    fun getBodysFromFiles(context: Context, files: List<File>): List<RequestBody> {
        return files.map { getBodyFromFile(context, it) }
    }

    /**
     * Every part shares one form key, "files" by default, and the parts keep the order of files.
     */
    fun getBodyPartFromFiles(
        context: Context,
        files: List<File>,
        key: String = "files",
    ): List<MultipartBody.Part> {
        return files.map { getBodyPartFromFile(context, it, key) }
    }

    /**
     * Sends message as plain text through the system chooser, which has no title.
     */
    fun openShare(context: Context, message: String, url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        sendIntent.type = "text/plain"
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                null
            )
        )
    }

    /**
     * Null or blank numbers do nothing; the dialer opens with the number filled in and does not
     * place the call, and NEW_TASK lets a non-activity context start it.
     */
    fun makePhoneCall(context: Context, phone: String?) {
        if (!phone.isNullOrBlank()) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phone")
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(callIntent)
        }
    }

    /**
     * No app to handle the URL gives ActivityNotFoundException, which is not caught here.
     */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openPlayStore(context: Context, appId: String) {
        val uri = Uri.parse("market://details?id=$appId")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }

    /**
     * Creates the folder if it is missing, deletes any file with the same name, writes data in one
     * pass and returns the file's full path.
     */
    @Throws(IOException::class)
    fun writeFile(fileName: String, data: ByteArray): String {
        val baseFile =
            File(Environment.getExternalStorageDirectory(), "lanrevel_com")
        if (!baseFile.exists()) {
            baseFile.mkdir()
        }

        val file = File(baseFile, fileName)
        if (file.exists()) {
            file.delete()
        }

        val os = FileOutputStream(file.path)
        os.write(data)
        os.close()
        return file.path
    }

    /**
     * Reads the whole file into an array sized from its length; a missing file raises an
     * IOException.
     */
    @Throws(IOException::class)
    fun readFile(fileName: String): ByteArray {
        val baseFile =
            File(Environment.getExternalStorageDirectory(), "lanrevel_com")
        val file = File(baseFile, fileName)
        val ra = RandomAccessFile(file, "r")
        val content = ByteArray(file.length().toInt())
        ra.readFully(content)
        ra.close()
        return content
    }

    fun isFileExists(fileName: String): Boolean {
        val baseFile =
            File(Environment.getExternalStorageDirectory(), "lanrevel_com")
        if (!baseFile.exists()) {
            return false
        }

        val file = File(baseFile, fileName)
        return file.exists()
    }

    /**
     * CLEAR_TASK with NEW_TASK clears the current task's activities before ExitActivity opens.
     */
    fun exitApp(context: Context) {
        val intent = Intent(ExitActivity.getStartIntent(context))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * The Play Store installer maps to "Google" and any other installer maps to "Others_" plus its
     * name, so a null installer, or a failed lookup that runCatching turns into null, gives
     * "Others_null".
     */
    fun getStoreName(context: Context, appId: String): String {
        val source = runCatching {
            context.packageManager.getInstallerPackageName(appId)
        }.getOrNull()
        return when (source) {
            "com.android.vending" -> ("Google")
            else -> "Others_$source"
        }
    }

    /**
     * Builds a new instance on every call, with Kotlin reflection, RealmList support and RFC 3339
     * dates that pass null through.
     */
    fun getMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(RealmListJsonAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
    }

    /**
     * Call this on a root view. setOnTouchListener replaces any touch listener the views already
     * had.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun hideKeyboardOnTouchOutsideEditText(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _: View, _: MotionEvent ->
                view.hideKeyboard()
                // Returning false leaves the touch unconsumed, so clicks and scrolls still reach
                // the view.
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                hideKeyboardOnTouchOutsideEditText(innerView)
            }
        }
    }

    /**
     * Reads a public static BuildConfig field by name through reflection and returns null when the
     * field is missing or cannot be accessed.
     */
    fun getBuildConfigValue(context: Context, fieldName: String?): Any? {
        try {
            val clazz = BuildConfig::class.java
            Timber.d("clazz: $clazz")
            val field = clazz.getField(fieldName)
            return field[null]
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

}
