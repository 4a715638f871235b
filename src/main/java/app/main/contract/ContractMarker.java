/*
 * An empty interface with no members. Implementing it adds no methods.
 */
package app.main.contract;

public interface ContractMarker
{
}
