package com.lanrevel.common.injection

import javax.inject.Qualifier

/**
 * Used to annotate an injection that requires a specific context
 * Lets Dagger know to use an Application Context as opposed to an Activity Context
 */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ApplicationContext
