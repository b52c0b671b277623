package app.core;

public class ElementResult extends ActionResult {
}
