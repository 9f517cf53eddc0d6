/*
 * Lists selectable reading fonts, pairing each with a stored integer code, a display-name string
 * resource and an optional font resource. name resolves the label through a Context, and typeFace
 * hands the constant itself to FontCache, so any loading or caching happens there. Like the other
 * theme enums, each constant carries a mutable selection flag.
 */
package com.lanrevel.common.data.model.theme

import android.content.Context
import com.lanrevel.common.R as ResourceIds
import com.lanrevel.common.util.FontCache

/**
 * value runs 1 to 22 and is independent of the ordinal, so inserting a constant shifts ordinals
 * but leaves these codes unchanged unless they are renumbered.
 */
enum class FontFamilyTheme constructor(val value:Int,
                                       val nameResource:Int,
                                       val fontResource:Int?
):ThemeSelected {

    ARIAL(
        1,
        ResourceIds.string.font_family_theme_name_arial,
        ResourceIds.font.arial
    ),
    BASKERVILLE(
        2,
        ResourceIds.string.font_family_theme_name_baskerville,
        ResourceIds.font.baskerville
    ),
    BOOKERLY(
        3,
        ResourceIds.string.font_family_theme_name_bookerly,
        ResourceIds.font.bookerly
    ),
    CAECILIA(
        4,
        ResourceIds.string.font_family_theme_name_caecilia,
        ResourceIds.font.caecilia
    ),
    DROID_SERIF(
        5,
        ResourceIds.string.font_family_theme_name_droid_serif,
        ResourceIds.font.droid_serif
    ),
    GEORGIA(
        6,
        ResourceIds.string.font_family_theme_name_georgia,
        ResourceIds.font.georgia
    ),
    HELVETICA(
        7,
        ResourceIds.string.font_family_theme_name_helvetica,
        ResourceIds.font.helvetica
    ),
    LUCIDA(
        8,
        ResourceIds.string.font_family_theme_name_lucida,
        ResourceIds.font.lucida
    ),
    MINION(
        9,
        ResourceIds.string.font_family_theme_name_minion,
        ResourceIds.font.minion
    ),
    /**
     * MONOSPACE, SANS_SERIF and SERIF pass a null fontResource and name no bundled font file; the
     * typeface they end up with depends on FontCache.
     */
    MONOSPACE(
        10,
        ResourceIds.string.font_family_theme_name_monospace,
        null
    ),
    NOTICIA_TEXT(
        11,
        ResourceIds.string.font_family_theme_name_noticia_text,
        ResourceIds.font.noticia_text
    ),
    OPEN_DYSLEXIC(
        12,
        ResourceIds.string.font_family_theme_name_open_dyslexic,
        ResourceIds.font.open_dyslexic
    ),
    PALATINO(
        13,
        ResourceIds.string.font_family_theme_name_palatino,
        ResourceIds.font.palatino
    ),
    PATRICK_HAND(
        14,
        ResourceIds.string.font_family_theme_name_patrick_hand,
        ResourceIds.font.patrick_hand
    ),
    ROBOTO(
        15,
        ResourceIds.string.font_family_theme_name_roboto,
        ResourceIds.font.roboto
    ),
    ROBOTO_CONDENSED(
        16,
        ResourceIds.string.font_family_theme_name_roboto_condensed,
        ResourceIds.font.roboto_condensed
    ),
    SANS_SERIF(
        17,
        ResourceIds.string.font_family_theme_name_sans_serif,
        null
    ),
    SERIF(
        18,
        ResourceIds.string.font_family_theme_name_serif,
        null
    ),
    SEGOE_UI(
        19,
        ResourceIds.string.font_family_theme_name_segoe_ui,
        ResourceIds.font.segoe_ui
    ),
    TAHOMA(
        20,
        ResourceIds.string.font_family_theme_name_tahoma,
        ResourceIds.font.tahoma
    ),
    TIMES_NEW_ROMAN(
        21,
        ResourceIds.string.font_family_theme_name_times_new_roman,
        ResourceIds.font.times_new_roman
    ),
    VERDANA(
        22,
        ResourceIds.string.font_family_theme_name_verdana,
        ResourceIds.font.verdana
    );

    /**
     * Differs from the built-in name property, which still returns the constant identifier such as
     * ARIAL; this overload returns the localized label.
     */
    fun name(context:Context): String = context.getString(nameResource)
    /**
     * Passes the constant itself, so FontCache decides how fontResource, including null, is turned
     * into a typeface.
     */
    fun typeFace(context: Context) = FontCache.get(context,this)


    /**
     * Shared per constant for the whole process; selecting one font does not clear the flag on the
     * others.
     */
    override var isSelected: Boolean = false
}
