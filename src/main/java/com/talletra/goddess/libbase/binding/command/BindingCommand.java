/*
 * Wraps a callback so that it runs only when an optional BindingFunction<Boolean> guard allows it.
 * One pair of constructors stores a no-argument BindingAction for execute(), and the other pair
 * stores a BindingConsumer for execute(T). Each execute method first checks that its own callback
 * is set and then asks the guard, so calling the overload that does not match the constructor used
 * does nothing.
 */
package com.talletra.goddess.libbase.binding.command;

/**
 * 提供绑定切换命令的函数接口
 */

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute;

    private BindingConsumer<T> consumer;

    /**
     * 无参数
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    private boolean canExecute(){

        // With no guard set, the command always counts as executable.
        if (canExecute == null) return true;

        return canExecute.call();
    }

    public void execute(){
        if (execute != null && canExecute())
            execute.call();
    }


    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute) {
        this.consumer = consumer;
        this.canExecute = canExecute;
    }

    public void execute(T parameter){
        if (consumer != null && canExecute()) {
            consumer.call(parameter);
        }
    }
}
