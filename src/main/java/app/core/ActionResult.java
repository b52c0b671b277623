package app.core;

public class ActionResult {
}
