// Stand-in for the JPush push SDK (not served by any registry): InstrumentedActivity, a plain Activity.
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
