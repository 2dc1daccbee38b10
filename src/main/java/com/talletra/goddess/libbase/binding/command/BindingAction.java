/*
 * Defines the no-argument, no-result callback that BindingCommand.execute() runs.
 */
package com.talletra.goddess.libbase.binding.command;

/**
 * 提供绑定切换命令的函数接口
 */
public interface BindingAction {
    void call();
}
