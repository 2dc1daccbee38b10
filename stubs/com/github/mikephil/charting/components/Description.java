// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart's description; the app only
// switches it off, and the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
