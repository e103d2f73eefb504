package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Assume;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs each test on the GL thread of one 800x480 LwjglApplication that all tests share, since
 * LWJGL allows one display per JVM. Its static helpers build the real game and step it with fixed
 * frame times.
 */
public class GlRunner extends BlockJUnit4ClassRunner {
	private static boolean started;

	public GlRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Statement methodBlock(FrameworkMethod method) {
		final Statement test = super.methodBlock(method);
		return new Statement() {
			@Override
			public void evaluate() throws Throwable {
				Assume.assumeTrue("libGDX 0.9.9 and LWJGL 2.9.0 have natives for x86 and x86_64 only",
						System.getProperty("os.arch").matches("x86|i[3-6]86|amd64|x86_64"));
				start();
				final Throwable[] failure = new Throwable[1];
				final CountDownLatch done = new CountDownLatch(1);
				Gdx.app.postRunnable(() -> {
					try {
						test.evaluate();
					} catch (Throwable t) {
						failure[0] = t;
					}
					done.countDown();
				});
				if (!done.await(5, TimeUnit.MINUTES)) throw new AssertionError("the test did not end");
				if (failure[0] != null) throw failure[0];
			}
		};
	}

	private static synchronized void start() throws InterruptedException {
		if (started) return;
		final CountDownLatch created = new CountDownLatch(1);
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.width = 800;
		cfg.height = 480;
		new LwjglApplication(new ApplicationAdapter() {
			@Override
			public void create() {
				created.countDown();
			}
		}, cfg);
		if (!created.await(1, TimeUnit.MINUTES)) throw new AssertionError("no display");
		started = true;
	}

	/**
	 * The real game, created as the desktop start creates it, from default settings.
	 */
	public static MyGame newGame(ActionResolver actionResolver) {
		Gdx.files.local(Settings.file).delete();
		Settings.soundEnabled = true;
		Settings.difficultyLevel = 1;
		MyGame game = new MyGame(actionResolver);
		game.create();
		return game;
	}

	/**
	 * Renders the current screen, whichever it is at each frame, for this many seconds at 30
	 * frames a second.
	 */
	public static void step(MyGame game, float seconds) {
		for (int frame = 0; frame < Math.round(seconds * 30); frame++) {
			game.getScreen().render(1 / 30f);
		}
	}

	public static void act(Actor actor, float seconds) {
		for (int frame = 0; frame < Math.round(seconds * 30); frame++) {
			actor.act(1 / 30f);
		}
	}

	/**
	 * Clicks, at its place on the window, the button of the shown screen whose image is this
	 * region.
	 */
	public static void click(MyGame game, TextureRegion region) {
		game.getScreen().render(0);
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		Actor button = imageOf(stage.getRoot(), region).getParent();
		Vector2 point = stage.stageToScreenCoordinates(
				button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
		stage.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		stage.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
	}

	private static Image imageOf(Group group, TextureRegion region) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) {
				return (Image) actor;
			}
			if (actor instanceof Group) {
				Image image = imageOf((Group) actor, region);
				if (image != null) return image;
			}
		}
		return null;
	}
}
