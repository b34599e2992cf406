/*
 * Two logging levels, DEBUG and ERROR, with no attached data.
 */
package unnamed;

public enum LogSeverity   {

    DEBUG,

    ERROR;
}
