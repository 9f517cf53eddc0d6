// Stand-in for Google Play services' Task (com.google.android.gms.tasks): always complete and
// successful, so each listener runs at once.
package com.google.android.gms.tasks

class Task<T> private constructor(val result: T) {
    val isComplete get() = true
    val isSuccessful get() = true
    val exception: Exception? get() = null

    /**
     * Runs inline here; Play services posts listeners to the main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>) = apply { listener.onSuccess(result) }

    fun addOnFailureListener(listener: OnFailureListener) = this

    companion object {
        @JvmStatic fun <T> forResult(value: T): Task<T> = Task(value)
    }
}

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }
