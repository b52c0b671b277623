/*
 * Single-method test of a View against command arguments, so it can be written as a lambda.
 */
package app.core;

import android.view.View;

public interface ViewPredicate2 {
    boolean matches(View view, CommandArguments i);
}
