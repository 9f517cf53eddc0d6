/*
 * Wraps Retrofit's RxJava 3 adapter factory, set to subscribe on Schedulers.io, and replaces the
 * errors of each adapted stream. get asks the inner factory for an adapter and wraps any it
 * returns. adapt then adds onErrorResumeNext to Single, Observable, Completable, Maybe or Flowable
 * results. An HttpException therefore reaches subscribers as a plain Throwable that carries the
 * server's failMessage or the exception's own message. Instances are made only through create.
 */
package com.lanrevel.common.util.rx.retrofit

import com.lanrevel.common.data.model.response.WSResponse
import com.lanrevel.common.util.Helpers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * RxJava 3 call adapters, subscribed on the io scheduler, whose HTTP errors become a Throwable with
 * the server's message.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    private val original = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any = when (val result = wrapped.adapt(call)) {
            is Single<*> -> result.onErrorResumeNext { Single.error(asServerError(it)) }
            is Observable<*> -> result.onErrorResumeNext { Observable.error(asServerError(it)) }
            is Completable -> result.onErrorResumeNext { Completable.error(asServerError(it)) }
            is Maybe<*> -> result.onErrorResumeNext { Maybe.error(asServerError(it)) }
            is Flowable<*> -> result.onErrorResumeNext { Flowable.error(asServerError(it)) }
            else -> result
        }

        private fun asServerError(throwable: Throwable): Throwable {
            // Only HTTP errors are rewritten. Network and parsing errors pass through as they are.
            if (throwable !is HttpException) return throwable
            // Reading the error body consumes it. Any failure here, or while parsing below, yields
            // null instead of throwing.
            val body = runCatching { throwable.response()?.errorBody()?.string() }.getOrNull()
            val message = runCatching { Helpers.fromJson<WSResponse>(body, WSResponse::class.java)?.failMessage }.getOrNull()
            // Example: a 400 response whose body parses with a blank failMessage keeps
            // HttpException's own message. A non-blank failMessage replaces it. The new Throwable
            // has no cause, so the HTTP code is not carried along.
            return Throwable(if (message.isNullOrBlank()) throwable.message else message)
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
