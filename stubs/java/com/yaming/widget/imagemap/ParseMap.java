// Stand-in for the author's com.yaming.widget imagemap library (not served by any registry): reads a body map's polygons.
package com.yaming.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads the areas of an image map from an XML resource ({@code res/xml/...}):
 *
 * <pre>
 * &lt;map&gt;
 *     &lt;area id="1" name="Head" coords="120,10,200,10,200,90,120,90"/&gt;
 *     ...
 * &lt;/map&gt;
 * </pre>
 *
 * Each {@code area} holds a whole-number {@code id}, a {@code name} and its corners in {@code coords} as
 * {@code x1,y1,x2,y2,...} (at least three points, in the map's units; the polygon closes itself). Attributes
 * have no namespace. The areas keep the file's order.
 */
public class ParseMap {

	public static ArrayList<PolyArea> parsePoly(Context context, int xmlRes) {
		ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(xmlRes);
		try {
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
					areas.add(area(parser.getAttributeValue(null, "id"),
							parser.getAttributeValue(null, "name"),
							parser.getAttributeValue(null, "coords")));
				}
				event = parser.next();
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("bad image map resource " + xmlRes, e);
		} finally {
			parser.close();
		}
		return areas;
	}

	private static PolyArea area(String id, String name, String coords) {
		String[] parts = coords.split(",");
		int n = parts.length / 2;
		float[] xs = new float[n];
		float[] ys = new float[n];
		for (int i = 0; i < n; i++) {
			xs[i] = Float.parseFloat(parts[2 * i].trim());
			ys[i] = Float.parseFloat(parts[2 * i + 1].trim());
		}
		return new PolyArea(Integer.parseInt(id.trim()), name, xs, ys);
	}
}
