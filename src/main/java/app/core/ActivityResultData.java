package app.core;

import android.content.Intent;

/** What an activity started for a result gave back: the result code and the data intent. */
public class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
