package app.core;

/**
 * This adds nothing to ControllerFactory and behaves exactly like its superclass.
 */
public class DefaultControllerFactory extends ControllerFactory {
}
