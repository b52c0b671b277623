package app.core;

/** The service a locator hands out when no other is registered: a plain attribute holder. */
public class DefaultService extends AttributeHolder {
}
