package app.core;

import android.view.ViewGroup;

public interface Overlay {
    void removeOverlay(ViewGroup rootView);
}
