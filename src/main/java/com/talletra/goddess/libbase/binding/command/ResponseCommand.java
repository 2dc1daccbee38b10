/*
 * Works like BindingCommand but returns a value. execute() returns the BindingFunction<R> result,
 * and execute(T) applies an RxJava Function, each only when its callback is set and the optional
 * guard passes; otherwise the result is null. Because null also means the call was skipped,
 * callers cannot tell a skipped call from a callback that returned null. execute(T) passes on any
 * exception thrown by apply.
 */
package com.talletra.goddess.libbase.binding.command;

import io.reactivex.functions.Function;

public class ResponseCommand<T, R> {
    private BindingFunction<R> execute;
    private BindingFunction<Boolean> canExecute;

    private Function<T, R> function;

    /**
     * 无参数
     */
    public ResponseCommand(BindingFunction<R> execute) {
        this.execute = execute;
    }

    public ResponseCommand(BindingFunction<R> execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    /**
     * 是否可以执行
     */
    private boolean canExecute(){
        if (canExecute == null) return true;
        return canExecute.call();
    }

    /**
     * 无参数执行
     */
    public R execute(){
        if (execute != null && canExecute())
            return execute.call();
        return null;
    }



    public ResponseCommand(Function<T, R> function) {
        this.function = function;
    }

    public ResponseCommand(Function<T, R> function, BindingFunction<Boolean> canExecute) {
        this.function = function;
        this.canExecute = canExecute;
    }

    public R execute(T parameter) throws Exception {
        if (function != null && canExecute()) {
            return function.apply(parameter);
        }
        return null;
    }

}
