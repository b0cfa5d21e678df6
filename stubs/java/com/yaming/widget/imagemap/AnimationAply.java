// Stand-in for the author's com.yaming.widget imagemap library (not served by any registry): the front/rear flip of the body map.
package com.yaming.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns from one image to the other like a card about its vertical axis.
 */
public class AnimationAply {

	private static final long DURATION = 300;

	/**
	 * Hides the image of {@code from} and shows the image of {@code to}, which then turns in from {@code -end}
	 * degrees (edge on at +-90) to {@code start}. The swap happens at once, so it holds even where no animation
	 * is drawn.
	 */
	public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, float start, float end) {
		ImageView hide = from.getImageView();
		ImageView show = to.getImageView();
		hide.clearAnimation();
		hide.setVisibility(View.GONE);
		show.setVisibility(View.VISIBLE);
		Rotate3d rotation = new Rotate3d(-end, start, show.getWidth() / 2f, show.getHeight() / 2f);
		rotation.setDuration(DURATION);
		rotation.setInterpolator(new DecelerateInterpolator());
		show.startAnimation(rotation);
	}

	/**
	 * Rotation about the Y axis through (centerX, centerY), seen in perspective.
	 */
	static class Rotate3d extends Animation {
		private final float fromDegrees;
		private final float toDegrees;
		private final float centerX;
		private final float centerY;
		private Camera camera;

		Rotate3d(float fromDegrees, float toDegrees, float centerX, float centerY) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
			this.centerX = centerX;
			this.centerY = centerY;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			camera = new Camera();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
			Matrix matrix = t.getMatrix();
			camera.save();
			camera.rotateY(degrees);
			camera.getMatrix(matrix);
			camera.restore();
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
