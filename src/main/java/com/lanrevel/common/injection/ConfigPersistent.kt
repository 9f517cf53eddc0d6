package com.lanrevel.common.injection

import javax.inject.Scope

/**
 * A scoping annotation to permit objects to retain the same reference between
 * configuration changes.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigPersistent
