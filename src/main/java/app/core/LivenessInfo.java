package app.core;

public class LivenessInfo {
}
