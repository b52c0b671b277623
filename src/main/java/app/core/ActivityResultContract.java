package app.core;

import android.content.Intent;

/** Turns what a started activity gave back (its result code and data intent) into a result. */
public abstract class ActivityResultContract {
    public abstract Object parseResult(int resultCode, Intent data);
}
