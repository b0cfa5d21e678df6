/*
 * Event object whose id and name are set by the constructor; receivers read both public fields
 * directly.
 */
package zj.health.patient.event;

/**
 * A tapped body area of the symptom map: the polygon's id and name.
 */
public class BodyEvent {
    public int id;
    public String name;

    public BodyEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
