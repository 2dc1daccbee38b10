package com.talletra.goddess.ui.mine.kotlin.vm

// Marks all messages of the given type as read.
internal suspend fun messageAllRead(model: NewMessageCentViewModel, type: Int) =
    model.api.markAllMessagesRead(type)
