/*
 * Wraps a nullable Realm object in a Maybe that completes empty for null and emits the object
 * otherwise.
 */
package com.lanrevel.common.util.extenstions

import io.realm.RealmObject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Optional

fun <T : RealmObject> T?.toMaybe(): Maybe<T> = Single.just(Optional.ofNullable(this)).filter { it.isPresent }.map { it.get() }
