/*
 * A serializable genre with an optional count. toString gives name, so list widgets show the name.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

class Genre(
        var id: Int,
        var name: String,
        var count: Int?
) : Serializable {

    override fun toString(): String {
        return name
    }

    companion object {
        const val KEY = "Genre"
    }

    /**
     * Declared outside the constructor, so it always starts false and is not set on creation.
     */
    var isSelected: Boolean = false

}
