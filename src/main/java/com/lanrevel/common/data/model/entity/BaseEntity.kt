/*
 * A base for entities whose equality and hash code come only from id, so two instances with the
 * same id compare equal.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

open class BaseEntity : Serializable {

    var id: Int = -1

    override fun equals(other: Any?): Boolean {
        if (other is BaseEntity) {
            return id == other.id
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id
    }
}
