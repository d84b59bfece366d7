/*
 * Two-way outcome listener: onError receives a message string, and onResult receives the typed
 * result.
 */
package note.service2;

public abstract interface ResultCallback<T>
{
  public abstract void onError(String message);

  public abstract void onResult(T result);
}
