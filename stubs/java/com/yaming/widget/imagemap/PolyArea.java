// Stand-in for the author's com.yaming.widget imagemap library (not served by any registry): one tappable polygon of a body map.
package com.yaming.widget.imagemap;

/**
 * A named polygon of an image map, in the map's own units (the body maps use 319 x 580).
 */
public class PolyArea {

	public int id;
	public String name;
	private final float[] xs;
	private final float[] ys;

	public PolyArea(int id, String name, float[] xs, float[] ys) {
		this.id = id;
		this.name = name;
		this.xs = xs;
		this.ys = ys;
	}

	/**
	 * True when the point lies inside the polygon (even-odd ray casting).
	 */
	public boolean isInArea(float x, float y) {
		boolean inside = false;
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			if ((ys[i] > y) != (ys[j] > y)
					&& x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
				inside = !inside;
			}
		}
		return inside;
	}
}
