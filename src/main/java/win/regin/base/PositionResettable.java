/*
 * Contract for views that can restore their idle display and report a list position.
 */
package win.regin.base;

public interface PositionResettable {

    void reset();

    int getPosition();
}
