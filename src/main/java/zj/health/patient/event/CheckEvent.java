/*
 * Holds an option id and its new ticked state, both public fields set by the constructor.
 */
package zj.health.patient.event;

/**
 * A question option that was ticked or unticked.
 */
public class CheckEvent {
    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
