/*
 * Two constants for how an error is handled: discarding it or recovering from it.
 */
package app.log;

public enum ErrorStrategy
{
    OnErrorDiscard,
    OnErrorRecover,
}
