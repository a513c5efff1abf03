/*
 * For about 7.5 seconds, pauses game music whenever sound is disabled.
 */
package com.gartezo.ltms;

/**
 * 音效检测
 */
public class MusicChecker implements Runnable {

	@Override
	public void run() {
		for (int i = 0; i < 15; i++) {
			PayManager.sleep(500);
			PayManager.pauseMusicIfDisabled();

		}

	}

}
