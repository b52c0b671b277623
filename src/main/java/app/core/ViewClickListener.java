package app.core;

public class ViewClickListener {
}
