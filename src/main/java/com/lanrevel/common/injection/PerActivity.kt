package com.lanrevel.common.injection

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the
 * activity to be memorized in the correct component.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
