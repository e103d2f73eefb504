package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.utils.TimeUtils;

/**
 * The round's stopwatch. It reads the wall clock, so it needs no frame delta.
 */
public class Timer {
	long startTime;
	private long frozenTime;
	private boolean running;

	public void start() {
		startTime = TimeUtils.millis();
		running = true;
	}

	public void stop() {
		frozenTime = getElapsedMilliseconds();
		running = false;
	}

	/**
	 * Goes on from the time at which it was stopped. Does nothing while it runs.
	 */
	public void resume() {
		if (!running) {
			startTime = TimeUtils.millis() - frozenTime;
			running = true;
		}
	}

	public long getElapsedMilliseconds() {
		return running ? TimeUtils.millis() - startTime : frozenTime;
	}

	/**
	 * Seconds with one decimal, for example "34.5".
	 */
	public String getElapsed() {
		long elapsed = getElapsedMilliseconds();
		return elapsed / 1000 + "." + elapsed / 100 % 10;
	}
}
