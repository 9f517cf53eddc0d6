/*
 * Html.TagHandler that adds nothing to the text for any tag it receives, img included.
 */
package com.lanrevel.common.util

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

class ImageTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag == "img") {
            // img tags are left unchanged
        }
    }
}
