package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/** Holds the platform node that accessibility actions are performed on. */
public class AccessibilityNodeHolder {
    /**
     * null until someone assigns it.
     */
    public AccessibilityNodeInfo node;
}
