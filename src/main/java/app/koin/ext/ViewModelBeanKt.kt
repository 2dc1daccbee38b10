/*
 * Flags a Koin bean definition as a ViewModel through its properties map.
 */
package app.koin.ext

import org.koin.core.definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
    properties["isViewModel"] = true
}
