/*
 * Keeps an Android Context given at construction, as a Module.
 */
package note.defaultR;

import android.content.Context;

import note.service2.Module;

public class ContextModule implements Module
{
  private Context context;

  public ContextModule(Context context)
  {
    this.context = context;
  }
}
