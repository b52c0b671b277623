package app.core;

/** A place that receives a value; all it has comes from BaseInjectionPoint. */
public class InjectionPoint extends BaseInjectionPoint {
}
