package app.core;

import java.util.ArrayList;

/**
 * A list of classes or methods given to a rule.
 */
public class ExprCollection extends ArrayList<Exprs> {
}
