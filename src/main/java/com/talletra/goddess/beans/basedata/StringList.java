/*
 * A concrete ArrayList of String with no added members.
 */
package com.talletra.goddess.beans.basedata;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
}
