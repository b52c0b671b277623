package app.core;

public interface EnvWritable {
}
