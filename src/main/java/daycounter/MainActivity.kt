/*
 * The activity that widget taps start; it adds nothing to FlutterActivity.
 */
package daycounter

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
