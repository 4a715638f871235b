/*
 * Five log levels in ascending order from LevelDebug to LevelNone, so ordinal() follows that
 * order.
 */
package app.log;

public enum LogLevel
{
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
}
