/*
 * Holds one first-aid topic from a JSON object; getKey returns the name as FactoryAdapter's single
 * key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One first-aid topic in the encyclopedia's list. The row shows the name.
 */
public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {

	public String name;

	public ListItemFristAid(JSONObject json) {
		// Empty string when the key is absent.
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
