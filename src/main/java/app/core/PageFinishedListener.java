package app.core;

import Epic.widget.CustomWebView;

/** Told when the web view has finished loading a page; the web view keeps these in its own listener list. */
public interface PageFinishedListener extends CustomWebView.onPageFinishedListener {
}
