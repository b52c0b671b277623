package app.core;

import android.app.Activity;

/**
 * state is static, so it outlives any one activity instance.
 */
public class SplashActivity extends Activity {
    /** State of the splash screen on show, shared with the tasks it starts. */
    public static SplashState state;
}
