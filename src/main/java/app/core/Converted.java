package app.core;

/**
 * Has no fields or methods of its own. The members of a ConvertedGroup are of this type.
 */
public class Converted {
}
