/*
 * Wraps a fragment and optional qualifier, state, owner and parameter providers as a no-argument
 * function returning a ViewModel; each call forwards them unchanged, adding AstroViewViewModel's
 * class.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import qualifier.KoinQualifier

// Resolves AstroViewViewModel for the fragment through Koin.
class AstroViewFragmentViewModelInitializer(
	private val thisViewModel: Fragment,
	private val qualifier: KoinQualifier?,
	private val state: (() -> Any)?,
	private val owner: (() -> Any)?,
	private val parameters: (() -> Any)?)
	:
	() -> ViewModel {

	/**
	 * Nothing is cached, so every call repeats the lookup, and null providers are passed on as
	 * null.
	 */
	override fun invoke(): ViewModel {
		return org.koin.androidx.viewmodel.ext.android.b_2.a(
			thisViewModel,
			qualifier,
			state,
			owner,
			AstroViewViewModel::class,
			parameters)
	}
}
