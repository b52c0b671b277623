/*
 * Float property that reads and writes a view's alpha through its ViewState.
 */
package app.core;

import android.view.View;

public final class ViewAlphaProperty extends FloatProperty {

  public ViewAlphaProperty(String name) {
    super(name);
  }

  @Override
  public Object getValue(Object viewObject) {
    return ViewState.of((View) viewObject).alpha;
  }

  @Override
  public void setFloatValue(Object viewObject, float alpha) {
    ViewState state = ViewState.of((View) viewObject);
    // Equal values skip the begin and end pair, so writing an unchanged alpha does nothing.
    if(state.alpha != alpha) {
      state.begin();
      state.alpha = alpha;
      state.end();
    }
  }
}
