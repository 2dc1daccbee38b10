/*
 * Stand-in for the Flutter Android embedding's io.flutter.embedding.android.FlutterActivity, which
 * no registry serves. The app only asks whether an activity is one; no Flutter engine runs here.
 */
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
