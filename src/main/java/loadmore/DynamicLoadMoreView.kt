/*
 * The load-more footer of the astro-fortune post list (AstroFortuneDetailActivity): the app's
 * load-more footer, CustomLoadMoreView, under the name that screen gives it.
 */
package loadmore

typealias DynamicLoadMoreView = com.talletra.goddess.view.CustomLoadMoreView
