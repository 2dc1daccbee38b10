/*
 * Base class of the RTC managers (RtcEngineManager); the managers hold all their state themselves.
 */
package rtc;

public abstract class RtcBase {
}
