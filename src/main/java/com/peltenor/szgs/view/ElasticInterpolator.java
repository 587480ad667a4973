/*
 * Maps progress in [0, 1] to an elastic easing curve; input outside that range is clamped to 0 or
 * 1.
 */
package com.peltenor.szgs.view;

import android.view.animation.Interpolator;

/**
 * 弹性缓动插值器。type：0 缓入，1 缓出，2 缓入缓出；amplitude 振幅（小于 1 按 1），period 周期。
 */
public class ElasticInterpolator implements Interpolator {
	private final int type;
	private final float amplitude;
	private final float period;

	public ElasticInterpolator(int type, float amplitude, float period) {
		this.type = type;
		this.amplitude = amplitude;
		this.period = period;
	}

	@Override
	public float getInterpolation(float t) {
		if (t <= 0 || t >= 1) {
			return t <= 0 ? 0 : 1;
		}
		double a = amplitude, p = period, s;
		// For a of at least 1, s = p/(2π)·asin(1/a); at a = 1 this equals p/4, so the clamped case
		// agrees with it.
		if (a < 1) {
			a = 1;
			s = p / 4;
		} else {
			s = p / (2 * Math.PI) * Math.asin(1 / a);
		}
		double w = 2 * Math.PI / p;
		if (type == 0) {
			t -= 1;
			return (float) (-a * Math.pow(2, 10 * t) * Math.sin((t - s) * w));
		}
		if (type == 1) {
			return (float) (a * Math.pow(2, -10 * t) * Math.sin((t - s) * w) + 1);
		}
		// Any type other than 0 or 1 is in-out: t is rescaled to [-1, 1), and with a = 1 both
		// halves give 0.5 at t = 0, so the curve is continuous there.
		t = t * 2 - 1;
		if (t < 0) {
			return (float) (-0.5 * a * Math.pow(2, 10 * t) * Math.sin((t - s) * w));
		}
		return (float) (0.5 * a * Math.pow(2, -10 * t) * Math.sin((t - s) * w) + 1);
	}
}
