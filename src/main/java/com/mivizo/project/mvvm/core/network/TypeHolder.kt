/*
 * Declares an empty generic class that carries only its type parameter.
 */
package com.mivizo.project.mvvm.core.network

class TypeHolder<T>
