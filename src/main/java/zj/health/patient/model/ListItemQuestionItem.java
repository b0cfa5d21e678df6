/*
 * Reads an answer option's id and text from JSON; the tick is not in the JSON and is kept here for
 * the screen to set.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * An answer option to a question about the chosen symptoms; isCheck is the user's tick.
 */
public class ListItemQuestionItem {
    public long id;
    public String content;
    /**
     * The constructor leaves this false, so every option starts unticked.
     */
    public boolean isCheck;

    public ListItemQuestionItem(JSONObject json) {
        id = json.optLong("id");
        content = json.optString("content");
    }
}
