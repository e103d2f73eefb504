/*
 * Starts the game on the desktop in an 800x480 window, giving MyGame the desktop ActionResolver
 * for its platform calls.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * The desktop start.
 */
public class Main {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Brain training";
		cfg.width = 800;
		cfg.height = 480;
		new LwjglApplication(new MyGame(new DesktopActionResolver()), cfg);
	}
}
