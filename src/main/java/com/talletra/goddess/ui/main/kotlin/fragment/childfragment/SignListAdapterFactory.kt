package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.answer.adapter.SignListAdapter

/**
 * SignListAdapter 工厂
 */
val signListAdapter: () -> SignListAdapter = { SignListAdapter() }
