/*
 * Abstract collector base; contravariant T lets a collector of Any collect Strings.
 */
package com.mivizo.project.mvvm.core.util

import kotlinx.coroutines.flow.FlowCollector

abstract class MappedCollector<in T> : FlowCollector<T>
