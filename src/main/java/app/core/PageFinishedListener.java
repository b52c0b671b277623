package app.core;

public class PageFinishedListener {
}
