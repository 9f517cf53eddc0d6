package com.lanrevel.common.injection

import javax.inject.Scope

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the
 * fragment to be memorized in the correct component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
