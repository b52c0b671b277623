/*
 * Callback whose onResult always throws a NullPointerException through throw null.
 */
package app.core;

class ThrowingHandler implements PassCallback {
    @Override
    public void onResult(ValueProvider provider, PassResult result) {
        throw null;
    }
}
