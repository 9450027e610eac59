// Stand-in for the Flutter engine's FlutterActivity, which no registry here serves: a plain
// Activity, so that the app's MainActivity can be started; it runs no Dart code.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {}
