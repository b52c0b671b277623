package app.core;

public class AccessNodeBase {
}
