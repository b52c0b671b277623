package app.core;

/** Holds the result of a background job for whoever waits on its completion. */
public class JobResultHolder extends ResultHolder {
}
