/*
 * Reads the article body through the parent constructor, then fills datas with one
 * ListItemActicleModel for each element of the JSON "datas" array.
 */
package zj.health.patient.model;

import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * A weekly article's body with its sub-articles ("datas").
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {

	/**
	 * The initializer runs right after super(json) returns, so datas already exists when the
	 * constructor fills it.
	 */
	public ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();

	public ArticleWeekDetailModel(JSONObject json) throws AppPaserException {
		super(json);
		ParseUtil.parseList(datas, json.optJSONArray("datas"), ListItemActicleModel.class);
	}
}
