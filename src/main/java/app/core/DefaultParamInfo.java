package app.core;

/**
 * This adds nothing to ParamInfo and behaves exactly like its superclass.
 */
public class DefaultParamInfo extends ParamInfo {
}
