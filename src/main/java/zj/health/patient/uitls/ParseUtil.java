/*
 * Turns a JSON array of objects into model instances by reflection, appending them to the caller's
 * list.
 */
package zj.health.patient.uitls;

import com.yaming.httpclient.exception.AppPaserException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseUtil {

    /**
     * Adds one model per element of the array, each built by the class's JSONObject constructor.
     * A null array adds nothing.
     */
    public static <E> void parseList(List<E> list, JSONArray array, Class<E> clazz) throws AppPaserException {
        if (array == null) {
            return;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object, and clazz must have a public constructor
                // taking one JSONObject; ListItemDepartStackModel has none.
                list.add(clazz.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            // Any failure, such as a missing constructor or a non-object element, becomes
            // AppPaserException; elements added before it stay in the list.
            throw new AppPaserException(e);
        }
    }
}
