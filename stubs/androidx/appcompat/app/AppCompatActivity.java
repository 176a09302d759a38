/*
 * Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR whose
 * resources Debian's aapt can't link. It is a plain Activity with none of appcompat's extras.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Empty here, so no AppCompat theme is needed; the real class throws without one.
 */
public class AppCompatActivity extends Activity {
}
