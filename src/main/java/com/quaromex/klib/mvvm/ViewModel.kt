package com.quaromex.klib.mvvm

/**
 * Marks a property (its delegate field or getter) or a function that yields an [MVVMBaseViewModel]
 * whose loading states the hosting activity or fragment observes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.FUNCTION
)
annotation class ViewModel
