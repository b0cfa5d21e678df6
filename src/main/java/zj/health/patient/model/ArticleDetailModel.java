/*
 * Reads an article's content, big_photo and source from JSON. optString gives an empty string for
 * any key that is absent, so no field is left null by a missing key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of one article: HTML content, large picture and source.
 */
public class ArticleDetailModel {

	public String content;
	public String big_photo;
	public String source;

	public ArticleDetailModel(JSONObject json) {
		content = json.optString("content");
		big_photo = json.optString("big_photo");
		source = json.optString("source");
	}
}
