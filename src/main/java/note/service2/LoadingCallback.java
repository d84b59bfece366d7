/*
 * Single-method listener told by a boolean when loading turns on or off.
 */
package note.service2;

public abstract interface LoadingCallback
{
  public abstract void onLoadingChanged(boolean loading);
}
