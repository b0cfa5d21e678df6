/*
 * Holds one static Otto Bus, created when the class loads, that every caller shares.
 */
package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app.
 */
public class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
