package app.core;

import android.app.job.JobParameters;

/**
 * The job scheduler side of a background service: while a job runs, params holds it and queued
 * work is taken from it under lock.
 */
public abstract class JobEngine extends ServiceDelegate {
    public final BackgroundService service;
    /**
     * Take queued work only while holding this lock, because params changes as jobs start and
     * stop.
     */
    public final Object lock = new Object();
    /** Null while no job is running. */
    public JobParameters params;

    public JobEngine(BackgroundService service) {
        this.service = service;
    }
}
