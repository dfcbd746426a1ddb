package com.quaromex.klib.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.quaromex.klib.mvvm.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The reflection the base classes share: the binding class named by the subclass's type argument,
 * and the view models its @ViewModel members yield.
 */
internal object BindingReflection {

    /** The first ViewBinding class among the type arguments met while walking up from [owner]. */
    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach { argument ->
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) return argument
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type argument")
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB =
        bindingClass(owner)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attach) as VB

    /**
     * The view models of the properties, getters, fields and functions annotated with @ViewModel,
     * declared in the classes from [owner]'s class up to [base]. A lazy is read through.
     */
    private fun viewModels(owner: Any, base: Class<*>): List<MVVMBaseViewModel> {
        val found = LinkedHashSet<MVVMBaseViewModel>()
        fun collect(value: Any?) {
            val resolved = if (value is Lazy<*>) value.value else value
            if (resolved is MVVMBaseViewModel) found.add(resolved)
        }
        var type: Class<*>? = owner.javaClass
        while (type != null && type != base) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(ViewModel::class.java)) continue
                field.isAccessible = true
                collect(field.get(owner))
            }
            for (method in type.declaredMethods) {
                if (!method.isAnnotationPresent(ViewModel::class.java)) continue
                if (method.name.endsWith(PROPERTY_ANNOTATIONS)) {
                    // A property's annotations sit on a synthetic getX$annotations(); read getX(),
                    // or the field x when the property has no getter.
                    collect(propertyValue(owner, type, method.name.removeSuffix(PROPERTY_ANNOTATIONS)))
                } else if (method.parameterTypes.isEmpty()) {
                    method.isAccessible = true
                    collect(method.invoke(owner))
                }
            }
            type = type.superclass
        }
        return found.toList()
    }

    private const val PROPERTY_ANNOTATIONS = "\$annotations"

    private fun propertyValue(owner: Any, type: Class<*>, getterName: String): Any? {
        type.declaredMethods.firstOrNull { it.name == getterName && it.parameterTypes.isEmpty() }?.let {
            it.isAccessible = true
            return it.invoke(owner)
        }
        val name = getterName.removePrefix("get").replaceFirstChar { it.lowercase() }
        val field = type.declaredFields.firstOrNull { it.name == name || it.name == "$name\$delegate" } ?: return null
        field.isAccessible = true
        return field.get(owner)
    }

    fun observeViewModels(
        owner: Any,
        base: Class<*>,
        lifecycleOwner: LifecycleOwner,
        onLoading: (LoadingState) -> Unit,
        onPageLoading: (LoadingState) -> Unit
    ) {
        viewModels(owner, base).forEach { viewModel ->
            viewModel.loadingState.observe(lifecycleOwner) { onLoading(it) }
            viewModel.pageLoadingState.observe(lifecycleOwner) { onPageLoading(it) }
        }
    }
}
