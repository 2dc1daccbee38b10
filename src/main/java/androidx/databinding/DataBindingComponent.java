/*
 * Stands in for the interface that the Android build generates for every data-binding module: it
 * collects the binding adapters' instance methods. The app declares none, so it is empty; the
 * binding classes only pass it on (null when no component is set).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
