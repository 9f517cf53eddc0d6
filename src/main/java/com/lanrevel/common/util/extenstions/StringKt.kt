/*
 * Converts and checks strings: it renders HTML to Spanned, passing a Base64ImageGetter for images,
 * and decodes Base64 into bitmaps, drawables and image spans. It also validates form fields,
 * parses dates and pulls img sources out of HTML. The two extractors share one pattern and split
 * matches by URLUtil.isValidUrl, so each match goes to exactly one list.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Base64
import android.util.Patterns
import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.Base64ImageGetter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun String.fromHtmlWithBase64Image(context: Context, setting: ThemeSetting): Spanned {
    return HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_COMPACT,
        Base64ImageGetter(context, setting),
        null
    )
}

fun String.isPhoneValid(): Boolean {
    // Accepts any non-blank string of exactly ten characters; digits are not checked.
    return !this.isBlank() && this.length == 10
}

fun String.isEmailValid(): Boolean {
    return this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isPasswordValid(): Boolean {
    return this.isNotBlank() && this.length >= 6
}

fun String.base64ToBitmap(): Bitmap {
    // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw IllegalArgumentException.
    val decodedString = Base64.decode(this, 0)
    val decodedByte = BitmapFactory.decodeByteArray(
        decodedString, 0,
        decodedString.size
    )
    return decodedByte
}

fun String.base64ToDrawable(context: Context): Drawable {
    val decodedByte = this.base64ToBitmap()
    return BitmapDrawable(context.resources, decodedByte)
}


fun String.base64ToImageSpan(context: Context): ImageSpan {
    return this.base64ToBitmap().imageSpan(
        context
    )
}

/**
 * Splits on runs of whitespace after trimming, so "  a  b " counts 2. An empty or all-blank string
 * still counts 1, because split yields one empty part.
 */
fun String.wordCount() = this.trim().split("\\s+".toRegex()).size

fun String.dateInFormat(format: String): Date? {
    // Parsing uses Locale.US; an unparsable string is logged and gives null.
    val dateFormat = SimpleDateFormat(format, Locale.US)
    return try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun String.countChar(charc: Char): Int {
    var count: Int
    count = 0
    for (c in this.toCharArray()) {
        if (c == charc) {
            count++
        }
    }

    // A non-empty string without the character still reports 1, so both "abc" and "axc" give 1 for
    // 'x'. Only the empty string gives 0.
    if (count == 0 && this.isNotEmpty()) {
        count = 1
    }

    return count
}

fun String.extractImageUrls(): List<String> {
    val matchList = ArrayList<String>()
    // Group 1 captures the src value inside single or double quotes, case-insensitively, so <IMG
    // src='a.png'> yields a.png.
    val regex = "(?i)<img[^>]+?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val pattern = Pattern.compile(regex)
    val regexMatcher = pattern.matcher(this)

    while (regexMatcher.find()) {
        regexMatcher.group(1)?.let {
           if(URLUtil.isValidUrl(it))  matchList.add(it)
        }
    }

    return matchList
}


fun String.extractImageBase64s(): List<String> {
    val matchList = ArrayList<String>()
    val regex = "(?i)<img[^>]+?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val pattern = Pattern.compile(regex)
    val regexMatcher = pattern.matcher(this)

    while (regexMatcher.find()) {
        regexMatcher.group(1)?.let {
            if(!URLUtil.isValidUrl(it))  matchList.add(it)
        }
    }

    return matchList
}
