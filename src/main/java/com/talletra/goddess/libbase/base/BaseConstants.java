/*
 * Final class for shared base constants; as shown it declares no members.
 */
package com.talletra.goddess.libbase.base;

public final class BaseConstants {
}
