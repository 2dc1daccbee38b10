/*
 * Defines the one-argument callback that BindingCommand.execute(T) passes its parameter to.
 */
package com.talletra.goddess.libbase.binding.command;

public interface BindingConsumer<T> {
    void call(T parameter);
}
