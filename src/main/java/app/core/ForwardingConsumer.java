/*
 * Consumer that casts each element to Term and passes it to the target handler; kind is stored,
 * but every value takes the same branch.
 */
package app.core;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer
{

	public final TermHandler target;


	public final int kind;


  public ForwardingConsumer(final TermHandler target, final int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object term) {
    switch (this.kind)
    {
      default: {
        this.target.handle((Term)term);
        break;
      }
    }
    return;
  }

}
