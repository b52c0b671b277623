package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.HashMap;

public class ActivityLifecycleHandler extends LifecycleInstrumentation {
    /**
     * Fires the callback only at the one lifecycle point chosen by eventId: 1 application create,
     * 2 activity create, 3 start, 4 resume, 5 pause, 6 stop, 7 destroy, 8 restart.
     */
    public final HashMap extras;
    public final DialogLauncher callback;
    public final Integer eventId;

    public ActivityLifecycleHandler(DialogLauncher callback, Integer eventId, HashMap extras){
        this.callback = callback;
        this.eventId = eventId;
        this.extras = extras;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        // eventId is an Integer, so this comparison unboxes it and a null eventId throws here.
        if(eventId == 2){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        if(eventId == 2){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callApplicationOnCreate(Application application) {
        if(eventId == 1){
            // Application creation has no activity, so null is passed with the flag set to true.
            callback.launch(null, extras, true);
        }
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        if(eventId == 7){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        if(eventId == 5){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        if(eventId == 8){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        if(eventId == 4){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        if(eventId == 3){
            callback.launch(activity, extras, false);
        }
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        if(eventId == 6){
            callback.launch(activity, extras, false);
        }
    }
}
