package com.lanrevel.common.injection

/**
 * A scoping annotation to permit objects to retain the same reference between
 * configuration changes.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigPersistent
