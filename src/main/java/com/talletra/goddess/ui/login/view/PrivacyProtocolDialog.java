/*
 * Empty class; PrivacyProtocolDialog_ViewBinding takes it as its binding target.
 */
package com.talletra.goddess.ui.login.view;

public class PrivacyProtocolDialog {

    
}
