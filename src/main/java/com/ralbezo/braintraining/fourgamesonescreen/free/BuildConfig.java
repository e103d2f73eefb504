package com.ralbezo.braintraining.fourgamesonescreen.free;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
