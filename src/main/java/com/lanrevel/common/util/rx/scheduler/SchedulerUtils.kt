/*
 * Holds RxJava transformers for use with compose; they apply subscribeOn Schedulers.io and
 * observeOn the Android main thread. IoMainTransformer implements the Observable, Single, Maybe
 * and Flowable transformer interfaces, so one instance from ioToMain fits any of them. Completable
 * has no type parameter, so it gets its own transformer from ioCompleteToMain.
 */
package com.lanrevel.common.util.rx.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
object SchedulerUtils {

    class IoMainTransformer<T : Any> : ObservableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, FlowableTransformer<T, T> {
        /**
         * Upstream work runs on io, while items, errors and completion arrive on the main thread.
         */
        override fun apply(upstream: Observable<T>): Observable<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Single<T>): Single<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Maybe<T>): Maybe<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Flowable<T>): Flowable<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns a new instance on each call; T is fixed by the stream it is composed into.
     */
    fun <T : Any> ioToMain(): IoMainTransformer<T> = IoMainTransformer()

    fun ioCompleteToMain(): CompletableTransformer = CompletableTransformer { upstream: Completable ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
