/*
 * Holds a department id as a string, plus its name; DepartClassFragment fills both from the tapped
 * row's model.
 */
package zj.health.patient.event;

/**
 * A tapped department class: the department's id and name, for its doctor list.
 */
public class DepartEvent {
    public String id;
    public String name;

    public DepartEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
