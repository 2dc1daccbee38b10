/*
 * Defines a no-argument supplier, used both as a command guard and as a result producer.
 */
package com.talletra.goddess.libbase.binding.command;

public interface BindingFunction<T> {
    T call();
}
