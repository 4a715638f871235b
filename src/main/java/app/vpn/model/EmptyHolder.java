/*
 * A class with no fields or methods besides the default constructor.
 */
package app.vpn.model;

public class EmptyHolder
{
}
