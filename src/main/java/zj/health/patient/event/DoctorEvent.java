/*
 * Holds a doctor's numeric id and name, both public fields filled by the constructor.
 */
package zj.health.patient.event;

/**
 * A tapped doctor: the doctor's id and name, for the detail screen.
 */
public class DoctorEvent {
    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
