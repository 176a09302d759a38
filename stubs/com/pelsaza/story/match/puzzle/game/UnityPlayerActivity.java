/*
 * Stand-in for the Unity engine's player activity, the game screen. The engine is not rebuilt:
 * this is a plain, empty Activity that the launch and consent screens can start.
 */
package com.pelsaza.story.match.puzzle.game;

import android.app.Activity;

/**
 * Empty here; the real activity hosts the Unity player view.
 */
public class UnityPlayerActivity extends Activity {
}
