package app.core;

public class ClassResult extends ActionResult {
}
