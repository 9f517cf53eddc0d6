/*
 * A contract for models that expose an integer primary key as a read-only property.
 */
package com.lanrevel.common.data.model.db

interface RealmPrimaryKey {

    val primaryKey: Int

}
