/*
 * Defines the event objects that screens pass over the shared bus. Each one carries only the
 * values a subscriber needs, set once in its constructor, and subscribers tell the events apart by
 * class.
 */
package com.lanrelor.basichosptial;

/**
 * Events posted on the bus by the registration and user screens.
 */
public class Events {

    /**
     * Posted by ListItemRegisterDoctorAdapter when a doctor without schedules is opened; the
     * schedules go back through its addChild(position, ...).
     */
    public static class OnUpdateDoctorEvents {
        /**
         * The subscriber must hand this group index back unchanged, so the schedules land under
         * the doctor that was opened.
         */
        public final int position;
        public final String doctor_name;

        public OnUpdateDoctorEvents(int position, String doctor_name) {
            this.position = position;
            this.doctor_name = doctor_name;
        }
    }

    /**
     * Posted by DepartListFragment when a department row is tapped.
     */
    public static class RegisterDepartEvent {
        public final String dept_code;
        public final String dept_name;

        public RegisterDepartEvent(String dept_code, String dept_name) {
            this.dept_code = dept_code;
            this.dept_name = dept_name;
        }
    }

    /**
     * Posted by UserRegisterTask once the server has created the account.
     */
    public static class RegisterSuccessEvent {
    }
}
