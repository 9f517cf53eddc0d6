/*
 * Gives Realm data sources a shared set of reads and writes over the one model class each subclass
 * names through tClass. Every instance uses the single Realm held in the companion, so it must be
 * assigned before any query or write, or the lateinit read throws. Each write runs through commit,
 * which wraps its block in one transaction. The update overloads find the stored object by id and
 * change it inside that transaction, and storeIfNeeded saves an item only when no stored row has
 * its primary key.
 */
package com.lanrevel.common.data.local

import android.annotation.SuppressLint
import com.lanrevel.common.data.model.db.RealmPrimaryKey
import com.lanrevel.common.util.extenstions.copyFindAll
import com.lanrevel.common.util.extenstions.copyFindFirst
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.deleteFromRealm

abstract class BaseDS<T : RealmModel> {

    internal abstract val tClass: Class<T>

    /**
     * Built fresh on each read, so each call starts a new unfiltered query over tClass, and
     * filters added by one caller never leak into another.
     */
    val query: RealmQuery<T>
        @SuppressLint("CheckResult")
        get() = realm.where(tClass)

    val realm: Realm
        get() = BaseDS.realm

    open fun findAll(): List<T> {
        return query.findAll()
    }

    /**
     * The model must have a field named "id"; subclasses that override this also change what
     * update and storeIfNeeded see.
     */
    open fun findOneById(id: Int): T? {
        return query.equalTo("id", id).findFirst()
    }

    /**
     * Items that do not implement RealmPrimaryKey are ignored without error.
     */
    open fun update(item: T, updateCommit: (T) -> Unit) {
        if (item is RealmPrimaryKey) {
            update(item.primaryKey, updateCommit)
        }
    }

    /**
     * The lambda gets the managed object, so its changes persist on commit; when findOneById
     * returns null, no transaction is opened.
     */
    open fun update(id: Int, updateCommit: (T) -> Unit) {
        findOneById(id)?.apply {
            commit {
                updateCommit.invoke(this)
            }
        }
    }

    open fun delete(item: T) {
        commit {
            item.deleteFromRealm()
        }
    }

    open fun deleteAll(realmResults: RealmResults<T>) {
        commit {
            realmResults.deleteAllFromRealm()
        }
    }

    /**
     * The block runs inside one transaction; if it throws, the transaction is cancelled and the
     * error passed on.
     */
    open fun commit(commit: (Realm) -> Unit) {
        realm.apply {
            this.beginTransaction()
            try {
                commit.invoke(this)
            } catch (e: Throwable) {
                this.cancelTransaction()
                throw e
            }
            // Reached only when the block returned normally, so a failed block never leaves
            // changes committed.
            this.commitTransaction()
        }
    }

    open fun save(item: T) {
        commit {
            it.copyToRealm(item)
        }
    }

    open fun saveAll(items: List<T>) {
        commit {
            it.copyToRealm(items)
        }
    }

    open fun copyFindAll(): List<T> {
        return query.copyFindAll()
    }

    open fun copyFindOneById(id: Int): T? {
        return query.equalTo("id", id).copyFindFirst()
    }

    /**
     * With a stored row whose primary key is 5, an item with key 5 is skipped while key 6 is
     * saved; items without a primary key are never saved here.
     */
    open fun storeIfNeeded(item: T) {
        if (item is RealmPrimaryKey) {

            if (findOneById(item.primaryKey) != null)
                return

            save(item)

        }
    }

    companion object {
        lateinit var realm: Realm
    }

}
