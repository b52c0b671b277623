/*
 * Turns a currency code string into its java.util.Currency through Currency.getInstance.
 */
package app.core;

import java.util.Currency;

public class CurrencyFactory implements StringConverter {

  @Override
  public Object convert(String code) {
    return Currency.getInstance(code);
  }
}
