package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.answer.adapter.SignInfoAdapter

/**
 * SignInfoAdapter 工厂
 */
val signInfoAdapter: () -> SignInfoAdapter = { SignInfoAdapter() }
