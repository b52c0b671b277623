package app.core;

import Epic.AV.util.LogLevel;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the latest web view log lines and shows them in logView while one is attached. */
public class LogOverlay {
    public static final int MAX_LINES = 200;
    public static final LogOverlay INSTANCE = new LogOverlay();

    public final Deque<String> lines = new ArrayDeque<>();
    /** Null while the overlay is not on screen. */
    public TextView logView;

    public static LogOverlay getInstance() {
        return INSTANCE;
    }

    /** Pairs are written as key=value; an odd last entry is written alone. */
    public void addLog(LogLevel level, String... keyValuePairs) {
        StringBuilder line = new StringBuilder(level.name());
        // Steps by two, so ("a", "1", "b") gives " a=1 b".
        for (int i = 0; i < keyValuePairs.length; i += 2) {
            line.append(' ').append(keyValuePairs[i]);
            if (i + 1 < keyValuePairs.length) line.append('=').append(keyValuePairs[i + 1]);
        }
        String text;
        synchronized (lines) {
            lines.addLast(line.toString());
            while (lines.size() > MAX_LINES) lines.removeFirst();
            // The text is built under the lock, so it never mixes a half-updated deque.
            text = String.join("\n", lines);
        }
        // Read once, so a detach between the check and the post cannot yield null.
        TextView view = logView;
        // setText runs on the view's thread through post, not on the caller's.
        if (view != null) view.post(() -> view.setText(text));
    }
}
