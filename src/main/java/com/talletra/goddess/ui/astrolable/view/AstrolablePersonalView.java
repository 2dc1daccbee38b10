/*
 * Declares an empty class with no fields or methods.
 */
package com.talletra.goddess.ui.astrolable.view;

public class AstrolablePersonalView {

}
