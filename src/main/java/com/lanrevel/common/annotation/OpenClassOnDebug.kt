/*
 * Declares a class-level marker annotation that is kept at runtime, so reflection can detect it.
 */
package com.lanrevel.common.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClassOnDebug
