/*
 * Empty marker interface; ContextModule implements it to carry a Context.
 */
package note.service2;

public abstract interface Module
{
}
