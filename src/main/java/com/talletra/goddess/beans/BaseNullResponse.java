/*
 * The data of a response whose payload the caller does not read.
 */
package com.talletra.goddess.beans;

public class BaseNullResponse {
}
