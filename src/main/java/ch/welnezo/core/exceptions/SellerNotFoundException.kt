/*
 * The message includes the vehicle id, but the id is not kept as a property.
 */
package ch.welnezo.core.exceptions

class SellerNotFoundException(vehicleId: Int) : CoreException("Seller is not available on vehicle $vehicleId")
