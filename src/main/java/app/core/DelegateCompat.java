package app.core;

import android.view.View;

public class DelegateCompat extends View.AccessibilityDelegate {
}
