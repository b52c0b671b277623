package app.core;

import android.app.PendingIntent;

/** A user action as a parcel carries it: icon, texts, the intent it fires, and its flags. */
public class ParcelableAction {
    public IconData icon;
    public CharSequence title;
    public CharSequence contentDescription;
    public PendingIntent actionIntent;
    /**
     * A new action starts enabled and showing its icon until one of these flags is cleared.
     */
    public boolean enabled = true;
    public boolean showIcon = true;
}
