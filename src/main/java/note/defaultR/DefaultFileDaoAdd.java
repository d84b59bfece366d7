/*
 * Holds StoreType, which names two storage places: App and SDCard.
 */
package note.defaultR;

public class DefaultFileDaoAdd
{

  public static enum StoreType
  {
    App, SDCard;

  }
}
