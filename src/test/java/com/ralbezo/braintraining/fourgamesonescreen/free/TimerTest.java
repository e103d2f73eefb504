/*
 * Checks that Timer.stop freezes getElapsedMilliseconds and that resume counts on from the frozen
 * value, using real 200 ms sleeps.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimerTest {

	@Test
	public void stopFreezesTheTimeAndResumeGoesOnFromIt() throws InterruptedException {
		Timer timer = new Timer();
		timer.start();
		Thread.sleep(200);
		timer.stop();
		long stopped = timer.getElapsedMilliseconds();
		assertTrue(stopped >= 200);
		Thread.sleep(200);
		assertEquals(stopped, timer.getElapsedMilliseconds());
		timer.resume();
		Thread.sleep(200);
		long resumed = timer.getElapsedMilliseconds();
		// The 200 ms spent stopped must not count, and the upper bound allows 180 ms of scheduling
		// slack.
		assertTrue(resumed >= stopped + 200 && resumed < stopped + 380);
	}
}
