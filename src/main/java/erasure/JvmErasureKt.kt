/*
 * Maps a Kotlin classifier or type to the class it erases to on the JVM. A class maps to itself,
 * and a type parameter maps to the erasure of its chosen upper bound. Anything else fails with an
 * internal reflection error.
 */
package erasure

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

public val KClassifier.jvmErasure: KClass<*>
    get() {
        if (this is KClass<*>) return this
        if (this is KTypeParameter) {
            // Prefer the first upper bound that is a class, neither an interface nor an annotation class
            val upperBounds = this.upperBounds
            // With bounds CharSequence and Number, Number is picked. With CharSequence alone, the
            // fallback picks CharSequence.
            val firstUpperBound = upperBounds.firstOrNull { upperBound ->
                val descriptor = (upperBound as KTypeImpl).type.constructor.declarationDescriptor
                descriptor is ClassDescriptor && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            // This recurses, so U : T with T : Number erases to Number. A parameter with no bounds
            // gives Any.
            return if (firstUpperBound != null) firstUpperBound.jvmErasure else Any::class
        }
        throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

@kotlin.SinceKotlin(version = "1.1")
public val KType.jvmErasure: KClass<*>
    get() {
        val classifier = this.classifier
        // A null classifier throws rather than falling back to Any.
        if (classifier != null) return classifier.jvmErasure
        throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
