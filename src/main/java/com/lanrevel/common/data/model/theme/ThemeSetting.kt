/*
 * Holds a reader's display settings and turns them into TextView styling and formatted chapter
 * HTML. Screen sizes are stored here and feed the derived display width and height. Theme items
 * are set through applyItem, and applyTheme styles a TextView and its parent. applyContent
 * rewrites chapter HTML and parses it with fromHtmlWithBase64Image, passing this setting along.
 * style() reduces the fields that change content processing to an MD5 hex key; color and screen
 * sizes are not part of it.
 */
package com.lanrevel.common.data.model.theme

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lanrevel.common.util.extenstions.fromHtmlWithBase64Image
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

class ThemeSetting : Serializable {

    var bottomBarHeight = 0
    var screenHeight = 0
    var screenWidth = 0
    var statusBarHeight = 0

    var fontSize = 18f
    var fontFamilyTheme = FontFamilyTheme.SERIF
    var marginTheme = MarginTheme.NARROW
    var spacingTheme = SpacingTheme.NARROW
    var lineBreakTheme = LineBreakTheme.S10
    var colorTheme = ColorTheme.WHITE
    var orientationTheme = OrientationTheme.HORIZONTAL

    var isKeepScreenOn = true
    var isUseTextIndent = true
    var isPageTurningByVolumeKeys = true
    var isPageTurningByTapEdge = true

    val isVerticalScroll get() = orientationTheme == OrientationTheme.VERTICAL

    /**
     * Margin is removed from both sides: a 1080 px screen with marginInPx() of 40 leaves 1000.
     */
    val displayScreenWidth get() = screenWidth - (marginTheme.marginInPx() * 2)

    /**
     * Vertical scrolling uses the full height, while paged mode excludes the bars: 2000 - 60 - 120
     * gives 1820.
     */
    val displayScreenHeight get() = if (isVerticalScroll) {
        screenHeight
    } else {
        screenHeight - statusBarHeight - bottomBarHeight
    }

    /**
     * Only the six listed subtypes are stored; any other ThemeSelected passes through the
     * non-exhaustive when unchanged, and fontSize is never set here.
     */
    fun <T: ThemeSelected> applyItem(item: T) {
        when (item) {
            is FontFamilyTheme -> {
                fontFamilyTheme = item
            }
            is ColorTheme -> {
                colorTheme = item
            }
            is MarginTheme -> {
                marginTheme = item
            }
            is SpacingTheme -> {
                spacingTheme = item
            }
            is LineBreakTheme -> {
                lineBreakTheme = item
            }
            is OrientationTheme -> {
                orientationTheme = item
            }
        }
    }

    fun applyTheme(textView: TextView) {
        applyTheme(textView, statusBarHeight)
    }

    /**
     * The statusBarHeight parameter shadows the field and becomes top padding only in paged mode.
     * The parent's background is set too, so the area around the text matches the theme.
     */
    fun applyTheme(textView: TextView, statusBarHeight: Int) {
        val context = textView.context
        textView.includeFontPadding = false
        textView.gravity = Gravity.START or Gravity.TOP
        textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        textView.typeface = fontFamilyTheme.typeFace(context)
        textView.textSize = fontSize
        textView.setTextColor(context.getColor(colorTheme.text()))
        textView.setBackgroundResource(colorTheme.background())
        (textView.parent as? View)?.run {
            setBackgroundResource(colorTheme.background())
        }

        val spacing2Px = spacingTheme.spacingInPx()
        // Spacing is added as extra pixels with multiplier 1, so line height grows by exactly
        // spacingInPx().
        textView.setLineSpacing(spacing2Px.toFloat(), 1f)
        val paddingEnd = marginTheme.marginInPx()
        // Vertical mode pads the bottom by one line spacing; paged mode instead pads the top by
        // the status bar height.
        val paddingBottom = if (isVerticalScroll) spacing2Px else 0
        val paddingTop = if (isVerticalScroll) 0 else statusBarHeight
        textView.setPaddingRelative(
            /* start = */ paddingEnd,
            /* top = */ paddingTop,
            /* end = */ paddingEnd,
            /* bottom = */ paddingBottom
        )
    }

    /**
     * The image src is the LineBreakTheme constant's name, so S10 yields <img src="S10">.
     */
    val lineBreakImage
        get() = "<img src=\"${lineBreakTheme.name}\">"

    private fun appendFirstLineBreakIfNeeded(text: String): String {
        // Only vertical scrolling gets two leading images, each followed by <br>.
        if (!isVerticalScroll) return text
        val lineBreakImage = this.lineBreakImage
        return lineBreakImage + "<br>" + lineBreakImage + "<br>" + text
    }

    private fun appendIndent(text: String): String {
        if (!isUseTextIndent) return text
        // Opening tags are dropped and text is split on closing tags, so "<p>a</p><p>b</p>" yields
        // segments "a" and "b", each rewrapped with four non-breaking spaces.
        val strings = text.replace("<p>", "").split("</p>")
        return strings.joinToString(separator = "") {
            // A segment beginning with an image is rewrapped without indent.
            val img = it.startsWith("<img ")
            if (img) {
                "<p>$it</p>"
            } else {
                "<p>&nbsp;&nbsp;&nbsp;&nbsp;$it</p>"
            }
        }
    }

    private fun appendLineBreak(text: String): String {
        val lineBreakImage = this.lineBreakImage
        // This strips the <p> tags again, including those added by appendIndent, and ends each
        // segment with <br> followed by the image.
        return text.replace("<p>", "").split("</p>").joinToString("") { "$it<br>$lineBreakImage" }
    }

    fun applyContent(context: Context, text: String): Spanned {
        val lineBreakImage = this.lineBreakImage
        val formattedText = text
            .replace(Regex("<h1>.*?</h1>")) {
                it.value.replace("<h1>", "<b>")
                    .replace("</h1>", "</b>") + "<br>" + lineBreakImage
            }
            .replace(Regex("<h2>.*?</h2>")) {
                it.value.replace("<h2>", "<b>")
                    .replace("</h2>", "</b>") + "<br>" + lineBreakImage
            }
            .replace(Regex("<h3>.*?</h3>")) {
                it.value.replace("<h3>", "<b>")
                    .replace("</h3>", "</b>") + "<br>" + lineBreakImage
            }
            .let { appendFirstLineBreakIfNeeded(it) }
            .let { appendIndent(it) }
            .let { appendLineBreak(it) }

        return formattedText.fromHtmlWithBase64Image(context, this)
    }

    /**
     * Skips heading conversion and the leading vertical-mode images.
     */
    fun applyContentForSettingDemo(context: Context, text: String): Spanned {
        return text
            .let { appendIndent(it) }
            .let { appendLineBreak(it) }
            .let { it.fromHtmlWithBase64Image(context, this) }
    }

    fun removeMarginBottomIfNeeded(textView: TextView, text: String) {
        if (!isVerticalScroll) return
        // The padding changes only when the text has exactly one newline and it is the last
        // character.
        val positionOfLineBreak = text.indexOf("\n")
        if (positionOfLineBreak == text.length - 1) {
            val spacing = spacingTheme.spacingInPx()
            // Bottom padding becomes negative: a bottom of 20 with spacing 20 gives -40.
            textView.setPaddingRelative(
                /* start = */ textView.paddingStart,
                /* top = */ textView.paddingTop,
                /* end = */ textView.paddingEnd,
                /* bottom = */ -textView.paddingBottom - spacing
            )
        }
    }

    // List of things that affect the data processing of chapter content
    fun style(): String {
        // Only the parenthesised part is hashed; its Int hash is appended to the first four fields
        // before MD5.
        val value = "$fontSize" +
                "|${fontFamilyTheme.value}" +
                "|${marginTheme.value}" +
                "|${spacingTheme.value}" +
                ("|${lineBreakTheme.value}" +
                "|${orientationTheme.value}" +
                "|${isUseTextIndent}")
                .hashCode()
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(value.toString().toByteArray())
        // The signum of 1 keeps the value positive, and padStart restores the leading zeros that
        // toString(16) drops, giving 32 hex characters.
        return BigInteger(1, digested)
            .toString(16)
            .padStart(32, '0')
    }

    /**
     * Lists the theme choices and indent flag, but not the screen sizes or the other toggles.
     */
    override fun toString(): String {
        return "[Color=${colorTheme.name}]" +
                "[FontSize=${fontSize}]" +
                "[FontFamily=${fontFamilyTheme.name}]" +
                "[Margin=${marginTheme.name}]" +
                "[Spacing=${spacingTheme.name}]" +
                "[LineBreak=${lineBreakTheme.name}]" +
                "[Orientation=${orientationTheme.name}]" +
                "[TextIndent=${isUseTextIndent}]"
    }
}
