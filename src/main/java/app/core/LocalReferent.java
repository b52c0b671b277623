package app.core;

public class LocalReferent {
}
