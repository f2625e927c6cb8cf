// Stand-in for AndroidX's AppCompatActivity: the base of the app's activities.
package appcompat;

import android.app.Activity;

public class CompatActivity extends Activity {}
