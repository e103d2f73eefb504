/*
 * Keeps the sound flag and the difficulty level in static fields. load reads them from a two-line
 * local file and save writes them back, with the boolean on the first line and the integer level
 * on the second.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static final String file = ".4games1screen";
	public static boolean soundEnabled = true;

	public static int difficultyLevel = 1;

	public static void load() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.local(file).read()));
			// The sound flag is set before the level is parsed, so a bad second line still changes
			// it while the level keeps its old value.
			soundEnabled = Boolean.parseBoolean(in.readLine());
			difficultyLevel = Integer.parseInt(in.readLine());
		} catch (Throwable e) {
			// missing or unreadable file: keep the current values
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
		}
	}

	public static void save() {

		BufferedWriter out = null;
		
		try {
			// Passing false overwrites the file instead of appending, so sound on at level 1 saves
			// exactly "true\n1\n".
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(file).write(false)));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			out.write(Integer.toString(difficultyLevel));
			out.write("\n");
		} catch (IOException e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Levels 0 to 3 map to labels; any other value returns null.
	 */
	public static String getDifficultyString() {
		if (Settings.difficultyLevel == 0) {
			return "Easy";
		} else if (Settings.difficultyLevel == 1) {
			return "Normal";
		} else if (Settings.difficultyLevel == 2) {
			return "Hard";
		} else if (Settings.difficultyLevel == 3) {
			return "Evil";
		}
		return null;
	}
}
