/*
 * Models the phases of a pull action, from idle through dragging, running the action and
 * resetting, and derives from the current phase whether scroll input is accepted and whether it is
 * winding down.
 */
package com.talletra.goddess.base.compose.refreshLayout

/**
 * canAcceptScroll and shouldRejectScroll split all seven values exactly, so one is always the
 * negation of the other; isFinishing is every rejecting phase except ActionInProgress.
 */
enum class ActionComponentStatus {
    /** 空闲状态 */
    IDLE,

    /** 拖动中 */
    Dragging,

    /** 准备执行动作 */
    ReadyForAction,

    /** 正在执行动作 */
    ActionInProgress,

    /** 执行完毕（成功） */
    ActionSuccess,

    /** 执行失败 */
    ActionFailed,

    /** 正在重置 */
    Resetting;

    /** 是否可以接收新的滚动事件 */
    val canAcceptScroll: Boolean
        get() = this == IDLE || this == Dragging || this == ReadyForAction

    /** 是否需要拒绝新的滚动事件 */
    val shouldRejectScroll: Boolean
        get() =
            this == ActionInProgress || this == ActionSuccess || this == ActionFailed || this == Resetting

    /** 是否处于执行结束后的返回阶段 */
    val isFinishing: Boolean
        get() = this == ActionSuccess || this == ActionFailed || this == Resetting

    /** 是否处于重置中 */
    val isResetting: Boolean
        get() = this == Resetting
}
