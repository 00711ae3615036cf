/*
 * Supplies one shared VehicleConnector found through ServiceLoader. getInstance builds the
 * singleton with double-checked locking on the volatile field, and the constructor loads the
 * service at once, so later getService calls return the cached object.
 */
package bluetooth.vehicle;

import java.util.Iterator;
import java.util.ServiceLoader;

public class VehicleConnectorProvider {
    private static volatile VehicleConnectorProvider instance;
    public VehicleConnector service;

    private VehicleConnectorProvider() {
        getService();
    }

    public static VehicleConnectorProvider getInstance() {
        if (instance == null) {
            synchronized (VehicleConnectorProvider.class) {
                if (instance == null) {
                    instance = new VehicleConnectorProvider();
                }
            }
        }
        return instance;
    }

    public VehicleConnector getService() {
        // Load the implementation lazily
        if (service == null) {
            Iterator<VehicleConnector> iterator = ServiceLoader.load(VehicleConnector.class).iterator();
            // When no implementation is registered, next throws NoSuchElementException and
            // getInstance fails.
            iterator.hasNext();
            service = iterator.next();
        }
        return service;
    }
}
