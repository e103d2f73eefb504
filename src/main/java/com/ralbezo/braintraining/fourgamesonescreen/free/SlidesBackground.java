/*
 * Lays out the four game slides in a two-by-two grid of 800 by 480 cells under a half-transparent
 * black overlay. All four move together, so each takes its turn in the cell at the origin.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SlidesBackground extends Table {
	SpaceSlide spaceSlide;
	JumpSlide jumpSlide;
	MathSlide mathSlide;
	TrafficSlide trafficSlide;

	public SlidesBackground(MyGame game) {

		spaceSlide = new SpaceSlide();
		addActor(spaceSlide);
		spaceSlide.setPosition(0, 0);

		jumpSlide = new JumpSlide();
		addActor(jumpSlide);
		jumpSlide.setPosition(800, 0);

		mathSlide = new MathSlide();
		addActor(mathSlide);
		mathSlide.setPosition(0, -480);

		trafficSlide = new TrafficSlide();
		addActor(trafficSlide);
		trafficSlide.setPosition(800, -480);

		// The overlay is added after the slides, so it is drawn over them, and it covers only the
		// origin cell.
		Image darkOverlayTint = new Image(Assets.wht);
		darkOverlayTint.setColor(0, 0, 0, 0.5f);
		darkOverlayTint.setBounds(0, 0, 800, 480);
		addActor(darkOverlayTint);

		// Each slide runs the same 44-second loop: it rests 10 s, then shifts one cell in 1 s,
		// four times, and ends where it started. Tracing it, the origin cell shows space, then
		// jump after the left shift, traffic after the up shift, math after the right shift, and
		// space again after the down shift.
		spaceSlide.addAction(forever(sequence(delay(10), moveBy(-800, 0, 1), delay(10), moveBy(0, 480, 1), delay(10), moveBy(800, 0, 1), delay(10), moveBy(0, -480, 1))));
		jumpSlide.addAction(forever(sequence(delay(10), moveBy(-800, 0, 1), delay(10), moveBy(0, 480, 1), delay(10), moveBy(800, 0, 1), delay(10), moveBy(0, -480, 1))));
		mathSlide.addAction(forever(sequence(delay(10), moveBy(-800, 0, 1), delay(10), moveBy(0, 480, 1), delay(10), moveBy(800, 0, 1), delay(10), moveBy(0, -480, 1))));
		trafficSlide.addAction(forever(sequence(delay(10), moveBy(-800, 0, 1), delay(10), moveBy(0, 480, 1), delay(10), moveBy(800, 0, 1), delay(10), moveBy(0, -480, 1))));
	}
}
