/*
 * Adapter of BoundItem rows over a ListSource; construction hands only the source to
 * ListAdapterBase.
 */
package app.core;

public class BoundAdapter extends ListAdapterBase<BoundItem> {

  public BoundAdapter(final VerifyController pcx, final ListSource source) {
    super(source);
  }
}
