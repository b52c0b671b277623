package app.core;

public class BaseFrameTask {
}
